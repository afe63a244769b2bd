/*
 * Binds the player_info_item layout to typed fields, so callers reach its nine child views without
 * doing their own id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds every child by id and checks that each is present before it builds the
 * immutable binding. A missing child ends in a NullPointerException that names the absent id, and
 * getRoot returns the same root bind received, cast to ConstraintLayout.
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
import ir.taldalia.zibazi.widget.CircleImageView;
import ir.taldalia.zibazi.widget.RoundConstraintLayout;

public final class PlayerInfoItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is private because callers reach it through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final ImageView batteryPackImageView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final RoundConstraintLayout nameContainer;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RoundConstraintLayout neuronContainer;

  @NonNull
  public final ImageView neuronImageView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView weeklyNeuronTextView;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private PlayerInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull ImageView batteryPackImageView,
      @NonNull TextView levelTextView, @NonNull RoundConstraintLayout nameContainer,
      @NonNull TextView nameTextView, @NonNull RoundConstraintLayout neuronContainer,
      @NonNull ImageView neuronImageView, @NonNull View view,
      @NonNull TextView weeklyNeuronTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.batteryPackImageView = batteryPackImageView;
    this.levelTextView = levelTextView;
    this.nameContainer = nameContainer;
    this.nameTextView = nameTextView;
    this.neuronContainer = neuronContainer;
    this.neuronImageView = neuronImageView;
    this.view = view;
    this.weeklyNeuronTextView = weeklyNeuronTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Inflating this way returns the layout's own root rather than the parent, and that
    // root is what bind casts. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.player_info_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order, so the first one not found decides which id the
   * error names.
   */
  @NonNull
  public static PlayerInfoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps it on the view being checked, so a break carries that
      // view's id out of the block. For example, if avatarImageView and batteryPackImageView are
      // found but levelTextView is not, id holds R.id.levelTextView when the break runs.
      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.batteryPackImageView;
      ImageView batteryPackImageView = ViewBindings.findChildViewById(rootView, id);
      if (batteryPackImageView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      RoundConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.neuronContainer;
      RoundConstraintLayout neuronContainer = ViewBindings.findChildViewById(rootView, id);
      if (neuronContainer == null) {
        break missingId;
      }

      id = R.id.neuronImageView;
      ImageView neuronImageView = ViewBindings.findChildViewById(rootView, id);
      if (neuronImageView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weeklyNeuronTextView;
      TextView weeklyNeuronTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyNeuronTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PlayerInfoItemBinding((ConstraintLayout) rootView, avatarImageView,
          batteryPackImageView, levelTextView, nameContainer, nameTextView, neuronContainer,
          neuronImageView, view, weeklyNeuronTextView);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
