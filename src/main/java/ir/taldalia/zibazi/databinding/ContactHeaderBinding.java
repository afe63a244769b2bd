/*
 * Gives typed access to the title text view of a contact header layout rooted in a
 * ConstraintLayout. Callers either inflate a fresh copy, optionally adding it to a parent, or call
 * bind on a root that already exists. Both paths find headerTitle among the root's descendants and
 * fail with the missing id's resource name if it is not there.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;

/**
 * Binds contact_header, included three times in fragment_zilibizion.
 */
public final class ContactHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of any other view type throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  private ContactHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent for its layout params and added afterwards only when
   * asked. attachToParent with a null parent throws from addView.
   */
  @NonNull
  public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ContactHeaderBinding((ConstraintLayout) rootView, headerTitle);
    }
    // Runs only after a break out of missingId, when id still holds headerTitle's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
