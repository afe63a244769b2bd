/*
 * Binds the force-update dialog layout so callers reach its five child views through final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind, which finds each child by id and passes them to the private constructor. An instance
 * exists only if all five views were found; otherwise bind throws and no partial binding is
 * returned.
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
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.ForceUpdateProgressBar;

public final class ForceUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView dialogTextView;

  @NonNull
  public final ForceUpdateProgressBar progressBar;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final Button updateButton;

  private ForceUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull TextView dialogTextView,
      @NonNull ForceUpdateProgressBar progressBar, @NonNull TextView progressTextView,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.dialogTextView = dialogTextView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching stays false here; addView below does the attaching only when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.force_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      // If a view with this id exists but has another type, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.dialogTextView;
      TextView dialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ForceUpdateProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the layout root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ForceUpdateDialogBinding((ConstraintLayout) rootView, backgroundImageView,
          dialogTextView, progressBar, progressTextView, updateButton);
    }
    // For example, a missing progress bar yields "Missing required view with ID:
    // ir.taldalia.zibazi:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
