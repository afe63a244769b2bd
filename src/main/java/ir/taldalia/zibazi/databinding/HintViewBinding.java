/*
 * Binds hint_view, a ConstraintLayout holding a picture, an exit button, four guidelines and a
 * media3 PlayerView inside a rounded-background layout. The root is exposed twice, as the private
 * root and as the public hintCL field, and no lookup is made for it. Otherwise it follows the same
 * flow: inflate detached, attach on request, then resolve ids in order and throw naming the first
 * missing one.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class HintViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doctorPicture;

  @NonNull
  public final Button exit;

  /**
   * The very object getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout hintCL;

  @NonNull
  public final Guideline horizontalMiddleGL;

  @NonNull
  public final Guideline rightDoctorPictureGL;

  @NonNull
  public final Guideline rightGL;

  @NonNull
  public final Guideline topGL;

  /**
   * Only the view is bound here; no player is created or set on it in this class.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final RoundBackgroundConstraintLayout videoViewCV;

  private HintViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doctorPicture,
      @NonNull Button exit, @NonNull ConstraintLayout hintCL,
      @NonNull Guideline horizontalMiddleGL, @NonNull Guideline rightDoctorPictureGL,
      @NonNull Guideline rightGL, @NonNull Guideline topGL, @NonNull PlayerView videoView,
      @NonNull RoundBackgroundConstraintLayout videoViewCV) {
    this.rootView = rootView;
    this.doctorPicture = doctorPicture;
    this.exit = exit;
    this.hintCL = hintCL;
    this.horizontalMiddleGL = horizontalMiddleGL;
    this.rightDoctorPictureGL = rightDoctorPictureGL;
    this.rightGL = rightGL;
    this.topGL = topGL;
    this.videoView = videoView;
    this.videoViewCV = videoViewCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only provides layout parameters.
    View root = inflater.inflate(R.layout.hint_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.doctorPicture;
      ImageView doctorPicture = ViewBindings.findChildViewById(rootView, id);
      if (doctorPicture == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // hintCL is the root itself, taken by cast because findChildViewById only searches below
      // rootView. The cast comes after the first two lookups, so a root of another type passes
      // those and then fails here with ClassCastException. No id is recorded, since this step
      // never breaks out.
      ConstraintLayout hintCL = (ConstraintLayout) rootView;

      id = R.id.horizontalMiddleGL;
      Guideline horizontalMiddleGL = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMiddleGL == null) {
        break missingId;
      }

      id = R.id.rightDoctorPictureGL;
      Guideline rightDoctorPictureGL = ViewBindings.findChildViewById(rootView, id);
      if (rightDoctorPictureGL == null) {
        break missingId;
      }

      id = R.id.rightGL;
      Guideline rightGL = ViewBindings.findChildViewById(rootView, id);
      if (rightGL == null) {
        break missingId;
      }

      id = R.id.topGL;
      Guideline topGL = ViewBindings.findChildViewById(rootView, id);
      if (topGL == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Assigned to PlayerView, so a different view type under this id throws ClassCastException
      // instead of the missing-view error.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewCV;
      RoundBackgroundConstraintLayout videoViewCV = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCV == null) {
        break missingId;
      }

      // The same cast root fills both the root and hintCL, so getRoot() and hintCL are always one
      // object.
      return new HintViewBinding(hintCL, doctorPicture, exit, hintCL, horizontalMiddleGL,
          rightDoctorPictureGL, rightGL, topGL, videoView, videoViewCV);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
