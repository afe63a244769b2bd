/*
 * Connects the fragment_daily_league_overview layout to typed Java references, so callers can
 * reach its children without calling findViewById themselves. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up each required child by resource ID. Only when every lookup
 * succeeds does it build the binding through the private constructor. The resulting object keeps
 * fixed references for the life of that view tree and returns the root ConstraintLayout from
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.LoadingView;
import ir.taldalia.zibazi.widget.PlatformView;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;
import ir.taldalia.zibazi.widget.RoundBackgroundTextView;

/**
 * Every public field is final and set once by the constructor, so a binding never points at other
 * views later; inflating the layout again needs a new binding.
 */
public final class FragmentDailyLeagueOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button here is the project's own widget class imported from its widget package, not
   * android.widget.Button, so bind requires children of that class for backButton, nextRanking and
   * previousRanking.
   */
  @NonNull
  public final Button backButton;

  /**
   * The first, second and third groups each hold an avatar image, a badge image, a name text and a
   * guideline. Each of these children is looked up on its own, so a missing child in any one group
   * fails the whole bind.
   */
  @NonNull
  public final ImageView firstAvatarImageView;

  @NonNull
  public final ImageView firstBadgeImageView;

  @NonNull
  public final TextView firstRankNameView;

  /**
   * Guideline fields reference ConstraintLayout guidelines, which draw nothing and only mark
   * positions that other children are constrained to.
   */
  @NonNull
  public final Guideline firstRankPlatformGuideLine;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline9;

  /**
   * Typed as the project's BackgroundImageView rather than ImageView, so the child with this ID
   * must be that class or a subclass.
   */
  @NonNull
  public final BackgroundImageView imageFilterView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView leagueTitleTextView;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Button nextRanking;

  /**
   * Three PlatformView references, one per numbered ID; bind checks each ID separately.
   */
  @NonNull
  public final PlatformView platformView1;

  @NonNull
  public final PlatformView platformView2;

  @NonNull
  public final PlatformView platformView3;

  @NonNull
  public final Button previousRanking;

  @NonNull
  public final RoundBackgroundTextView rankingNumberTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout5;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout6;

  @NonNull
  public final ImageView secondAvatarImageView;

  @NonNull
  public final ImageView secondBadgeImageView;

  @NonNull
  public final TextView secondRankNameView;

  @NonNull
  public final Guideline secondRankPlatformGuideLine;

  @NonNull
  public final ImageView thirdAvatarImageView;

  @NonNull
  public final ImageView thirdBadgeImageView;

  @NonNull
  public final TextView thirdRankNameView;

  @NonNull
  public final Guideline thirdRankPlatformGuideLine;

  /**
   * Declared as plain View, so a view of any class under this ID satisfies bind.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which reaches the constructor only after every
   * argument has been found non-null.
   */
  private FragmentDailyLeagueOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull ImageView firstAvatarImageView,
      @NonNull ImageView firstBadgeImageView, @NonNull TextView firstRankNameView,
      @NonNull Guideline firstRankPlatformGuideLine, @NonNull Guideline guideline11,
      @NonNull Guideline guideline15, @NonNull Guideline guideline9,
      @NonNull BackgroundImageView imageFilterView, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView8,
      @NonNull TextView leagueTitleTextView, @NonNull LoadingAnimationView loadingAnimationView,
      @NonNull LoadingView loadingView, @NonNull Button nextRanking,
      @NonNull PlatformView platformView1, @NonNull PlatformView platformView2,
      @NonNull PlatformView platformView3, @NonNull Button previousRanking,
      @NonNull RoundBackgroundTextView rankingNumberTextView, @NonNull RecyclerView recyclerView,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout5,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout6,
      @NonNull ImageView secondAvatarImageView, @NonNull ImageView secondBadgeImageView,
      @NonNull TextView secondRankNameView, @NonNull Guideline secondRankPlatformGuideLine,
      @NonNull ImageView thirdAvatarImageView, @NonNull ImageView thirdBadgeImageView,
      @NonNull TextView thirdRankNameView, @NonNull Guideline thirdRankPlatformGuideLine,
      @NonNull View view2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstAvatarImageView = firstAvatarImageView;
    this.firstBadgeImageView = firstBadgeImageView;
    this.firstRankNameView = firstRankNameView;
    this.firstRankPlatformGuideLine = firstRankPlatformGuideLine;
    this.guideline11 = guideline11;
    this.guideline15 = guideline15;
    this.guideline9 = guideline9;
    this.imageFilterView = imageFilterView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.leagueTitleTextView = leagueTitleTextView;
    this.loadingAnimationView = loadingAnimationView;
    this.loadingView = loadingView;
    this.nextRanking = nextRanking;
    this.platformView1 = platformView1;
    this.platformView2 = platformView2;
    this.platformView3 = platformView3;
    this.previousRanking = previousRanking;
    this.rankingNumberTextView = rankingNumberTextView;
    this.recyclerView = recyclerView;
    this.roundBackgroundConstraintLayout5 = roundBackgroundConstraintLayout5;
    this.roundBackgroundConstraintLayout6 = roundBackgroundConstraintLayout6;
    this.secondAvatarImageView = secondAvatarImageView;
    this.secondBadgeImageView = secondBadgeImageView;
    this.secondRankNameView = secondRankNameView;
    this.secondRankPlatformGuideLine = secondRankPlatformGuideLine;
    this.thirdAvatarImageView = thirdAvatarImageView;
    this.thirdBadgeImageView = thirdBadgeImageView;
    this.thirdRankNameView = thirdRankNameView;
    this.thirdRankPlatformGuideLine = thirdRankPlatformGuideLine;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy or a child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyLeagueOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the inflater ignores the root element's layout_
    // attributes, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyLeagueOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout parameters for the root;
    // attaching is always done separately below.
    View root = inflater.inflate(R.layout.fragment_daily_league_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. The root must be a ConstraintLayout
   * containing every ID looked up below, or this method throws.
   */
  @NonNull
  public static FragmentDailyLeagueOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the error path after the block,
    // while the success path returns from inside it. id always holds the ID of the last lookup
    // tried.
    missingId: {
      // Lookups run in field order, so the reported ID is the earliest missing one. For example,
      // with both nextRanking and view2 absent, the message names nextRanking.
      id = R.id.backButton;
      // The found view is cast to the declared type at this assignment. A child found under this
      // ID but of another class raises ClassCastException here instead of the missing-view error.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.firstAvatarImageView;
      ImageView firstAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarImageView == null) {
        break missingId;
      }

      id = R.id.firstBadgeImageView;
      ImageView firstBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstBadgeImageView == null) {
        break missingId;
      }

      id = R.id.firstRankNameView;
      TextView firstRankNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstRankNameView == null) {
        break missingId;
      }

      id = R.id.firstRankPlatformGuideLine;
      Guideline firstRankPlatformGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (firstRankPlatformGuideLine == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageFilterView;
      BackgroundImageView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextRanking;
      Button nextRanking = ViewBindings.findChildViewById(rootView, id);
      if (nextRanking == null) {
        break missingId;
      }

      id = R.id.platformView1;
      PlatformView platformView1 = ViewBindings.findChildViewById(rootView, id);
      if (platformView1 == null) {
        break missingId;
      }

      id = R.id.platformView2;
      PlatformView platformView2 = ViewBindings.findChildViewById(rootView, id);
      if (platformView2 == null) {
        break missingId;
      }

      id = R.id.platformView3;
      PlatformView platformView3 = ViewBindings.findChildViewById(rootView, id);
      if (platformView3 == null) {
        break missingId;
      }

      id = R.id.previousRanking;
      Button previousRanking = ViewBindings.findChildViewById(rootView, id);
      if (previousRanking == null) {
        break missingId;
      }

      id = R.id.rankingNumberTextView;
      RoundBackgroundTextView rankingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingNumberTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the reference is bound here; no adapter or layout manager is attached in this class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout5;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout6;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout6 == null) {
        break missingId;
      }

      id = R.id.secondAvatarImageView;
      ImageView secondAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarImageView == null) {
        break missingId;
      }

      id = R.id.secondBadgeImageView;
      ImageView secondBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondBadgeImageView == null) {
        break missingId;
      }

      id = R.id.secondRankNameView;
      TextView secondRankNameView = ViewBindings.findChildViewById(rootView, id);
      if (secondRankNameView == null) {
        break missingId;
      }

      id = R.id.secondRankPlatformGuideLine;
      Guideline secondRankPlatformGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (secondRankPlatformGuideLine == null) {
        break missingId;
      }

      id = R.id.thirdAvatarImageView;
      ImageView thirdAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatarImageView == null) {
        break missingId;
      }

      id = R.id.thirdBadgeImageView;
      ImageView thirdBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdBadgeImageView == null) {
        break missingId;
      }

      id = R.id.thirdRankNameView;
      TextView thirdRankNameView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRankNameView == null) {
        break missingId;
      }

      id = R.id.thirdRankPlatformGuideLine;
      Guideline thirdRankPlatformGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdRankPlatformGuideLine == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; a root of another class throws
      // ClassCastException even after every child was found.
      return new FragmentDailyLeagueOverviewBinding((ConstraintLayout) rootView, backButton,
          firstAvatarImageView, firstBadgeImageView, firstRankNameView, firstRankPlatformGuideLine,
          guideline11, guideline15, guideline9, imageFilterView, imageView5, imageView6, imageView8,
          leagueTitleTextView, loadingAnimationView, loadingView, nextRanking, platformView1,
          platformView2, platformView3, previousRanking, rankingNumberTextView, recyclerView,
          roundBackgroundConstraintLayout5, roundBackgroundConstraintLayout6, secondAvatarImageView,
          secondBadgeImageView, secondRankNameView, secondRankPlatformGuideLine,
          thirdAvatarImageView, thirdBadgeImageView, thirdRankNameView,
          thirdRankPlatformGuideLine, view2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing backButton gives a message ending in id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly filled binding never exists, which keeps the NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
