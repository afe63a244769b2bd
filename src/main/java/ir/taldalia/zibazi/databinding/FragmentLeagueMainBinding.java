/*
 * Wraps the views of the fragment_league_main layout in one object whose public final fields are
 * set once and never reassigned. Callers either inflate the layout through inflate, which then
 * calls bind, or hand an existing view tree to bind directly. bind looks up thirty required views
 * by ID in a fixed order and passes them, with the root cast to ConstraintLayout, into the private
 * constructor. The first lookup that returns null stops the binding and throws a
 * NullPointerException naming that ID. The avatarAndName entry is itself wrapped by
 * AvatarLayoutBinding, so that nested layout is bound in the same pass.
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
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.ItemQuantityView;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.LotteryView;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;
import ir.taldalia.zibazi.widget.RoundBackgroundTextView;
import ir.taldalia.zibazi.widget.VerticalMenu;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot; every other
 * view is exposed as a public final field named after its layout ID.
 */
public final class FragmentLeagueMainBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and reachable only through getRoot; it is the very
   * view bind received, not a copy or a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of the included avatar layout, built by AvatarLayoutBinding.bind on
   * the view found under this ID, so that layout's own child views are reached through this
   * object.
   */
  @NonNull
  public final AvatarLayoutBinding avatarAndName;

  @NonNull
  public final ImageView avatarImageView2;

  @NonNull
  public final BackgroundImageView backgroundImageView;

  @NonNull
  public final ItemQuantityView diamondView;

  /**
   * Button here is ir.taldalia.zibazi.widget.Button, not android.widget.Button. The three Button
   * fields and the layout entries behind them must use that class.
   */
  @NonNull
  public final Button enterLeagueButton;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RoundBackgroundConstraintLayout leagueDescriptionConstraintLayout;

  @NonNull
  public final LotteryView leagueDescriptionLotteryView;

  @NonNull
  public final TextView leagueDescriptionTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout leagueImageConstraintLayout;

  @NonNull
  public final ImageView leagueImageView;

  @NonNull
  public final ImageView leagueImageView2;

  @NonNull
  public final Button leagueRankingButton;

  @NonNull
  public final ImageView leagueResultBackgroundImageView;

  @NonNull
  public final LotteryView leagueResultLotteryView;

  @NonNull
  public final RoundBackgroundTextView leagueResultTitleTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout leagueTitleConstraintLayout;

  @NonNull
  public final TextView leagueTitleTextView;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet they are still
   * required lookups in bind, so removing one from the layout makes binding throw.
   */
  @NonNull
  public final Guideline menuBottomGuideline;

  @NonNull
  public final Guideline menuTopGuideline;

  @NonNull
  public final Button resultRankingButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout12;

  /**
   * Despite its name this field holds a RoundBackgroundTextView, and bind looks it up as that
   * class.
   */
  @NonNull
  public final RoundBackgroundTextView roundBackgroundConstraintLayout14;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout15;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final RoundBackgroundTextView tomorrowLeagueTitle;

  @NonNull
  public final VerticalMenu verticalMenu;

  /**
   * Private so that instances come only from bind, which has already rejected every null view; the
   * constructor itself only stores references and checks nothing.
   */
  private FragmentLeagueMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayoutBinding avatarAndName, @NonNull ImageView avatarImageView2,
      @NonNull BackgroundImageView backgroundImageView, @NonNull ItemQuantityView diamondView,
      @NonNull Button enterLeagueButton, @NonNull ImageView headerImageView,
      @NonNull ImageView imageView9,
      @NonNull RoundBackgroundConstraintLayout leagueDescriptionConstraintLayout,
      @NonNull LotteryView leagueDescriptionLotteryView, @NonNull TextView leagueDescriptionTextView,
      @NonNull RoundBackgroundConstraintLayout leagueImageConstraintLayout,
      @NonNull ImageView leagueImageView, @NonNull ImageView leagueImageView2,
      @NonNull Button leagueRankingButton, @NonNull ImageView leagueResultBackgroundImageView,
      @NonNull LotteryView leagueResultLotteryView,
      @NonNull RoundBackgroundTextView leagueResultTitleTextView,
      @NonNull RoundBackgroundConstraintLayout leagueTitleConstraintLayout,
      @NonNull TextView leagueTitleTextView, @NonNull LoadingAnimationView loadingAnimationView,
      @NonNull Guideline menuBottomGuideline, @NonNull Guideline menuTopGuideline,
      @NonNull Button resultRankingButton, @NonNull Guideline rightGuideline,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout12,
      @NonNull RoundBackgroundTextView roundBackgroundConstraintLayout14,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout15,
      @NonNull TextView scoreTextView, @NonNull RoundBackgroundTextView tomorrowLeagueTitle,
      @NonNull VerticalMenu verticalMenu) {
    this.rootView = rootView;
    this.avatarAndName = avatarAndName;
    this.avatarImageView2 = avatarImageView2;
    this.backgroundImageView = backgroundImageView;
    this.diamondView = diamondView;
    this.enterLeagueButton = enterLeagueButton;
    this.headerImageView = headerImageView;
    this.imageView9 = imageView9;
    this.leagueDescriptionConstraintLayout = leagueDescriptionConstraintLayout;
    this.leagueDescriptionLotteryView = leagueDescriptionLotteryView;
    this.leagueDescriptionTextView = leagueDescriptionTextView;
    this.leagueImageConstraintLayout = leagueImageConstraintLayout;
    this.leagueImageView = leagueImageView;
    this.leagueImageView2 = leagueImageView2;
    this.leagueRankingButton = leagueRankingButton;
    this.leagueResultBackgroundImageView = leagueResultBackgroundImageView;
    this.leagueResultLotteryView = leagueResultLotteryView;
    this.leagueResultTitleTextView = leagueResultTitleTextView;
    this.leagueTitleConstraintLayout = leagueTitleConstraintLayout;
    this.leagueTitleTextView = leagueTitleTextView;
    this.loadingAnimationView = loadingAnimationView;
    this.menuBottomGuideline = menuBottomGuideline;
    this.menuTopGuideline = menuTopGuideline;
    this.resultRankingButton = resultRankingButton;
    this.rightGuideline = rightGuideline;
    this.roundBackgroundConstraintLayout12 = roundBackgroundConstraintLayout12;
    this.roundBackgroundConstraintLayout14 = roundBackgroundConstraintLayout14;
    this.roundBackgroundConstraintLayout15 = roundBackgroundConstraintLayout15;
    this.scoreTextView = scoreTextView;
    this.tomorrowLeagueTitle = tomorrowLeagueTitle;
    this.verticalMenu = verticalMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind stored, so a caller that attaches or replaces this view is
    // working on the tree the fields point into.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater does not turn the
   * root's layout_ attributes into layout parameters, so whichever container later adds the view
   * decides them.
   */
  @NonNull
  public static FragmentLeagueMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand, so bind receives the
   * inflated root itself rather than the parent. Passing parent still lets the inflater build
   * layout parameters from the root's layout_ attributes. When attachToParent is true, parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentLeagueMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_league_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing the exception is thrown
    // once the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all thirty IDs; lookups run in
   * field order and the first failure skips the rest.
   */
  @NonNull
  public static FragmentLeagueMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; declared outside the labeled block so that after a
    // break it still names the view that was not found.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out to the error path
    // below, while full success returns from inside, so the code after the block runs only on
    // failure. For example, if the layout lacks leagueImageView2, the twelve lookups before it
    // succeed, id is left as R.id.leagueImageView2, and the seventeen after it never run.
    missingId: {
      id = R.id.avatarAndName;
      // findChildViewById searches beneath rootView and returns null rather than throwing when the
      // ID is absent. Its result type comes from the assignment, so a view of the wrong class
      // under a right ID fails with a ClassCastException here instead of taking the break.
      View avatarAndName = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndName == null) {
        break missingId;
      }
      // The included layout is bound at once, before the remaining lookups, so any exception from
      // AvatarLayoutBinding.bind propagates from this line and the later views are never searched.
      AvatarLayoutBinding binding_avatarAndName = AvatarLayoutBinding.bind(avatarAndName);

      id = R.id.avatarImageView2;
      ImageView avatarImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView2 == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.diamondView;
      ItemQuantityView diamondView = ViewBindings.findChildViewById(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      id = R.id.enterLeagueButton;
      Button enterLeagueButton = ViewBindings.findChildViewById(rootView, id);
      if (enterLeagueButton == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.leagueDescriptionConstraintLayout;
      RoundBackgroundConstraintLayout leagueDescriptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueDescriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leagueDescriptionLotteryView;
      LotteryView leagueDescriptionLotteryView = ViewBindings.findChildViewById(rootView, id);
      if (leagueDescriptionLotteryView == null) {
        break missingId;
      }

      id = R.id.leagueDescriptionTextView;
      TextView leagueDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (leagueDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.leagueImageConstraintLayout;
      RoundBackgroundConstraintLayout leagueImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leagueImageView;
      ImageView leagueImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueImageView == null) {
        break missingId;
      }

      id = R.id.leagueImageView2;
      ImageView leagueImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (leagueImageView2 == null) {
        break missingId;
      }

      id = R.id.leagueRankingButton;
      Button leagueRankingButton = ViewBindings.findChildViewById(rootView, id);
      if (leagueRankingButton == null) {
        break missingId;
      }

      id = R.id.leagueResultBackgroundImageView;
      ImageView leagueResultBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueResultBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.leagueResultLotteryView;
      LotteryView leagueResultLotteryView = ViewBindings.findChildViewById(rootView, id);
      if (leagueResultLotteryView == null) {
        break missingId;
      }

      id = R.id.leagueResultTitleTextView;
      RoundBackgroundTextView leagueResultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (leagueResultTitleTextView == null) {
        break missingId;
      }

      id = R.id.leagueTitleConstraintLayout;
      RoundBackgroundConstraintLayout leagueTitleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leagueTitleTextView;
      TextView leagueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LoadingAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.menuBottomGuideline;
      Guideline menuBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomGuideline == null) {
        break missingId;
      }

      id = R.id.menuTopGuideline;
      Guideline menuTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (menuTopGuideline == null) {
        break missingId;
      }

      id = R.id.resultRankingButton;
      Button resultRankingButton = ViewBindings.findChildViewById(rootView, id);
      if (resultRankingButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout12;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout12 == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout14;
      RoundBackgroundTextView roundBackgroundConstraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout14 == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout15;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout15 == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.tomorrowLeagueTitle;
      RoundBackgroundTextView tomorrowLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLeagueTitle == null) {
        break missingId;
      }

      id = R.id.verticalMenu;
      VerticalMenu verticalMenu = ViewBindings.findChildViewById(rootView, id);
      if (verticalMenu == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The root is cast here, after every child
      // was found, so a root that is not a ConstraintLayout throws ClassCastException at this
      // point rather than a missing-view error.
      return new FragmentLeagueMainBinding((ConstraintLayout) rootView, binding_avatarAndName,
          avatarImageView2, backgroundImageView, diamondView, enterLeagueButton, headerImageView,
          imageView9, leagueDescriptionConstraintLayout, leagueDescriptionLotteryView,
          leagueDescriptionTextView, leagueImageConstraintLayout, leagueImageView,
          leagueImageView2, leagueRankingButton, leagueResultBackgroundImageView,
          leagueResultLotteryView, leagueResultTitleTextView, leagueTitleConstraintLayout,
          leagueTitleTextView, loadingAnimationView, menuBottomGuideline, menuTopGuideline,
          resultRankingButton, rightGuideline, roundBackgroundConstraintLayout12,
          roundBackgroundConstraintLayout14, roundBackgroundConstraintLayout15, scoreTextView,
          tomorrowLeagueTitle, verticalMenu);
    }
    // Turns the failed ID into its full resource name in package:type/entry form. For example, a
    // missing verticalMenu gives a message ending in "ir.taldalia.zibazi:id/verticalMenu".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits the @NonNull contract of every field: bind either returns a
    // binding with no null views or returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
