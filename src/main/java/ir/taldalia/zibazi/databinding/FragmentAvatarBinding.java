/*
 * Binds the avatar screen layout: inflate builds the view tree and bind finds 21 child views by
 * id, then stores them with the root in final fields. Callers then use the fields directly, and
 * getRoot gives back the root for attaching to a window or container. Every lookup must succeed
 * before an instance is made. The first id that cannot be found ends the search, and bind throws
 * with that id's resource name, so a layout edit that drops or renames any of these ids breaks
 * binding at runtime rather than at compile time.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.AvatarCatalogView;
import ir.taldalia.zibazi.widget.AvatarItemsCatalogView;
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.ItemQuantityView;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.LoadingView;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton activateItemButton;

  @NonNull
  public final ConstraintLayout avatarBookCL;

  @NonNull
  public final ImageView avatarCatalogImageView;

  @NonNull
  public final AvatarCatalogView avatarCatalogView;

  @NonNull
  public final Guideline avatarCatalogsBottomGuideLine;

  @NonNull
  public final Guideline avatarCatalogsTopGuideLine;

  @NonNull
  public final AvatarItemsCatalogView avatarItemCatalogView;

  @NonNull
  public final TextView avatarNameTextView;

  @NonNull
  public final BackgroundImageView backgroundImageView;

  /**
   * Typed as a ConstraintLayout, not a button, so click handling on it goes through the general
   * View listener methods.
   */
  @NonNull
  public final ConstraintLayout buyItemButton;

  @NonNull
  public final ItemQuantityView coinView;

  /**
   * This is the app's own Button widget from the imported widget package, not
   * android.widget.Button or AppCompatButton like the other button fields.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline leftAvatarListGuideLine;

  @NonNull
  public final Guideline leftMainAvatarPicGuideLine;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView mainAvatarPic;

  @NonNull
  public final TextView neuronRequiredNumber;

  @NonNull
  public final AppCompatButton showAvatarsButton;

  @NonNull
  public final AppCompatButton showItemsButton;

  @NonNull
  public final Guideline topMainAvatarPicGuideLine;

  /**
   * Arguments are positional, and several share a type: five Guidelines, three AppCompatButtons,
   * two ConstraintLayouts, two ImageViews and two TextViews. Swapping two of the same type would
   * still compile but would bind the wrong view to a field, so the order in bind's call must match
   * this list.
   */
  private FragmentAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activateItemButton, @NonNull ConstraintLayout avatarBookCL,
      @NonNull ImageView avatarCatalogImageView, @NonNull AvatarCatalogView avatarCatalogView,
      @NonNull Guideline avatarCatalogsBottomGuideLine,
      @NonNull Guideline avatarCatalogsTopGuideLine,
      @NonNull AvatarItemsCatalogView avatarItemCatalogView, @NonNull TextView avatarNameTextView,
      @NonNull BackgroundImageView backgroundImageView, @NonNull ConstraintLayout buyItemButton,
      @NonNull ItemQuantityView coinView, @NonNull Button confirmButton,
      @NonNull Guideline leftAvatarListGuideLine, @NonNull Guideline leftMainAvatarPicGuideLine,
      @NonNull LoadingAnimationView loadingAnimationView, @NonNull LoadingView loadingView,
      @NonNull ImageView mainAvatarPic, @NonNull TextView neuronRequiredNumber,
      @NonNull AppCompatButton showAvatarsButton, @NonNull AppCompatButton showItemsButton,
      @NonNull Guideline topMainAvatarPicGuideLine) {
    this.rootView = rootView;
    this.activateItemButton = activateItemButton;
    this.avatarBookCL = avatarBookCL;
    this.avatarCatalogImageView = avatarCatalogImageView;
    this.avatarCatalogView = avatarCatalogView;
    this.avatarCatalogsBottomGuideLine = avatarCatalogsBottomGuideLine;
    this.avatarCatalogsTopGuideLine = avatarCatalogsTopGuideLine;
    this.avatarItemCatalogView = avatarItemCatalogView;
    this.avatarNameTextView = avatarNameTextView;
    this.backgroundImageView = backgroundImageView;
    this.buyItemButton = buyItemButton;
    this.coinView = coinView;
    this.confirmButton = confirmButton;
    this.leftAvatarListGuideLine = leftAvatarListGuideLine;
    this.leftMainAvatarPicGuideLine = leftMainAvatarPicGuideLine;
    this.loadingAnimationView = loadingAnimationView;
    this.loadingView = loadingView;
    this.mainAvatarPic = mainAvatarPic;
    this.neuronRequiredNumber = neuronRequiredNumber;
    this.showAvatarsButton = showAvatarsButton;
    this.showItemsButton = showItemsButton;
    this.topMainAvatarPicGuideLine = topMainAvatarPicGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container; the caller must
    // attach it, as a fragment's view creation does with the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that fit the parent
    // without attaching the view, and the optional addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field-name order, so when several ids are missing the exception names the
      // first one in that order. For example, if loadingView and coinView are both absent, the
      // coinView lookup runs first, fails, and its id is the one reported.
      id = R.id.activateItemButton;
      // If a view with this id exists but has another type, the assignment throws
      // ClassCastException instead of breaking out to the missing-view message.
      AppCompatButton activateItemButton = ViewBindings.findChildViewById(rootView, id);
      if (activateItemButton == null) {
        break missingId;
      }

      id = R.id.avatarBookCL;
      ConstraintLayout avatarBookCL = ViewBindings.findChildViewById(rootView, id);
      if (avatarBookCL == null) {
        break missingId;
      }

      id = R.id.avatarCatalogImageView;
      ImageView avatarCatalogImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCatalogImageView == null) {
        break missingId;
      }

      id = R.id.avatarCatalogView;
      AvatarCatalogView avatarCatalogView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCatalogView == null) {
        break missingId;
      }

      id = R.id.avatarCatalogsBottomGuideLine;
      // Guidelines are positioning helpers, but they are still views in the tree, so a missing
      // guideline fails binding just like a missing visible view.
      Guideline avatarCatalogsBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (avatarCatalogsBottomGuideLine == null) {
        break missingId;
      }

      id = R.id.avatarCatalogsTopGuideLine;
      Guideline avatarCatalogsTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (avatarCatalogsTopGuideLine == null) {
        break missingId;
      }

      id = R.id.avatarItemCatalogView;
      AvatarItemsCatalogView avatarItemCatalogView = ViewBindings.findChildViewById(rootView, id);
      if (avatarItemCatalogView == null) {
        break missingId;
      }

      id = R.id.avatarNameTextView;
      TextView avatarNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (avatarNameTextView == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.buyItemButton;
      ConstraintLayout buyItemButton = ViewBindings.findChildViewById(rootView, id);
      if (buyItemButton == null) {
        break missingId;
      }

      id = R.id.coinView;
      ItemQuantityView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.leftAvatarListGuideLine;
      Guideline leftAvatarListGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarListGuideLine == null) {
        break missingId;
      }

      id = R.id.leftMainAvatarPicGuideLine;
      Guideline leftMainAvatarPicGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftMainAvatarPicGuideLine == null) {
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

      id = R.id.mainAvatarPic;
      ImageView mainAvatarPic = ViewBindings.findChildViewById(rootView, id);
      if (mainAvatarPic == null) {
        break missingId;
      }

      id = R.id.neuronRequiredNumber;
      TextView neuronRequiredNumber = ViewBindings.findChildViewById(rootView, id);
      if (neuronRequiredNumber == null) {
        break missingId;
      }

      id = R.id.showAvatarsButton;
      AppCompatButton showAvatarsButton = ViewBindings.findChildViewById(rootView, id);
      if (showAvatarsButton == null) {
        break missingId;
      }

      id = R.id.showItemsButton;
      AppCompatButton showItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (showItemsButton == null) {
        break missingId;
      }

      id = R.id.topMainAvatarPicGuideLine;
      Guideline topMainAvatarPicGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topMainAvatarPicGuideLine == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast needs the layout root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentAvatarBinding((ConstraintLayout) rootView, activateItemButton, avatarBookCL,
          avatarCatalogImageView, avatarCatalogView, avatarCatalogsBottomGuideLine,
          avatarCatalogsTopGuideLine, avatarItemCatalogView, avatarNameTextView, backgroundImageView,
          buyItemButton, coinView, confirmButton, leftAvatarListGuideLine,
          leftMainAvatarPicGuideLine, loadingAnimationView, loadingView, mainAvatarPic,
          neuronRequiredNumber, showAvatarsButton, showItemsButton, topMainAvatarPicGuideLine);
    }
    // For example, if coinView is absent the message reads "Missing required view with ID:
    // ir.taldalia.zibazi:id/coinView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
