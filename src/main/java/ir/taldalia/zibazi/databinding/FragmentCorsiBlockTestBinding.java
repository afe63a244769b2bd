/*
 * Turns an inflated screen layout into an object holding typed references to its views, so callers
 * use fields instead of repeated id lookups. Either inflate method inflates the layout and passes
 * the root to bind. bind looks up each required child by id in a fixed order and returns a binding
 * only if every one is found; otherwise it throws and names the first missing id. The private
 * constructor only stores what bind found, so a returned binding never holds a null view.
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
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * Holds one final reference per looked-up view plus the root; nothing is reassigned after
 * construction, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentCorsiBlockTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final Guideline bottomFragmentGuideLine;

  @NonNull
  public final Guideline bottomSquare6GuideLine;

  @NonNull
  public final LoadingAnimationView loadingView;

  @NonNull
  public final ImageView resultPicture;

  @NonNull
  public final Guideline rightSquare1GuideLine;

  @NonNull
  public final Guideline rightSquare3GuideLine;

  @NonNull
  public final Guideline rightSquare4GuideLine;

  @NonNull
  public final Guideline rightSquare5GuideLine;

  @NonNull
  public final Guideline rightSquare6GuideLine;

  @NonNull
  public final Guideline rightSquare8GuideLine;

  /**
   * The eight squares are separate fields rather than an array, so code that walks all of them has
   * to name each one.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout square1;

  @NonNull
  public final RoundBackgroundConstraintLayout square2;

  @NonNull
  public final RoundBackgroundConstraintLayout square3;

  @NonNull
  public final RoundBackgroundConstraintLayout square4;

  @NonNull
  public final RoundBackgroundConstraintLayout square5;

  @NonNull
  public final RoundBackgroundConstraintLayout square6;

  @NonNull
  public final RoundBackgroundConstraintLayout square7;

  @NonNull
  public final RoundBackgroundConstraintLayout square8;

  @NonNull
  public final Guideline topSquare3GuideLine;

  @NonNull
  public final TextView turnTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout turnTextViewRoundBackgroundConstraintLayout;

  /**
   * Reached only from bind, after every lookup has returned non-null, which is what lets each
   * parameter and field be marked NonNull.
   */
  private FragmentCorsiBlockTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull Guideline bottomFragmentGuideLine,
      @NonNull Guideline bottomSquare6GuideLine, @NonNull LoadingAnimationView loadingView,
      @NonNull ImageView resultPicture, @NonNull Guideline rightSquare1GuideLine,
      @NonNull Guideline rightSquare3GuideLine, @NonNull Guideline rightSquare4GuideLine,
      @NonNull Guideline rightSquare5GuideLine, @NonNull Guideline rightSquare6GuideLine,
      @NonNull Guideline rightSquare8GuideLine, @NonNull RoundBackgroundConstraintLayout square1,
      @NonNull RoundBackgroundConstraintLayout square2,
      @NonNull RoundBackgroundConstraintLayout square3,
      @NonNull RoundBackgroundConstraintLayout square4,
      @NonNull RoundBackgroundConstraintLayout square5,
      @NonNull RoundBackgroundConstraintLayout square6,
      @NonNull RoundBackgroundConstraintLayout square7,
      @NonNull RoundBackgroundConstraintLayout square8, @NonNull Guideline topSquare3GuideLine,
      @NonNull TextView turnTextView,
      @NonNull RoundBackgroundConstraintLayout turnTextViewRoundBackgroundConstraintLayout) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bottomFragmentGuideLine = bottomFragmentGuideLine;
    this.bottomSquare6GuideLine = bottomSquare6GuideLine;
    this.loadingView = loadingView;
    this.resultPicture = resultPicture;
    this.rightSquare1GuideLine = rightSquare1GuideLine;
    this.rightSquare3GuideLine = rightSquare3GuideLine;
    this.rightSquare4GuideLine = rightSquare4GuideLine;
    this.rightSquare5GuideLine = rightSquare5GuideLine;
    this.rightSquare6GuideLine = rightSquare6GuideLine;
    this.rightSquare8GuideLine = rightSquare8GuideLine;
    this.square1 = square1;
    this.square2 = square2;
    this.square3 = square3;
    this.square4 = square4;
    this.square5 = square5;
    this.square6 = square6;
    this.square7 = square7;
    this.square8 = square8;
    this.topSquare3GuideLine = topSquare3GuideLine;
    this.turnTextView = turnTextView;
    this.turnTextViewRoundBackgroundConstraintLayout = turnTextViewRoundBackgroundConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, the same instance passed to bind, so adding it to a
    // container or setting it as content uses the inflated tree directly.
    return rootView;
  }

  @NonNull
  public static FragmentCorsiBlockTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is inflated without a parent's layout params and left
    // detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorsiBlockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The LayoutInflater attach flag is always false here, so a non-null parent supplies layout
    // params only; attaching happens on the next lines. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_corsi_block_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups search the same tree whether or not it now
    // sits in a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCorsiBlockTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // Labeled block: the success path returns from inside it, and each failed lookup breaks out to
    // the code after it, where id still holds the id being searched for.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was absent rather
      // than the last one found.
      id = R.id.backgroundImageView;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and gives null
      // when nothing matches; the result is cast to the declared type, so a view of another class
      // under this id fails with ClassCastException rather than a break.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bottomFragmentGuideLine;
      Guideline bottomFragmentGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomSquare6GuideLine;
      Guideline bottomSquare6GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSquare6GuideLine == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.resultPicture;
      ImageView resultPicture = ViewBindings.findChildViewById(rootView, id);
      if (resultPicture == null) {
        break missingId;
      }

      id = R.id.rightSquare1GuideLine;
      Guideline rightSquare1GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightSquare1GuideLine == null) {
        break missingId;
      }

      id = R.id.rightSquare3GuideLine;
      Guideline rightSquare3GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightSquare3GuideLine == null) {
        break missingId;
      }

      id = R.id.rightSquare4GuideLine;
      Guideline rightSquare4GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightSquare4GuideLine == null) {
        break missingId;
      }

      id = R.id.rightSquare5GuideLine;
      Guideline rightSquare5GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightSquare5GuideLine == null) {
        break missingId;
      }

      id = R.id.rightSquare6GuideLine;
      Guideline rightSquare6GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightSquare6GuideLine == null) {
        break missingId;
      }

      id = R.id.rightSquare8GuideLine;
      Guideline rightSquare8GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightSquare8GuideLine == null) {
        break missingId;
      }

      // The squares are checked in order 1 to 8; if square3 and square4 were both absent, the
      // lookup of square3 breaks first, and the error names square3 only, because square4 is never
      // searched.
      id = R.id.square1;
      RoundBackgroundConstraintLayout square1 = ViewBindings.findChildViewById(rootView, id);
      if (square1 == null) {
        break missingId;
      }

      id = R.id.square2;
      RoundBackgroundConstraintLayout square2 = ViewBindings.findChildViewById(rootView, id);
      if (square2 == null) {
        break missingId;
      }

      id = R.id.square3;
      RoundBackgroundConstraintLayout square3 = ViewBindings.findChildViewById(rootView, id);
      if (square3 == null) {
        break missingId;
      }

      id = R.id.square4;
      RoundBackgroundConstraintLayout square4 = ViewBindings.findChildViewById(rootView, id);
      if (square4 == null) {
        break missingId;
      }

      id = R.id.square5;
      RoundBackgroundConstraintLayout square5 = ViewBindings.findChildViewById(rootView, id);
      if (square5 == null) {
        break missingId;
      }

      id = R.id.square6;
      RoundBackgroundConstraintLayout square6 = ViewBindings.findChildViewById(rootView, id);
      if (square6 == null) {
        break missingId;
      }

      id = R.id.square7;
      RoundBackgroundConstraintLayout square7 = ViewBindings.findChildViewById(rootView, id);
      if (square7 == null) {
        break missingId;
      }

      id = R.id.square8;
      RoundBackgroundConstraintLayout square8 = ViewBindings.findChildViewById(rootView, id);
      if (square8 == null) {
        break missingId;
      }

      id = R.id.topSquare3GuideLine;
      Guideline topSquare3GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topSquare3GuideLine == null) {
        break missingId;
      }

      id = R.id.turnTextView;
      TextView turnTextView = ViewBindings.findChildViewById(rootView, id);
      if (turnTextView == null) {
        break missingId;
      }

      id = R.id.turnTextViewRoundBackgroundConstraintLayout;
      // Last lookup; reaching the next statement means all 21 child lookups succeeded.
      RoundBackgroundConstraintLayout turnTextViewRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnTextViewRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose top view is
      // another class throws ClassCastException here even though every child was found.
      return new FragmentCorsiBlockTestBinding((ConstraintLayout) rootView, backgroundImageView,
          bottomFragmentGuideLine, bottomSquare6GuideLine, loadingView, resultPicture,
          rightSquare1GuideLine, rightSquare3GuideLine, rightSquare4GuideLine, rightSquare5GuideLine,
          rightSquare6GuideLine, rightSquare8GuideLine, square1, square2, square3, square4, square5,
          square6, square7, square8, topSquare3GuideLine, turnTextView,
          turnTextViewRoundBackgroundConstraintLayout);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message shows a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
