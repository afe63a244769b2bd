/*
 * Gives typed access to the dashboard views this class exposes, so callers use fields instead of
 * repeated id lookups. inflate builds the view tree from R.layout.fragment_dashboard and hands its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required id under the root in a fixed order and wraps five of the found views in their own
 * binding classes. It builds an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final, so an instance reflects
 * only the tree it was bound to.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import ir.taldalia.zibazi.widget.CircleImageView;
import ir.taldalia.zibazi.widget.DailyGamesView;
import ir.taldalia.zibazi.widget.ItemQuantityView;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.PrizeAnimationView;
import ir.taldalia.zibazi.widget.RankingContainerConstraintLayout;
import ir.taldalia.zibazi.widget.RoundConstraintLayout;
import ir.taldalia.zibazi.widget.VerticalMenu;

/**
 * Instances exist only through bind, so each field below is set once and is non-null whenever an
 * instance is handed out.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, kept private and exposed through getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object built by AvatarLayoutBinding.bind on the view with this id, not the
   * view itself.
   */
  @NonNull
  public final AvatarLayoutBinding avatarAndName;

  @NonNull
  public final BackgroundImageView backgroundImageView;

  @NonNull
  public final CircleImageView classAvatarImageView;

  @NonNull
  public final TextView classNameTextView;

  @NonNull
  public final ItemQuantityView classWeaklyNeuronItemQuantityView;

  @NonNull
  public final RecyclerView classmateRecyclerView;

  @NonNull
  public final ItemQuantityView coinView;

  @NonNull
  public final DailyGamesView dailyGamesView;

  @NonNull
  public final ItemQuantityView diamondView;

  /**
   * Guidelines are bound like any other view, so a layout lacking one of these ids fails bind even
   * if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * liveNameView and testNameView share the RankingHeaderBinding type, but each wraps the view of
   * a different id, so they are separate objects over separate views.
   */
  @NonNull
  public final RankingHeaderBinding liveNameView;

  /**
   * Unlike liveNameView, this header is wrapped with BlueRankingHeaderBinding.
   */
  @NonNull
  public final BlueRankingHeaderBinding liveStatusView;

  /**
   * liveView and test are both GameViewBinding instances, each built over its own id's view.
   */
  @NonNull
  public final GameViewBinding liveView;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  @NonNull
  public final Guideline menuBottomGuideline;

  @NonNull
  public final Guideline menuTopGuideline;

  @NonNull
  public final RoundConstraintLayout myClassHeader;

  @NonNull
  public final RoundConstraintLayout myClassLayout;

  @NonNull
  public final ItemQuantityView neuronView;

  @NonNull
  public final ImageView noGameImageView;

  @NonNull
  public final PrizeAnimationView prizeAnimationView;

  @NonNull
  public final ImageView prizeImageView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CircleImageView schoolAvatarImageView;

  @NonNull
  public final TextView schoolNameTextView;

  @NonNull
  public final ItemQuantityView schoolWeeklyNeuronItemQuantityView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final Button showDashboardHintButton;

  @NonNull
  public final RankingContainerConstraintLayout subscriptionExpiredLayout;

  @NonNull
  public final TextView subscriptionExpiredTextView;

  @NonNull
  public final CircleImageView teacherAvatarImage;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final GameViewBinding test;

  @NonNull
  public final RankingHeaderBinding testNameView;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final VerticalMenu verticalMenu;

  /**
   * Private, so bind is the only way to obtain an instance; the arguments are stored as given,
   * relying on bind having already rejected every null.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayoutBinding avatarAndName, @NonNull BackgroundImageView backgroundImageView,
      @NonNull CircleImageView classAvatarImageView, @NonNull TextView classNameTextView,
      @NonNull ItemQuantityView classWeaklyNeuronItemQuantityView,
      @NonNull RecyclerView classmateRecyclerView, @NonNull ItemQuantityView coinView,
      @NonNull DailyGamesView dailyGamesView, @NonNull ItemQuantityView diamondView,
      @NonNull Guideline guideline5, @NonNull Guideline leftGuideline,
      @NonNull RankingHeaderBinding liveNameView, @NonNull BlueRankingHeaderBinding liveStatusView,
      @NonNull GameViewBinding liveView, @NonNull LoadingAnimationView loadingAnimationView,
      @NonNull Guideline menuBottomGuideline, @NonNull Guideline menuTopGuideline,
      @NonNull RoundConstraintLayout myClassHeader,
      @NonNull RoundConstraintLayout myClassLayout, @NonNull ItemQuantityView neuronView,
      @NonNull ImageView noGameImageView, @NonNull PrizeAnimationView prizeAnimationView,
      @NonNull ImageView prizeImageView, @NonNull Guideline rightGuideline,
      @NonNull CircleImageView schoolAvatarImageView, @NonNull TextView schoolNameTextView,
      @NonNull ItemQuantityView schoolWeeklyNeuronItemQuantityView,
      @NonNull HorizontalScrollView scrollView, @NonNull Button showDashboardHintButton,
      @NonNull RankingContainerConstraintLayout subscriptionExpiredLayout,
      @NonNull TextView subscriptionExpiredTextView, @NonNull CircleImageView teacherAvatarImage,
      @NonNull TextView teacherNameTextView, @NonNull GameViewBinding test,
      @NonNull RankingHeaderBinding testNameView, @NonNull Guideline topGuideLine,
      @NonNull VerticalMenu verticalMenu) {
    this.rootView = rootView;
    this.avatarAndName = avatarAndName;
    this.backgroundImageView = backgroundImageView;
    this.classAvatarImageView = classAvatarImageView;
    this.classNameTextView = classNameTextView;
    this.classWeaklyNeuronItemQuantityView = classWeaklyNeuronItemQuantityView;
    this.classmateRecyclerView = classmateRecyclerView;
    this.coinView = coinView;
    this.dailyGamesView = dailyGamesView;
    this.diamondView = diamondView;
    this.guideline5 = guideline5;
    this.leftGuideline = leftGuideline;
    this.liveNameView = liveNameView;
    this.liveStatusView = liveStatusView;
    this.liveView = liveView;
    this.loadingAnimationView = loadingAnimationView;
    this.menuBottomGuideline = menuBottomGuideline;
    this.menuTopGuideline = menuTopGuideline;
    this.myClassHeader = myClassHeader;
    this.myClassLayout = myClassLayout;
    this.neuronView = neuronView;
    this.noGameImageView = noGameImageView;
    this.prizeAnimationView = prizeAnimationView;
    this.prizeImageView = prizeImageView;
    this.rightGuideline = rightGuideline;
    this.schoolAvatarImageView = schoolAvatarImageView;
    this.schoolNameTextView = schoolNameTextView;
    this.schoolWeeklyNeuronItemQuantityView = schoolWeeklyNeuronItemQuantityView;
    this.scrollView = scrollView;
    this.showDashboardHintButton = showDashboardHintButton;
    this.subscriptionExpiredLayout = subscriptionExpiredLayout;
    this.subscriptionExpiredTextView = subscriptionExpiredTextView;
    this.teacherAvatarImage = teacherAvatarImage;
    this.teacherNameTextView = teacherNameTextView;
    this.test = test;
    this.testNameView = testNameView;
    this.topGuideLine = topGuideLine;
    this.verticalMenu = verticalMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, only typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not turned into params; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's layout params
    // from parent, yet still returns the layout's own root instead of parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    int id;
    // Example: if avatarAndName is found but backgroundImageView is not, id was last set to
    // R.id.backgroundImageView, so the break skips the constructor and the exception names that
    // entry.
    missingId: {
      // Each id is assigned before its lookup; that assignment is what lets the error report name
      // the failing view, and moving it after the lookup would report the previous id instead.
      id = R.id.avatarAndName;
      View avatarAndName = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndName == null) {
        break missingId;
      }
      // The wrapped views are looked up as plain View and passed to the other binding's bind only
      // after the null check, so that bind never receives null.
      AvatarLayoutBinding binding_avatarAndName = AvatarLayoutBinding.bind(avatarAndName);

      // Lookups stop at the first missing id, so a layout missing several ids reports only the
      // earliest one in this sequence.
      id = R.id.backgroundImageView;
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.classAvatarImageView;
      CircleImageView classAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (classAvatarImageView == null) {
        break missingId;
      }

      // This field is filled from R.id.class_name_text_view, whose spelling differs from the
      // field's, so renaming either side means changing this lookup.
      id = R.id.class_name_text_view;
      TextView classNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (classNameTextView == null) {
        break missingId;
      }

      id = R.id.classWeaklyNeuronItemQuantityView;
      ItemQuantityView classWeaklyNeuronItemQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (classWeaklyNeuronItemQuantityView == null) {
        break missingId;
      }

      id = R.id.classmateRecyclerView;
      RecyclerView classmateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classmateRecyclerView == null) {
        break missingId;
      }

      id = R.id.coinView;
      ItemQuantityView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.dailyGamesView;
      DailyGamesView dailyGamesView = ViewBindings.findChildViewById(rootView, id);
      if (dailyGamesView == null) {
        break missingId;
      }

      id = R.id.diamondView;
      ItemQuantityView diamondView = ViewBindings.findChildViewById(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.liveNameView;
      View liveNameView = ViewBindings.findChildViewById(rootView, id);
      if (liveNameView == null) {
        break missingId;
      }
      // Same pattern as avatarAndName; liveStatusView, liveView, test and testNameView follow it
      // as well, each with its own binding class.
      RankingHeaderBinding binding_liveNameView = RankingHeaderBinding.bind(liveNameView);

      id = R.id.liveStatusView;
      View liveStatusView = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusView == null) {
        break missingId;
      }
      BlueRankingHeaderBinding binding_liveStatusView = BlueRankingHeaderBinding.bind(liveStatusView);

      id = R.id.liveView;
      View liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }
      GameViewBinding binding_liveView = GameViewBinding.bind(liveView);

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

      id = R.id.myClassHeader;
      RoundConstraintLayout myClassHeader = ViewBindings.findChildViewById(rootView, id);
      if (myClassHeader == null) {
        break missingId;
      }

      id = R.id.myClassLayout;
      RoundConstraintLayout myClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClassLayout == null) {
        break missingId;
      }

      id = R.id.neuronView;
      ItemQuantityView neuronView = ViewBindings.findChildViewById(rootView, id);
      if (neuronView == null) {
        break missingId;
      }

      id = R.id.noGameImageView;
      ImageView noGameImageView = ViewBindings.findChildViewById(rootView, id);
      if (noGameImageView == null) {
        break missingId;
      }

      id = R.id.prizeAnimationView;
      PrizeAnimationView prizeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (prizeAnimationView == null) {
        break missingId;
      }

      id = R.id.prizeImageView;
      ImageView prizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizeImageView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.schoolAvatarImageView;
      CircleImageView schoolAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (schoolAvatarImageView == null) {
        break missingId;
      }

      id = R.id.schoolNameTextView;
      TextView schoolNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameTextView == null) {
        break missingId;
      }

      id = R.id.schoolWeeklyNeuronItemQuantityView;
      ItemQuantityView schoolWeeklyNeuronItemQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (schoolWeeklyNeuronItemQuantityView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showDashboardHintButton;
      Button showDashboardHintButton = ViewBindings.findChildViewById(rootView, id);
      if (showDashboardHintButton == null) {
        break missingId;
      }

      id = R.id.subscriptionExpiredLayout;
      RankingContainerConstraintLayout subscriptionExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpiredLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionExpiredTextView;
      TextView subscriptionExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpiredTextView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImage;
      CircleImageView teacherAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImage == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.test;
      View test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }
      // A second GameViewBinding.bind call, this time over the test view, giving an object
      // independent of binding_liveView.
      GameViewBinding binding_test = GameViewBinding.bind(test);

      id = R.id.testNameView;
      View testNameView = ViewBindings.findChildViewById(rootView, id);
      if (testNameView == null) {
        break missingId;
      }
      RankingHeaderBinding binding_testNameView = RankingHeaderBinding.bind(testNameView);

      id = R.id.topGuideLine;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found.
      id = R.id.verticalMenu;
      VerticalMenu verticalMenu = ViewBindings.findChildViewById(rootView, id);
      if (verticalMenu == null) {
        break missingId;
      }

      // The five separately bound ids are passed as their binding objects, not raw views, in the
      // constructor's parameter order; the cast requires the root to be a ConstraintLayout.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, binding_avatarAndName,
          backgroundImageView, classAvatarImageView, classNameTextView,
          classWeaklyNeuronItemQuantityView, classmateRecyclerView, coinView, dailyGamesView,
          diamondView, guideline5, leftGuideline, binding_liveNameView, binding_liveStatusView,
          binding_liveView, loadingAnimationView, menuBottomGuideline, menuTopGuideline,
          myClassHeader, myClassLayout, neuronView, noGameImageView, prizeAnimationView,
          prizeImageView, rightGuideline, schoolAvatarImageView, schoolNameTextView,
          schoolWeeklyNeuronItemQuantityView, scrollView, showDashboardHintButton,
          subscriptionExpiredLayout, subscriptionExpiredTextView, teacherAvatarImage,
          teacherNameTextView, binding_test, binding_testNameView, topGuideLine, verticalMenu);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
