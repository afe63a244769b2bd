/*
 * Binds the league screen's layout to typed fields: the view tree comes from
 * R.layout.fragment_league, either inflated here or handed in ready-made, and each required child
 * is looked up by ID and stored in a final field. Both inflate overloads end in bind, which is the
 * only path to the private constructor. A binding therefore exists only when every listed ID was
 * found, so callers can use any field without a null check. If an ID is missing, bind stops at the
 * first absent view and throws instead of returning a partial binding.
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
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.ProgressBar;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * Holds one reference per required view of the layout plus the root. The object does not track the
 * fragment's lifecycle, so it stays valid only while the caller keeps the view tree it was built
 * from.
 */
public final class FragmentLeagueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type matches the cast in bind, so the
   * layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  /**
   * Fifteen barrier image views, numbered 1 to 15, are declared in text order (1, 10 through 15,
   * then 2 through 9) rather than numeric order. The constructor and bind use the same order.
   */
  @NonNull
  public final ImageView barrierImageView1;

  @NonNull
  public final ImageView barrierImageView10;

  @NonNull
  public final ImageView barrierImageView11;

  @NonNull
  public final ImageView barrierImageView12;

  @NonNull
  public final ImageView barrierImageView13;

  @NonNull
  public final ImageView barrierImageView14;

  @NonNull
  public final ImageView barrierImageView15;

  @NonNull
  public final ImageView barrierImageView2;

  @NonNull
  public final ImageView barrierImageView3;

  @NonNull
  public final ImageView barrierImageView4;

  @NonNull
  public final ImageView barrierImageView5;

  @NonNull
  public final ImageView barrierImageView6;

  @NonNull
  public final ImageView barrierImageView7;

  @NonNull
  public final ImageView barrierImageView8;

  @NonNull
  public final ImageView barrierImageView9;

  /**
   * These four fields use the project's own Button widget from ir.taldalia.zibazi.widget, not
   * android.widget.Button, so its API is what callers get.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  /**
   * Guidelines are bound like any other view and must be present, even though the code here only
   * stores them.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView headerImageView;

  /**
   * Declared as BackgroundImageView whatever its ID suggests, and bind looks it up with that type.
   */
  @NonNull
  public final BackgroundImageView imageFilterView2;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout10;

  /**
   * Unlike the 8, 9 and 10 fields, this one is typed as plain ConstraintLayout. Callers see only
   * ConstraintLayout members here, and bind accepts any ConstraintLayout or subclass under this
   * ID.
   */
  @NonNull
  public final ConstraintLayout roundBackgroundConstraintLayout7;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout8;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout9;

  private FragmentLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull ImageView barrierImageView1,
      @NonNull ImageView barrierImageView10, @NonNull ImageView barrierImageView11,
      @NonNull ImageView barrierImageView12, @NonNull ImageView barrierImageView13,
      @NonNull ImageView barrierImageView14, @NonNull ImageView barrierImageView15,
      @NonNull ImageView barrierImageView2, @NonNull ImageView barrierImageView3,
      @NonNull ImageView barrierImageView4, @NonNull ImageView barrierImageView5,
      @NonNull ImageView barrierImageView6, @NonNull ImageView barrierImageView7,
      @NonNull ImageView barrierImageView8, @NonNull ImageView barrierImageView9,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Guideline guideline14, @NonNull Guideline guideline17,
      @NonNull ImageView headerImageView, @NonNull BackgroundImageView imageFilterView2,
      @NonNull LoadingAnimationView loadingAnimationView, @NonNull ProgressBar progressBar,
      @NonNull ImageView questionImageView,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout10,
      @NonNull ConstraintLayout roundBackgroundConstraintLayout7,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout8,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout9) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.barrierImageView1 = barrierImageView1;
    this.barrierImageView10 = barrierImageView10;
    this.barrierImageView11 = barrierImageView11;
    this.barrierImageView12 = barrierImageView12;
    this.barrierImageView13 = barrierImageView13;
    this.barrierImageView14 = barrierImageView14;
    this.barrierImageView15 = barrierImageView15;
    this.barrierImageView2 = barrierImageView2;
    this.barrierImageView3 = barrierImageView3;
    this.barrierImageView4 = barrierImageView4;
    this.barrierImageView5 = barrierImageView5;
    this.barrierImageView6 = barrierImageView6;
    this.barrierImageView7 = barrierImageView7;
    this.barrierImageView8 = barrierImageView8;
    this.barrierImageView9 = barrierImageView9;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.guideline14 = guideline14;
    this.guideline17 = guideline17;
    this.headerImageView = headerImageView;
    this.imageFilterView2 = imageFilterView2;
    this.loadingAnimationView = loadingAnimationView;
    this.progressBar = progressBar;
    this.questionImageView = questionImageView;
    this.roundBackgroundConstraintLayout10 = roundBackgroundConstraintLayout10;
    this.roundBackgroundConstraintLayout7 = roundBackgroundConstraintLayout7;
    this.roundBackgroundConstraintLayout8 = roundBackgroundConstraintLayout8;
    this.roundBackgroundConstraintLayout9 = roundBackgroundConstraintLayout9;
  }

  /**
   * Returns the same instance bind received, cast to ConstraintLayout. A fragment would return
   * this from its view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root element, so the root's
   * layout_ attributes are dropped until some container assigns its own params.
   */
  @NonNull
  public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to it, but attachToRoot is always
    // false. With true, LayoutInflater would return the parent instead of the layout's root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_league, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind, so if bind then throws, the view
    // remains in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source, such as inflate above or a view the framework already
   * created. It fails fast with an exception rather than returning null.
   */
  @NonNull
  public static FragmentLeagueBinding bind(@NonNull View rootView) {
    // Set before each lookup and never reset. After a break it still holds the ID that was not
    // found, which the code after the block uses to build the error message.
    int id;
    // Any break jumps past the constructor call straight to the throw below, so a missing view
    // cannot produce a binding.
    missingId: {
      id = R.id.avatarImageView;
      // The target type comes from the assignment. If a view has this ID but belongs to another
      // class, the assignment fails with a ClassCastException, not the missing-ID error.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. Only one missing ID is ever
      // reported, even when several are absent.
      id = R.id.barrierImageView1;
      ImageView barrierImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView1 == null) {
        break missingId;
      }

      id = R.id.barrierImageView10;
      ImageView barrierImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView10 == null) {
        break missingId;
      }

      id = R.id.barrierImageView11;
      ImageView barrierImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView11 == null) {
        break missingId;
      }

      id = R.id.barrierImageView12;
      ImageView barrierImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView12 == null) {
        break missingId;
      }

      id = R.id.barrierImageView13;
      ImageView barrierImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView13 == null) {
        break missingId;
      }

      id = R.id.barrierImageView14;
      ImageView barrierImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView14 == null) {
        break missingId;
      }

      id = R.id.barrierImageView15;
      ImageView barrierImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView15 == null) {
        break missingId;
      }

      id = R.id.barrierImageView2;
      ImageView barrierImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView2 == null) {
        break missingId;
      }

      id = R.id.barrierImageView3;
      ImageView barrierImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView3 == null) {
        break missingId;
      }

      id = R.id.barrierImageView4;
      ImageView barrierImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView4 == null) {
        break missingId;
      }

      id = R.id.barrierImageView5;
      ImageView barrierImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView5 == null) {
        break missingId;
      }

      id = R.id.barrierImageView6;
      ImageView barrierImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView6 == null) {
        break missingId;
      }

      id = R.id.barrierImageView7;
      ImageView barrierImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView7 == null) {
        break missingId;
      }

      id = R.id.barrierImageView8;
      ImageView barrierImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView8 == null) {
        break missingId;
      }

      id = R.id.barrierImageView9;
      ImageView barrierImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView9 == null) {
        break missingId;
      }

      // The lookups must ask for the project Button type to match the fields. A standard
      // android.widget.Button with this ID would fail the cast.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // Guidelines are found the same way as visible views. A layout variant without them makes
      // the whole bind fail.
      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.imageFilterView2;
      BackgroundImageView imageFilterView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView2 == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LoadingAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout10;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout10 == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout7;
      // Looked up as ConstraintLayout, matching its field, so a RoundBackgroundConstraintLayout
      // under this ID would also pass if that class extends ConstraintLayout.
      ConstraintLayout roundBackgroundConstraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout7 == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout8;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout8 == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout9;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout9 == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentLeagueBinding((ConstraintLayout) rootView, avatarImageView,
          barrierImageView1, barrierImageView10, barrierImageView11, barrierImageView12,
          barrierImageView13, barrierImageView14, barrierImageView15, barrierImageView2,
          barrierImageView3, barrierImageView4, barrierImageView5, barrierImageView6,
          barrierImageView7, barrierImageView8, barrierImageView9, button1, button2, button3,
          button4, guideline14, guideline17, headerImageView, imageFilterView2, loadingAnimationView,
          progressBar, questionImageView, roundBackgroundConstraintLayout10,
          roundBackgroundConstraintLayout7, roundBackgroundConstraintLayout8,
          roundBackgroundConstraintLayout9);
    }
    // The failing integer ID is turned into its package:type/entry name. For example, a missing
    // button3 gives a message ending in ":id/button3". If the ID belongs to no resource in the
    // view's Resources, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message names the absent view. It is thrown rather
    // than returning null, so no code path receives a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
