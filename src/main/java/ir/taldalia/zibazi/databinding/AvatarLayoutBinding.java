/*
 * Binds the avatar_layout view tree: a ConstraintLayout root holding a circular avatar image, a
 * name label and a level label. The inflate overloads build the layout detached from any parent
 * and pass the root to bind. bind resolves the three children by ID in order and constructs the
 * binding only when all are present.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.CircleImageView;

public final class AvatarLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView avatarImageView;

  public final TextView avatarNameTextView;

  public final TextView levelTextView;

  private AvatarLayoutBinding(ConstraintLayout rootView,
      CircleImageView avatarImageView, TextView avatarNameTextView,
      TextView levelTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarNameTextView = avatarNameTextView;
    this.levelTextView = levelTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so no parent-derived layout params are
   * applied to the root and the result is not attached anywhere.
   */
  public static AvatarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AvatarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarNameTextView;
      TextView avatarNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (avatarNameTextView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      return new AvatarLayoutBinding((ConstraintLayout) rootView, avatarImageView,
          avatarNameTextView, levelTextView);
    }
    // Reached only through a break, with id still set to the ID whose lookup returned null, so the
    // message names that missing child. A fully bound layout returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
