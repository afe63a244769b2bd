/*
 * Binds player_ranking_item, whose root is a RoundBackgroundConstraintLayout, and exposes four
 * child views plus one nested binding. inflate builds the tree and passes its root to bind. bind
 * checks the children in field order and wraps the rankTextView child with FlagViewBinding.bind.
 * It throws a NullPointerException that names the first missing id.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.CircleImageView;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class PlayerRankingItemBinding implements ViewBinding {
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Holds a nested FlagViewBinding built from the child with this id, not a TextView. Reach that
   * child's parts through this object.
   */
  @NonNull
  public final FlagViewBinding rankTextView;

  @NonNull
  public final TextView stateAndCityTextView;

  @NonNull
  public final TextView subjectAmountTextView;

  private PlayerRankingItemBinding(@NonNull RoundBackgroundConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull TextView nameTextView,
      @NonNull FlagViewBinding rankTextView, @NonNull TextView stateAndCityTextView,
      @NonNull TextView subjectAmountTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
    this.rankTextView = rankTextView;
    this.stateAndCityTextView = stateAndCityTextView;
    this.subjectAmountTextView = subjectAmountTextView;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is the layout's own root,
    // which bind casts. Attaching happens below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.player_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerRankingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      // Fetched as a plain View because only FlagViewBinding.bind needs to look inside it. A null
      // here still breaks out carrying rankTextView's id.
      View rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }
      // Runs before the later lookups. Any exception thrown inside FlagViewBinding.bind therefore
      // surfaces first, even if stateAndCityTextView or subjectAmountTextView is also missing.
      FlagViewBinding rankTextViewBinding = FlagViewBinding.bind(rankTextView);

      id = R.id.stateAndCityTextView;
      TextView stateAndCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateAndCityTextView == null) {
        break missingId;
      }

      id = R.id.subjectAmountTextView;
      TextView subjectAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectAmountTextView == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw view. The cast throws ClassCastException if the
      // root is some other class.
      return new PlayerRankingItemBinding((RoundBackgroundConstraintLayout) rootView,
          avatarImageView, nameTextView, rankTextViewBinding, stateAndCityTextView,
          subjectAmountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
