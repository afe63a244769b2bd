/*
 * Binds the vpn_prompt layout, whose root must be a ConstraintLayout, together with its single
 * doctorImageView child. The inflate overloads build the view tree and pass it to bind, which
 * looks up the child by id and throws a NullPointerException naming that id if it is absent.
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

public final class VpnPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doctorImageView;

  private VpnPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doctorImageView) {
    this.rootView = rootView;
    this.doctorImageView = doctorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root stays the inflated view; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.vpn_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnPromptBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.doctorImageView;
      ImageView doctorImageView = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new VpnPromptBinding((ConstraintLayout) rootView, doctorImageView);
    }
    // Only one lookup exists, so id here is always doctorImageView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
