/*
 * Gives typed access to the views of the digit span test layout: nine DigitSpanView fields, two
 * inner ConstraintLayout groups, and several image and loading views. inflate builds the tree from
 * R.layout.fragment_digit_span_test and passes its root to bind. bind looks up every id in a fixed
 * order and creates an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. No lookup here is wrapped in another binding
 * class, so every field is a view taken straight from the tree.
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
import ir.taldalia.zibazi.widget.DigitSpanView;
import ir.taldalia.zibazi.widget.LoadingAnimationView;

public final class FragmentDigitSpanTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * An inner ConstraintLayout found by id, separate from the private rootView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout digitSpanConstraintLayout;

  /**
   * The nine DigitSpanView fields are distinct views bound from ids digitSpanView1 through
   * digitSpanView9; they are separate fields, not an array, so code treating them as a sequence
   * has to name all nine.
   */
  @NonNull
  public final DigitSpanView digitSpanView1;

  @NonNull
  public final DigitSpanView digitSpanView2;

  @NonNull
  public final DigitSpanView digitSpanView3;

  @NonNull
  public final DigitSpanView digitSpanView4;

  @NonNull
  public final DigitSpanView digitSpanView5;

  @NonNull
  public final DigitSpanView digitSpanView6;

  @NonNull
  public final DigitSpanView digitSpanView7;

  @NonNull
  public final DigitSpanView digitSpanView8;

  @NonNull
  public final DigitSpanView digitSpanView9;

  /**
   * Another inner ConstraintLayout, distinct from both rootView and digitSpanConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout feedbackConstraintLayout;

  @NonNull
  public final ImageView feedbackImageView;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  @NonNull
  public final ImageView questionImageView;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private FragmentDigitSpanTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView,
      @NonNull ConstraintLayout digitSpanConstraintLayout,
      @NonNull DigitSpanView digitSpanView1, @NonNull DigitSpanView digitSpanView2,
      @NonNull DigitSpanView digitSpanView3, @NonNull DigitSpanView digitSpanView4,
      @NonNull DigitSpanView digitSpanView5, @NonNull DigitSpanView digitSpanView6,
      @NonNull DigitSpanView digitSpanView7, @NonNull DigitSpanView digitSpanView8,
      @NonNull DigitSpanView digitSpanView9,
      @NonNull ConstraintLayout feedbackConstraintLayout, @NonNull ImageView feedbackImageView,
      @NonNull LoadingAnimationView loadingAnimationView, @NonNull ImageView questionImageView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.digitSpanConstraintLayout = digitSpanConstraintLayout;
    this.digitSpanView1 = digitSpanView1;
    this.digitSpanView2 = digitSpanView2;
    this.digitSpanView3 = digitSpanView3;
    this.digitSpanView4 = digitSpanView4;
    this.digitSpanView5 = digitSpanView5;
    this.digitSpanView6 = digitSpanView6;
    this.digitSpanView7 = digitSpanView7;
    this.digitSpanView8 = digitSpanView8;
    this.digitSpanView9 = digitSpanView9;
    this.feedbackConstraintLayout = feedbackConstraintLayout;
    this.feedbackImageView = feedbackImageView;
    this.loadingAnimationView = loadingAnimationView;
    this.questionImageView = questionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDigitSpanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitSpanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied so the root gets layout params from it, while attachToRoot false keeps
    // the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_digit_span_test, parent, false);
    // A true attachToParent requires a non-null parent, and the root stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitSpanTestBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    int id;
    // Example: if digitSpanView1 through digitSpanView4 are found but digitSpanView5 is missing,
    // id holds R.id.digitSpanView5 at the break and the exception names that entry.
    missingId: {
      // id must be assigned before each lookup so a failed lookup leaves the right value for the
      // error message.
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.digitSpanConstraintLayout;
      ConstraintLayout digitSpanConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanConstraintLayout == null) {
        break missingId;
      }

      id = R.id.digitSpanView1;
      DigitSpanView digitSpanView1 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView1 == null) {
        break missingId;
      }

      id = R.id.digitSpanView2;
      DigitSpanView digitSpanView2 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView2 == null) {
        break missingId;
      }

      id = R.id.digitSpanView3;
      DigitSpanView digitSpanView3 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView3 == null) {
        break missingId;
      }

      id = R.id.digitSpanView4;
      DigitSpanView digitSpanView4 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView4 == null) {
        break missingId;
      }

      id = R.id.digitSpanView5;
      DigitSpanView digitSpanView5 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView5 == null) {
        break missingId;
      }

      id = R.id.digitSpanView6;
      DigitSpanView digitSpanView6 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView6 == null) {
        break missingId;
      }

      id = R.id.digitSpanView7;
      DigitSpanView digitSpanView7 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView7 == null) {
        break missingId;
      }

      id = R.id.digitSpanView8;
      DigitSpanView digitSpanView8 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView8 == null) {
        break missingId;
      }

      id = R.id.digitSpanView9;
      DigitSpanView digitSpanView9 = ViewBindings.findChildViewById(rootView, id);
      if (digitSpanView9 == null) {
        break missingId;
      }

      id = R.id.feedbackConstraintLayout;
      ConstraintLayout feedbackConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackConstraintLayout == null) {
        break missingId;
      }

      id = R.id.feedbackImageView;
      ImageView feedbackImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageView == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LoadingAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentDigitSpanTestBinding((ConstraintLayout) rootView, backgroundImageView,
          digitSpanConstraintLayout, digitSpanView1, digitSpanView2, digitSpanView3, digitSpanView4,
          digitSpanView5, digitSpanView6, digitSpanView7, digitSpanView8, digitSpanView9,
          feedbackConstraintLayout, feedbackImageView, loadingAnimationView, questionImageView);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
