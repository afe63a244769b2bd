/*
 * Binds ravent_test_option, whose two image views are inflated directly into the caller's
 * container. inflate adds them to parent and binds parent itself, so getRoot returns that
 * container. bind throws a NullPointerException naming whichever of optionImageView or
 * optionStateImageView is missing first.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;

public final class RaventTestOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView optionImageView;

  @NonNull
  public final ImageView optionStateImageView;

  private RaventTestOptionBinding(@NonNull View rootView, @NonNull ImageView optionImageView,
      @NonNull ImageView optionStateImageView) {
    this.rootView = rootView;
    this.optionImageView = optionImageView;
    this.optionStateImageView = optionStateImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RaventTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here by name before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this inflate attach the views to it, so parent is what bind receives
    // below.
    inflater.inflate(R.layout.ravent_test_option, parent);
    return bind(parent);
  }

  @NonNull
  public static RaventTestOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.optionImageView;
      ImageView optionImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionImageView == null) {
        break missingId;
      }

      id = R.id.optionStateImageView;
      ImageView optionStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionStateImageView == null) {
        break missingId;
      }

      // rootView is stored uncast, since it is the caller's container.
      return new RaventTestOptionBinding(rootView, optionImageView, optionStateImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
