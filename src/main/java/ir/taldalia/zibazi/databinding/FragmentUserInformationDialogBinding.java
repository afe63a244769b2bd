/*
 * Binds the fragment_user_information_dialog layout to a holder with a confirm button, two text
 * views and a rounded-background container. The inflate overloads create the view tree and hand
 * its root to bind, which resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Fields are public final and filled
 * once by the private constructor.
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
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class FragmentUserInformationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageTextView;

  /**
   * Typed as the imported RoundBackgroundConstraintLayout, so the lookup result is assigned to
   * that class rather than to a plain ConstraintLayout.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private FragmentUserInformationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView messageTextView,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageTextView = messageTextView;
    this.roundBackgroundConstraintLayout = roundBackgroundConstraintLayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root instead of
    // parent; attaching, if asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the failing id; with
    // confirmButton and textView2 both absent, only confirmButton is reported because it is tried
    // first.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentUserInformationDialogBinding((ConstraintLayout) rootView, confirmButton,
          messageTextView, roundBackgroundConstraintLayout, textView2);
    }
    // Only reached by break; the message carries the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
