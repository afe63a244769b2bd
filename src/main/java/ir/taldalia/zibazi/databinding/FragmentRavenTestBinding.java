/*
 * Binds the fragment_raven_test layout to typed fields, one for each required child: the question
 * image, six option views, the level text, the progress and loading views, two round containers
 * and five guidelines. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up every child by id in a fixed order and constructs the binding only when all of them are
 * present. The first child it cannot find ends the lookups with a NullPointerException that names
 * that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.DrawableProgressView;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.RavenTestOptionView;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class FragmentRavenTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a ConstraintLayout, so bind must be given a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final RoundBackgroundConstraintLayout currentLevelRoundBackgroundConstraintLayout;

  @NonNull
  public final DrawableProgressView drawableProgressView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  /**
   * The six option fields are declared and looked up in alphabetical order of their id names
   * (Five, Four, One, Six, Three, Two), so code that treats them as a sequence must order them
   * itself.
   */
  @NonNull
  public final RavenTestOptionView optionFiveContainer;

  @NonNull
  public final RavenTestOptionView optionFourContainer;

  @NonNull
  public final RavenTestOptionView optionOneContainer;

  @NonNull
  public final RavenTestOptionView optionSixContainer;

  @NonNull
  public final RavenTestOptionView optionThreeContainer;

  @NonNull
  public final RavenTestOptionView optionTwoContainer;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final RoundBackgroundConstraintLayout testImageContainer;

  @NonNull
  public final Guideline testRightGuideline;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Only stores the views; it makes no checks itself and relies on bind having found every
   * argument.
   */
  private FragmentRavenTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine,
      @NonNull RoundBackgroundConstraintLayout currentLevelRoundBackgroundConstraintLayout,
      @NonNull DrawableProgressView drawableProgressView2, @NonNull ImageView imageView4,
      @NonNull Guideline leftGuideLine, @NonNull TextView levelTextView,
      @NonNull LoadingAnimationView loadingAnimationView,
      @NonNull RavenTestOptionView optionFiveContainer,
      @NonNull RavenTestOptionView optionFourContainer,
      @NonNull RavenTestOptionView optionOneContainer,
      @NonNull RavenTestOptionView optionSixContainer,
      @NonNull RavenTestOptionView optionThreeContainer,
      @NonNull RavenTestOptionView optionTwoContainer, @NonNull ImageView questionImageView,
      @NonNull Guideline rightGuideLine,
      @NonNull RoundBackgroundConstraintLayout testImageContainer,
      @NonNull Guideline testRightGuideline, @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.currentLevelRoundBackgroundConstraintLayout = currentLevelRoundBackgroundConstraintLayout;
    this.drawableProgressView2 = drawableProgressView2;
    this.imageView4 = imageView4;
    this.leftGuideLine = leftGuideLine;
    this.levelTextView = levelTextView;
    this.loadingAnimationView = loadingAnimationView;
    this.optionFiveContainer = optionFiveContainer;
    this.optionFourContainer = optionFourContainer;
    this.optionOneContainer = optionOneContainer;
    this.optionSixContainer = optionSixContainer;
    this.optionThreeContainer = optionThreeContainer;
    this.optionTwoContainer = optionTwoContainer;
    this.questionImageView = questionImageView;
    this.rightGuideLine = rightGuideLine;
    this.testImageContainer = testImageContainer;
    this.testRightGuideline = testRightGuideline;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's layout params.
   */
  @NonNull
  public static FragmentRavenTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRavenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot stays
    // false; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_raven_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRavenTestBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the child that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw; only when all eighteen lookups succeed does the block return.
    missingId: {
      id = R.id.bottomGuideLine;
      // The declared type of the local sets the view class expected, so a view of a different
      // class under this id fails with a ClassCastException rather than a break.
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      // Lookups run in this order, so if both this view and levelTextView were missing, only this
      // one would be reported.
      id = R.id.currentLevelRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout currentLevelRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.drawableProgressView2;
      DrawableProgressView drawableProgressView2 = ViewBindings.findChildViewById(rootView, id);
      if (drawableProgressView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LoadingAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.optionFiveContainer;
      RavenTestOptionView optionFiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionFiveContainer == null) {
        break missingId;
      }

      id = R.id.optionFourContainer;
      RavenTestOptionView optionFourContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionFourContainer == null) {
        break missingId;
      }

      id = R.id.optionOneContainer;
      RavenTestOptionView optionOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionOneContainer == null) {
        break missingId;
      }

      id = R.id.optionSixContainer;
      RavenTestOptionView optionSixContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionSixContainer == null) {
        break missingId;
      }

      id = R.id.optionThreeContainer;
      RavenTestOptionView optionThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeContainer == null) {
        break missingId;
      }

      id = R.id.optionTwoContainer;
      RavenTestOptionView optionTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoContainer == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.testImageContainer;
      RoundBackgroundConstraintLayout testImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (testImageContainer == null) {
        break missingId;
      }

      id = R.id.testRightGuideline;
      Guideline testRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (testRightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new FragmentRavenTestBinding((ConstraintLayout) rootView, bottomGuideLine,
          currentLevelRoundBackgroundConstraintLayout, drawableProgressView2, imageView4,
          leftGuideLine, levelTextView, loadingAnimationView, optionFiveContainer,
          optionFourContainer, optionOneContainer, optionSixContainer, optionThreeContainer,
          optionTwoContainer, questionImageView, rightGuideLine, testImageContainer,
          testRightGuideline, topGuideLine);
    }
    // getResourceName turns the int id into its full package:type/entry name; this local can share
    // the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
