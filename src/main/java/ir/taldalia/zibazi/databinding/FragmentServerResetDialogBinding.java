/*
 * Binds the fragment_server_reset_dialog layout, giving typed access to an image, a plain helper
 * View and a retry button under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind finds the three children by id and returns a binding only when each is present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;

public final class FragmentServerResetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doctorImageView;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final ir.taldalia.zibazi.widget.Button retryButton;

  private FragmentServerResetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doctorImageView, @NonNull View helperView,
      @NonNull ir.taldalia.zibazi.widget.Button retryButton) {
    this.rootView = rootView;
    this.doctorImageView = doctorImageView;
    this.helperView = helperView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_server_reset_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerResetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doctorImageView;
      ImageView doctorImageView = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageView == null) {
        break missingId;
      }

      id = R.id.helperView;
      // No type narrower than View is expected here, so only a missing view, not its class, can
      // make this step fail.
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      ir.taldalia.zibazi.widget.Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new FragmentServerResetDialogBinding((ConstraintLayout) rootView, doctorImageView,
          helperView, retryButton);
    }
    // Reached only after a break, with id naming the child that was not found; its full resource
    // name is added to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
