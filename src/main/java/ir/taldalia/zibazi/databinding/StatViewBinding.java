/*
 * Binds stat_view, a ConstraintLayout root with five required children, among them a plain helper
 * View and the app's own ProgressBar and RoundBackgroundTextView widgets. Both inflate overloads
 * build the tree and pass its root to bind. bind checks each id in field order and throws a
 * NullPointerException naming the first absent one.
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
import ir.taldalia.zibazi.widget.ProgressBar;
import ir.taldalia.zibazi.widget.RoundBackgroundTextView;

/**
 * Binds stat_view. progressBar has type ir.taldalia.zibazi.widget.ProgressBar, so a layout view of
 * another ProgressBar class fails with ClassCastException in bind.
 */
public final class StatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundBackgroundTextView roundBackgroundTextView;

  @NonNull
  public final ImageView subjectImageView;

  @NonNull
  public final TextView subjectTextView;

  private StatViewBinding(@NonNull ConstraintLayout rootView, @NonNull View helperView,
      @NonNull ProgressBar progressBar,
      @NonNull RoundBackgroundTextView roundBackgroundTextView,
      @NonNull ImageView subjectImageView, @NonNull TextView subjectTextView) {
    this.rootView = rootView;
    this.helperView = helperView;
    this.progressBar = progressBar;
    this.roundBackgroundTextView = roundBackgroundTextView;
    this.subjectImageView = subjectImageView;
    this.subjectTextView = subjectTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the layout's own root returns for bind's cast.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.stat_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id tracks the view being looked up. For example, if helperView and progressBar are found
      // but roundBackgroundTextView is not, the error message names roundBackgroundTextView.
      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roundBackgroundTextView;
      RoundBackgroundTextView roundBackgroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundTextView == null) {
        break missingId;
      }

      id = R.id.subjectImageView;
      ImageView subjectImageView = ViewBindings.findChildViewById(rootView, id);
      if (subjectImageView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new StatViewBinding((ConstraintLayout) rootView, helperView, progressBar,
          roundBackgroundTextView, subjectImageView, subjectTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
