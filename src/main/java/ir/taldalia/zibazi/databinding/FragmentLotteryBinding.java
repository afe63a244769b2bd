/*
 * Turns the lottery screen's layout into one object whose final fields point at the screen's
 * views, so callers get typed references without repeated id lookups. Both inflate methods build
 * the view tree from R.layout.fragment_lottery and pass its root to bind. bind then resolves each
 * required id beneath that root, in a fixed order. The first id it cannot find stops the process
 * with a NullPointerException that names that id. If every id is found, bind passes all the views
 * to the private constructor, which stores them once and never reassigns them.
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
import ir.taldalia.zibazi.widget.CircleImageView;
import ir.taldalia.zibazi.widget.ItemQuantityView;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.LotteryView;
import ir.taldalia.zibazi.widget.PrizeAnimationView;
import ir.taldalia.zibazi.widget.VerticalMenu;

/**
 * Instances are made only through bind, which is private-constructor-backed, so a
 * FragmentLotteryBinding always has all of its fields non-null. The fields stay fixed for the life
 * of the object, and the views they reference belong to the tree under rootView.
 */
public final class FragmentLotteryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View. It is built by AvatarLayoutBinding.bind from the view
   * found under this id, so the children of that included layout are resolved and checked in that
   * class, not here.
   */
  @NonNull
  public final AvatarLayoutBinding avatarAndName;

  @NonNull
  public final ConstraintLayout avatarItemPrizeLayout;

  @NonNull
  public final CircleImageView avatarPrizeImageView;

  /**
   * Guideline fields are ConstraintLayout helper views that only position other views. They are
   * still required ids, so removing one from the layout makes bind fail even if no code uses the
   * field.
   */
  @NonNull
  public final Guideline avatarRightGuideline;

  @NonNull
  public final BackgroundImageView backgroundImageView;

  /**
   * The ten balloon fields are sorted as strings, so balloon10 comes right after balloon1. The
   * constructor parameters and the call in bind follow this same order, and each list must change
   * together with it.
   */
  @NonNull
  public final ImageView balloon1;

  @NonNull
  public final ImageView balloon10;

  @NonNull
  public final ImageView balloon2;

  @NonNull
  public final ImageView balloon3;

  @NonNull
  public final ImageView balloon4;

  @NonNull
  public final ImageView balloon5;

  @NonNull
  public final ImageView balloon6;

  @NonNull
  public final ImageView balloon7;

  @NonNull
  public final ImageView balloon8;

  @NonNull
  public final ImageView balloon9;

  @NonNull
  public final ConstraintLayout balloonsLayout;

  @NonNull
  public final Guideline bottomGuideLine;

  /**
   * The declared widget type here must match the class used in the layout. If it doesn't, the
   * assignment in bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final ItemQuantityView diamondView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final CircleImageView itemPrizeImageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  @NonNull
  public final ImageView lockedShutterImageView;

  @NonNull
  public final LotteryView lotteryView;

  @NonNull
  public final ImageView lotteryViewBackgroundImageView;

  @NonNull
  public final Guideline menuBottomGuideline;

  @NonNull
  public final PrizeAnimationView prizeAnimationView;

  @NonNull
  public final ConstraintLayout prizeConstraintLayout;

  @NonNull
  public final ImageView prizeContainerImageView;

  @NonNull
  public final TextView prizeCountTextView;

  @NonNull
  public final ImageView prizeImageView;

  @NonNull
  public final ConstraintLayout prizeLayout;

  @NonNull
  public final ImageView prizePictureImageView;

  @NonNull
  public final TextView prizeTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView shutterImageView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final VerticalMenu verticalMenu;

  @NonNull
  public final CircleImageView winAvatarImageView;

  @NonNull
  public final CircleImageView winItemImageView;

  @NonNull
  public final ImageView winLevelUpImageView;

  @NonNull
  public final TextView winLevelUpTextView;

  @NonNull
  public final Button winTextButton;

  @NonNull
  public final TextView winTextView;

  /**
   * Assignment is purely positional, and many neighbouring parameters share a type (ImageView,
   * Guideline, TextView). Swapping two arguments at the call in bind would compile and silently
   * bind the wrong view to a field.
   */
  private FragmentLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayoutBinding avatarAndName,
      @NonNull ConstraintLayout avatarItemPrizeLayout,
      @NonNull CircleImageView avatarPrizeImageView, @NonNull Guideline avatarRightGuideline,
      @NonNull BackgroundImageView backgroundImageView, @NonNull ImageView balloon1,
      @NonNull ImageView balloon10, @NonNull ImageView balloon2, @NonNull ImageView balloon3,
      @NonNull ImageView balloon4, @NonNull ImageView balloon5, @NonNull ImageView balloon6,
      @NonNull ImageView balloon7, @NonNull ImageView balloon8, @NonNull ImageView balloon9,
      @NonNull ConstraintLayout balloonsLayout, @NonNull Guideline bottomGuideLine,
      @NonNull ItemQuantityView diamondView, @NonNull ImageView headerImageView,
      @NonNull CircleImageView itemPrizeImageView, @NonNull Guideline leftGuideline,
      @NonNull LoadingAnimationView loadingAnimationView, @NonNull ImageView lockedShutterImageView,
      @NonNull LotteryView lotteryView, @NonNull ImageView lotteryViewBackgroundImageView,
      @NonNull Guideline menuBottomGuideline, @NonNull PrizeAnimationView prizeAnimationView,
      @NonNull ConstraintLayout prizeConstraintLayout,
      @NonNull ImageView prizeContainerImageView, @NonNull TextView prizeCountTextView,
      @NonNull ImageView prizeImageView, @NonNull ConstraintLayout prizeLayout,
      @NonNull ImageView prizePictureImageView, @NonNull TextView prizeTextView,
      @NonNull Guideline rightGuideline, @NonNull ImageView shutterImageView,
      @NonNull Guideline topGuideline, @NonNull VerticalMenu verticalMenu,
      @NonNull CircleImageView winAvatarImageView, @NonNull CircleImageView winItemImageView,
      @NonNull ImageView winLevelUpImageView, @NonNull TextView winLevelUpTextView,
      @NonNull Button winTextButton, @NonNull TextView winTextView) {
    this.rootView = rootView;
    this.avatarAndName = avatarAndName;
    this.avatarItemPrizeLayout = avatarItemPrizeLayout;
    this.avatarPrizeImageView = avatarPrizeImageView;
    this.avatarRightGuideline = avatarRightGuideline;
    this.backgroundImageView = backgroundImageView;
    this.balloon1 = balloon1;
    this.balloon10 = balloon10;
    this.balloon2 = balloon2;
    this.balloon3 = balloon3;
    this.balloon4 = balloon4;
    this.balloon5 = balloon5;
    this.balloon6 = balloon6;
    this.balloon7 = balloon7;
    this.balloon8 = balloon8;
    this.balloon9 = balloon9;
    this.balloonsLayout = balloonsLayout;
    this.bottomGuideLine = bottomGuideLine;
    this.diamondView = diamondView;
    this.headerImageView = headerImageView;
    this.itemPrizeImageView = itemPrizeImageView;
    this.leftGuideline = leftGuideline;
    this.loadingAnimationView = loadingAnimationView;
    this.lockedShutterImageView = lockedShutterImageView;
    this.lotteryView = lotteryView;
    this.lotteryViewBackgroundImageView = lotteryViewBackgroundImageView;
    this.menuBottomGuideline = menuBottomGuideline;
    this.prizeAnimationView = prizeAnimationView;
    this.prizeConstraintLayout = prizeConstraintLayout;
    this.prizeContainerImageView = prizeContainerImageView;
    this.prizeCountTextView = prizeCountTextView;
    this.prizeImageView = prizeImageView;
    this.prizeLayout = prizeLayout;
    this.prizePictureImageView = prizePictureImageView;
    this.prizeTextView = prizeTextView;
    this.rightGuideline = rightGuideline;
    this.shutterImageView = shutterImageView;
    this.topGuideline = topGuideline;
    this.verticalMenu = verticalMenu;
    this.winAvatarImageView = winAvatarImageView;
    this.winItemImageView = winItemImageView;
    this.winLevelUpImageView = winLevelUpImageView;
    this.winLevelUpTextView = winLevelUpTextView;
    this.winTextButton = winTextButton;
    this.winTextView = winTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned View is the layout root itself.
    // When parent is given, it is still used here to generate the root's layout params. Attaching
    // is done separately below, so bind always receives the ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. The root is added before any field
      // lookup is done.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating and binding an existing view go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // A labeled block instead of nested ifs. The success path returns from inside it, and every
    // failed lookup breaks out to the throw below with id still set to the failing id.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.avatarAndName;
      // ViewBindings.findChildViewById searches the descendants of rootView. It returns null when
      // nothing under it carries the id.
      View avatarAndName = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndName == null) {
        break missingId;
      }
      // The nested binding is built right after the include is found and before any other lookup.
      // A failure inside AvatarLayoutBinding.bind therefore comes from that method, not through
      // missingId, and later ids are never checked.
      AvatarLayoutBinding binding_avatarAndName = AvatarLayoutBinding.bind(avatarAndName);

      id = R.id.avatarItemPrizeLayout;
      // findChildViewById is generic. The declared type of the local drives an unchecked cast, so
      // a view of another class under this id throws ClassCastException at this assignment.
      ConstraintLayout avatarItemPrizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarItemPrizeLayout == null) {
        break missingId;
      }

      id = R.id.avatarPrizeImageView;
      CircleImageView avatarPrizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarPrizeImageView == null) {
        break missingId;
      }

      id = R.id.avatarRightGuideline;
      Guideline avatarRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (avatarRightGuideline == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // Lookups run in field order. If both balloon1 and balloon10 are missing, the error names
      // balloon1, because it is checked first and the break skips all later checks.
      id = R.id.balloon1;
      ImageView balloon1 = ViewBindings.findChildViewById(rootView, id);
      if (balloon1 == null) {
        break missingId;
      }

      id = R.id.balloon10;
      ImageView balloon10 = ViewBindings.findChildViewById(rootView, id);
      if (balloon10 == null) {
        break missingId;
      }

      id = R.id.balloon2;
      ImageView balloon2 = ViewBindings.findChildViewById(rootView, id);
      if (balloon2 == null) {
        break missingId;
      }

      id = R.id.balloon3;
      ImageView balloon3 = ViewBindings.findChildViewById(rootView, id);
      if (balloon3 == null) {
        break missingId;
      }

      id = R.id.balloon4;
      ImageView balloon4 = ViewBindings.findChildViewById(rootView, id);
      if (balloon4 == null) {
        break missingId;
      }

      id = R.id.balloon5;
      ImageView balloon5 = ViewBindings.findChildViewById(rootView, id);
      if (balloon5 == null) {
        break missingId;
      }

      id = R.id.balloon6;
      ImageView balloon6 = ViewBindings.findChildViewById(rootView, id);
      if (balloon6 == null) {
        break missingId;
      }

      id = R.id.balloon7;
      ImageView balloon7 = ViewBindings.findChildViewById(rootView, id);
      if (balloon7 == null) {
        break missingId;
      }

      id = R.id.balloon8;
      ImageView balloon8 = ViewBindings.findChildViewById(rootView, id);
      if (balloon8 == null) {
        break missingId;
      }

      id = R.id.balloon9;
      ImageView balloon9 = ViewBindings.findChildViewById(rootView, id);
      if (balloon9 == null) {
        break missingId;
      }

      // Every lookup starts at rootView, even for views that sit inside balloonsLayout or another
      // nested layout. Nesting does not change which ids are found, but each id should be unique
      // under the root for the binding to be predictable.
      id = R.id.balloonsLayout;
      ConstraintLayout balloonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (balloonsLayout == null) {
        break missingId;
      }

      id = R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.diamondView;
      ItemQuantityView diamondView = ViewBindings.findChildViewById(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.itemPrizeImageView;
      CircleImageView itemPrizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemPrizeImageView == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LoadingAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.lockedShutterImageView;
      ImageView lockedShutterImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedShutterImageView == null) {
        break missingId;
      }

      // lotteryView must be an instance of LotteryView, or of a subclass of it, for the cast at
      // this assignment to succeed.
      id = R.id.lotteryView;
      LotteryView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.lotteryViewBackgroundImageView;
      ImageView lotteryViewBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryViewBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.menuBottomGuideline;
      Guideline menuBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomGuideline == null) {
        break missingId;
      }

      // Like the other custom widgets, prizeAnimationView is fetched and type-checked here only.
      // Nothing in this class starts or configures it.
      id = R.id.prizeAnimationView;
      PrizeAnimationView prizeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (prizeAnimationView == null) {
        break missingId;
      }

      id = R.id.prizeConstraintLayout;
      ConstraintLayout prizeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.prizeContainerImageView;
      ImageView prizeContainerImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizeContainerImageView == null) {
        break missingId;
      }

      id = R.id.prizeCountTextView;
      TextView prizeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeCountTextView == null) {
        break missingId;
      }

      id = R.id.prizeImageView;
      ImageView prizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizeImageView == null) {
        break missingId;
      }

      id = R.id.prizeLayout;
      ConstraintLayout prizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.prizePictureImageView;
      ImageView prizePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizePictureImageView == null) {
        break missingId;
      }

      id = R.id.prizeTextView;
      TextView prizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTextView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.shutterImageView;
      ImageView shutterImageView = ViewBindings.findChildViewById(rootView, id);
      if (shutterImageView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // verticalMenu must be a VerticalMenu in the layout. Like every field, it is required, so
      // bind throws if the id is absent.
      id = R.id.verticalMenu;
      VerticalMenu verticalMenu = ViewBindings.findChildViewById(rootView, id);
      if (verticalMenu == null) {
        break missingId;
      }

      id = R.id.winAvatarImageView;
      CircleImageView winAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (winAvatarImageView == null) {
        break missingId;
      }

      id = R.id.winItemImageView;
      CircleImageView winItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (winItemImageView == null) {
        break missingId;
      }

      id = R.id.winLevelUpImageView;
      ImageView winLevelUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (winLevelUpImageView == null) {
        break missingId;
      }

      id = R.id.winLevelUpTextView;
      TextView winLevelUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (winLevelUpTextView == null) {
        break missingId;
      }

      id = R.id.winTextButton;
      Button winTextButton = ViewBindings.findChildViewById(rootView, id);
      if (winTextButton == null) {
        break missingId;
      }

      // This is the last required id. Reaching the return below means all lookups succeeded and
      // every constructor argument is non-null.
      id = R.id.winTextView;
      TextView winTextView = ViewBindings.findChildViewById(rootView, id);
      if (winTextView == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed. A wrong root type therefore surfaces
      // as ClassCastException here, not as a missing-id error. The argument order must match the
      // constructor exactly, since many adjacent parameters share a type.
      return new FragmentLotteryBinding((ConstraintLayout) rootView, binding_avatarAndName,
          avatarItemPrizeLayout, avatarPrizeImageView, avatarRightGuideline, backgroundImageView,
          balloon1, balloon10, balloon2, balloon3, balloon4, balloon5, balloon6, balloon7, balloon8,
          balloon9, balloonsLayout, bottomGuideLine, diamondView, headerImageView,
          itemPrizeImageView, leftGuideline, loadingAnimationView, lockedShutterImageView,
          lotteryView, lotteryViewBackgroundImageView, menuBottomGuideline, prizeAnimationView,
          prizeConstraintLayout, prizeContainerImageView, prizeCountTextView, prizeImageView,
          prizeLayout, prizePictureImageView, prizeTextView, rightGuideline, shutterImageView,
          topGuideline, verticalMenu, winAvatarImageView, winItemImageView, winLevelUpImageView,
          winLevelUpTextView, winTextButton, winTextView);
    }
    // Reached only by a break, so id holds the first id that was not found. getResourceName
    // returns the "package:type/entry" form. For a missing winTextView it would give
    // "<package>:id/winTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, not a checked exception. A caller that
    // wants to recover from a layout without these ids must catch that type around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
