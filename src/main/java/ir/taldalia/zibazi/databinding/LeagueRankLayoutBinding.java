/*
 * Holds typed references to the nine views of one ranking row so callers need no repeated lookups.
 * Either inflate overload builds the row and passes its root to bind. bind finds each child by id
 * in a fixed order and either returns a binding holding all of them or throws, naming the first id
 * it could not find. The root is kept private and reached through getRoot, while the child views
 * are public final fields set once in the constructor.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * Binds league_rank_layout, one row of the league ranking.
 */
public final class LeagueRankLayoutBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the inflated root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView correctAnswersTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointTextView;

  /**
   * Typed as the app's own RoundBackgroundConstraintLayout; the lookup in bind is assigned to this
   * type, so a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout rankCard;

  @NonNull
  public final ImageView rankImageView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView starTextView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LeagueRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView cityTextView,
      @NonNull TextView correctAnswersTextView, @NonNull TextView nameTextView,
      @NonNull TextView pointTextView, @NonNull RoundBackgroundConstraintLayout rankCard,
      @NonNull ImageView rankImageView, @NonNull TextView rankTextView,
      @NonNull TextView starTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cityTextView = cityTextView;
    this.correctAnswersTextView = correctAnswersTextView;
    this.nameTextView = nameTextView;
    this.pointTextView = pointTextView;
    this.rankCard = rankCard;
    this.rankImageView = rankImageView;
    this.rankTextView = rankTextView;
    this.starTextView = starTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the addView below does the attach; passing true therefore needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.league_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueRankLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and search rootView's descendants; the first null stops the
      // block with id still holding that view's id, so a row that has avatarImageView but lacks
      // cityTextView reports cityTextView, and the later views are not checked.
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.correctAnswersTextView;
      TextView correctAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.rankCard;
      RoundBackgroundConstraintLayout rankCard = ViewBindings.findChildViewById(rootView, id);
      if (rankCard == null) {
        break missingId;
      }

      id = R.id.rankImageView;
      ImageView rankImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankImageView == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.starTextView;
      TextView starTextView = ViewBindings.findChildViewById(rootView, id);
      if (starTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LeagueRankLayoutBinding((ConstraintLayout) rootView, avatarImageView, cityTextView,
          correctAnswersTextView, nameTextView, pointTextView, rankCard, rankImageView,
          rankTextView, starTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
