/*
 * Holds typed references to the views of the account_view layout, whose root is a
 * RoundBackgroundConstraintLayout holding an avatar image, a name label and three guidelines. The
 * inflate overloads build the layout and hand its root to bind. bind looks up each child by ID and
 * constructs the binding only if every one is found; otherwise it throws, naming the first missing
 * ID.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.CircleImageView;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class AccountViewBinding implements ViewBinding {
  private final RoundBackgroundConstraintLayout rootView;

  public final CircleImageView avatar;

  public final Guideline guideline10;

  public final Guideline guideline50;

  public final Guideline guideline90;

  /**
   * mainView is the root view itself, not a child lookup, so it and getRoot() always refer to the
   * same layout object.
   */
  public final RoundBackgroundConstraintLayout mainView;

  public final TextView name;

  private AccountViewBinding(RoundBackgroundConstraintLayout rootView,
      CircleImageView avatar, Guideline guideline10,
      Guideline guideline50, Guideline guideline90,
      RoundBackgroundConstraintLayout mainView, TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.guideline10 = guideline10;
    this.guideline50 = guideline50;
    this.guideline90 = guideline90;
    this.mainView = mainView;
    this.name = name;
  }

  @Override
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so bind receives the inflated root itself;
    // the view is attached manually afterwards if requested. With attachToParent true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(R.layout.account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a check breaks out of the block, id
    // therefore names the view that was not found, and the code after the block uses it for the
    // error message.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      RoundBackgroundConstraintLayout mainView = (RoundBackgroundConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AccountViewBinding((RoundBackgroundConstraintLayout) rootView, avatar, guideline10,
          guideline50, guideline90, mainView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
