/*
 * Binds the layout that holds only a background image: inflate builds the view tree and bind looks
 * up that one child by id. An instance exists only when the child is found. Otherwise bind throws
 * with the id's resource name.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.BackgroundImageView;

public final class FragmentChromeCustomTabBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the binding exposes no other handle on the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundImageView backgroundImageView;

  private FragmentChromeCustomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundImageView backgroundImageView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChromeCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChromeCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for building layout params, with attaching left false, and addView
    // attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chrome_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChromeCustomTabBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeds; the layout root itself must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new FragmentChromeCustomTabBinding((ConstraintLayout) rootView, backgroundImageView);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/backgroundImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
