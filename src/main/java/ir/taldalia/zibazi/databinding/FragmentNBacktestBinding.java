/*
 * Wraps an inflated fragment_n_backtest view tree and exposes nineteen of its child views as final
 * fields, so callers reach them without repeated lookups. Control starts in inflate, which
 * inflates the layout and then calls bind; bind may also be called directly on a view tree that
 * already exists. bind looks up each child ID in a fixed order and either builds the instance
 * through the private constructor or throws as soon as one ID is absent. An instance holds nothing
 * but these references, so it stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * Provides access to every view with an ID in an associated XML file with the same name
 * as this class (in camel-case).
 */
@SuppressWarnings("unused")
public final class FragmentNBacktestBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout there; getRoot returns it so
   * the host can place the whole tree.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so each keeps pointing at
   * the view found during bind even if the tree is changed later.
   */
  public final Guideline bottomButtonsGuideLine;

  public final ImageView confirmButton;

  public final ImageView firstArrow;

  public final Guideline leftButtonsGuideLine;

  /**
   * Declared as the app's LoadingAnimationView, so the view with this ID must be of that class;
   * findChildViewById's result is cast at the assignment in bind, which throws ClassCastException
   * otherwise.
   */
  public final LoadingAnimationView loadingView;

  public final ImageView mainQuestionPicture;

  public final RoundBackgroundConstraintLayout mainQuestionPictureConstraintLayout;

  public final ImageView nBackBackBackground;

  public final ImageView rejectButton;

  public final Guideline rightButtonsGuideLine;

  public final Guideline rightPictureGuideLine;

  public final ImageView secondArrow;

  public final ImageView secondQuestionPicture;

  public final RoundBackgroundConstraintLayout secondQuestionPictureConstraintLayout;

  public final ImageView thirdArrow;

  public final ImageView thirdQuestionPicture;

  public final RoundBackgroundConstraintLayout thirdQuestionPictureConstraintLayout;

  public final Guideline verticalMiddleGuideLine;

  public final RoundBackgroundConstraintLayout wrongResult;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * for null before it gets here.
   */
  private FragmentNBacktestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomButtonsGuideLine, @NonNull ImageView confirmButton,
      @NonNull ImageView firstArrow, @NonNull Guideline leftButtonsGuideLine,
      @NonNull LoadingAnimationView loadingView, @NonNull ImageView mainQuestionPicture,
      @NonNull RoundBackgroundConstraintLayout mainQuestionPictureConstraintLayout,
      @NonNull ImageView nBackBackBackground, @NonNull ImageView rejectButton,
      @NonNull Guideline rightButtonsGuideLine, @NonNull Guideline rightPictureGuideLine,
      @NonNull ImageView secondArrow, @NonNull ImageView secondQuestionPicture,
      @NonNull RoundBackgroundConstraintLayout secondQuestionPictureConstraintLayout,
      @NonNull ImageView thirdArrow, @NonNull ImageView thirdQuestionPicture,
      @NonNull RoundBackgroundConstraintLayout thirdQuestionPictureConstraintLayout,
      @NonNull Guideline verticalMiddleGuideLine,
      @NonNull RoundBackgroundConstraintLayout wrongResult) {
    this.rootView = rootView;
    this.bottomButtonsGuideLine = bottomButtonsGuideLine;
    this.confirmButton = confirmButton;
    this.firstArrow = firstArrow;
    this.leftButtonsGuideLine = leftButtonsGuideLine;
    this.loadingView = loadingView;
    this.mainQuestionPicture = mainQuestionPicture;
    this.mainQuestionPictureConstraintLayout = mainQuestionPictureConstraintLayout;
    this.nBackBackBackground = nBackBackBackground;
    this.rejectButton = rejectButton;
    this.rightButtonsGuideLine = rightButtonsGuideLine;
    this.rightPictureGuideLine = rightPictureGuideLine;
    this.secondArrow = secondArrow;
    this.secondQuestionPicture = secondQuestionPicture;
    this.secondQuestionPictureConstraintLayout = secondQuestionPictureConstraintLayout;
    this.thirdArrow = thirdArrow;
    this.thirdQuestionPicture = thirdQuestionPicture;
    this.thirdQuestionPictureConstraintLayout = thirdQuestionPictureConstraintLayout;
    this.verticalMiddleGuideLine = verticalMiddleGuideLine;
    this.wrongResult = wrongResult;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type to ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * must add it to one.
   */
  @NonNull
  public static FragmentNBacktestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNBacktestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind would then search the wrong tree; the parent is still
    // passed so layout parameters are created for that container.
    View root = inflater.inflate(R.layout.fragment_n_backtest, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by ID beneath rootView and fails on the first one not found, so a
   * layout lacking any of these views yields no binding.
   */
  @NonNull
  public static FragmentNBacktestBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides the reported ID: if both confirmButton and
      // wrongResult were absent, only confirmButton's name would appear in the exception.
      id = R.id.bottomButtonsGuideLine;
      Guideline bottomButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.firstArrow;
      ImageView firstArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstArrow == null) {
        break missingId;
      }

      id = R.id.leftButtonsGuideLine;
      Guideline leftButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainQuestionPicture;
      ImageView mainQuestionPicture = ViewBindings.findChildViewById(rootView, id);
      if (mainQuestionPicture == null) {
        break missingId;
      }

      id = R.id.mainQuestionPictureConstraintLayout;
      RoundBackgroundConstraintLayout mainQuestionPictureConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainQuestionPictureConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nBackBackBackground;
      ImageView nBackBackBackground = ViewBindings.findChildViewById(rootView, id);
      if (nBackBackBackground == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      ImageView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.rightButtonsGuideLine;
      Guideline rightButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.rightPictureGuideLine;
      Guideline rightPictureGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightPictureGuideLine == null) {
        break missingId;
      }

      id = R.id.secondArrow;
      ImageView secondArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.secondQuestionPicture;
      ImageView secondQuestionPicture = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestionPicture == null) {
        break missingId;
      }

      id = R.id.secondQuestionPictureConstraintLayout;
      RoundBackgroundConstraintLayout secondQuestionPictureConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestionPictureConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thirdArrow;
      ImageView thirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdArrow == null) {
        break missingId;
      }

      id = R.id.thirdQuestionPicture;
      ImageView thirdQuestionPicture = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuestionPicture == null) {
        break missingId;
      }

      id = R.id.thirdQuestionPictureConstraintLayout;
      RoundBackgroundConstraintLayout thirdQuestionPictureConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuestionPictureConstraintLayout == null) {
        break missingId;
      }

      id = R.id.verticalMiddleGuideLine;
      Guideline verticalMiddleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddleGuideLine == null) {
        break missingId;
      }

      id = R.id.wrongResult;
      RoundBackgroundConstraintLayout wrongResult = ViewBindings.findChildViewById(rootView, id);
      if (wrongResult == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the root of the layout
      // to be a ConstraintLayout and throws ClassCastException if it is any other type.
      return new FragmentNBacktestBinding((ConstraintLayout) rootView, bottomButtonsGuideLine,
          confirmButton, firstArrow, leftButtonsGuideLine, loadingView, mainQuestionPicture,
          mainQuestionPictureConstraintLayout, nBackBackBackground, rejectButton,
          rightButtonsGuideLine, rightPictureGuideLine, secondArrow, secondQuestionPicture,
          secondQuestionPictureConstraintLayout, thirdArrow, thirdQuestionPicture,
          thirdQuestionPictureConstraintLayout, verticalMiddleGuideLine, wrongResult);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
