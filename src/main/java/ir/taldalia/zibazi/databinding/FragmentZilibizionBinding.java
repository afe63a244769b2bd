/*
 * Binds the fragment_zilibizion layout, the largest holder here, covering a player view, play and
 * pause images, several buttons, guidelines, a vertical menu and three kinds of included
 * sub-layouts. inflate builds the tree and calls bind, which walks the ids in a fixed order; for
 * each included layout it first finds the included root and then asks that layout's own binding
 * class to bind it, nesting the result. The first absent id stops the walk with a
 * NullPointerException naming it. Fields are public final and set once by the private constructor,
 * so callers read nested children through the nested holders, for example callHeader's own fields.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;
import ir.taldalia.zibazi.widget.VerticalMenu;

public final class FragmentZilibizionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a nested AvatarLayoutBinding rather than a view, so its children are reached through
   * that holder's fields.
   */
  @NonNull
  public final AvatarLayoutBinding avatarAndName;

  @NonNull
  public final BackgroundImageView backgroundImageView;

  @NonNull
  public final Button callButton;

  /**
   * callHeader, channelHeader and playFreeHeader all use ContactHeaderBinding: one class, three
   * separate instances, each over its own included subtree.
   */
  @NonNull
  public final ContactHeaderBinding callHeader;

  @NonNull
  public final ContactHeaderBinding channelHeader;

  /**
   * Guideline is an invisible positioning helper of ConstraintLayout; holding it lets callers move
   * it, for instance with setGuidePercent, which shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline124;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final ImageView pauseVideoImageView;

  @NonNull
  public final Button playFreeButton;

  @NonNull
  public final ContactHeaderBinding playFreeHeader;

  /**
   * The name is spelled playVideoConstrainLayout and must match the id
   * R.id.playVideoConstrainLayout used in bind.
   */
  @NonNull
  public final ConstraintLayout playVideoConstrainLayout;

  @NonNull
  public final ImageView playVideoImageView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightInfoBoxGuideL;

  @NonNull
  public final Button shadButton;

  @NonNull
  public final VerticalMenu verticalMenuView;

  @NonNull
  public final RoundBackgroundConstraintLayout videoCL;

  /**
   * Despite the TextView in its name, this field is looked up and stored as the imported Button
   * type.
   */
  @NonNull
  public final Button zibaziChannelsIdTextView;

  @NonNull
  public final PlayerView zilibizionPlayerView;

  /**
   * Takes the nested holders, not the included root views, for avatarAndName and the three
   * headers.
   */
  private FragmentZilibizionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayoutBinding avatarAndName,
      @NonNull BackgroundImageView backgroundImageView, @NonNull Button callButton,
      @NonNull ContactHeaderBinding callHeader, @NonNull ContactHeaderBinding channelHeader,
      @NonNull Guideline guideline115, @NonNull Guideline guideline124,
      @NonNull ImageView headerImageView, @NonNull Guideline leftGuideline,
      @NonNull Button messageButton, @NonNull ImageView pauseVideoImageView,
      @NonNull Button playFreeButton, @NonNull ContactHeaderBinding playFreeHeader,
      @NonNull ConstraintLayout playVideoConstrainLayout,
      @NonNull ImageView playVideoImageView, @NonNull Guideline rightGuideline,
      @NonNull Guideline rightInfoBoxGuideL, @NonNull Button shadButton,
      @NonNull VerticalMenu verticalMenuView,
      @NonNull RoundBackgroundConstraintLayout videoCL, @NonNull Button zibaziChannelsIdTextView,
      @NonNull PlayerView zilibizionPlayerView) {
    this.rootView = rootView;
    this.avatarAndName = avatarAndName;
    this.backgroundImageView = backgroundImageView;
    this.callButton = callButton;
    this.callHeader = callHeader;
    this.channelHeader = channelHeader;
    this.guideline115 = guideline115;
    this.guideline124 = guideline124;
    this.headerImageView = headerImageView;
    this.leftGuideline = leftGuideline;
    this.messageButton = messageButton;
    this.pauseVideoImageView = pauseVideoImageView;
    this.playFreeButton = playFreeButton;
    this.playFreeHeader = playFreeHeader;
    this.playVideoConstrainLayout = playVideoConstrainLayout;
    this.playVideoImageView = playVideoImageView;
    this.rightGuideline = rightGuideline;
    this.rightInfoBoxGuideL = rightInfoBoxGuideL;
    this.shadButton = shadButton;
    this.verticalMenuView = verticalMenuView;
    this.videoCL = videoCL;
    this.zibaziChannelsIdTextView = zibaziChannelsIdTextView;
    this.zilibizionPlayerView = zilibizionPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZilibizionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and is not attached; the
    // caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZilibizionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root bind needs rather than parent;
    // attaching is manual and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zilibizion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZilibizionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it holds the failing id; with headerImageView
    // and videoCL both absent, headerImageView is reported because it comes earlier.
    missingId: {
      id = R.id.avatarAndName;
      // An included layout is found as a plain View, since only its root is known here, then
      // checked for null before it is bound.
      View avatarAndName = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndName == null) {
        break missingId;
      }
      // Nested binding runs before the remaining lookups, so anything it raises surfaces before
      // later ids such as backgroundImageView are checked.
      AvatarLayoutBinding binding_avatarAndName = AvatarLayoutBinding.bind(avatarAndName);

      id = R.id.backgroundImageView;
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.callHeader;
      View callHeader = ViewBindings.findChildViewById(rootView, id);
      if (callHeader == null) {
        break missingId;
      }
      // Each header binds only the subtree under its own included root, so the three
      // ContactHeaderBinding instances never share views.
      ContactHeaderBinding binding_callHeader = ContactHeaderBinding.bind(callHeader);

      id = R.id.channelHeader;
      View channelHeader = ViewBindings.findChildViewById(rootView, id);
      if (channelHeader == null) {
        break missingId;
      }
      ContactHeaderBinding binding_channelHeader = ContactHeaderBinding.bind(channelHeader);

      id = R.id.guideline115;
      Guideline guideline115 = ViewBindings.findChildViewById(rootView, id);
      if (guideline115 == null) {
        break missingId;
      }

      id = R.id.guideline124;
      Guideline guideline124 = ViewBindings.findChildViewById(rootView, id);
      if (guideline124 == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.messageButton;
      Button messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.pauseVideoImageView;
      ImageView pauseVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (pauseVideoImageView == null) {
        break missingId;
      }

      id = R.id.playFreeButton;
      Button playFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (playFreeButton == null) {
        break missingId;
      }

      id = R.id.playFreeHeader;
      View playFreeHeader = ViewBindings.findChildViewById(rootView, id);
      if (playFreeHeader == null) {
        break missingId;
      }
      ContactHeaderBinding binding_playFreeHeader = ContactHeaderBinding.bind(playFreeHeader);

      id = R.id.playVideoConstrainLayout;
      ConstraintLayout playVideoConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (playVideoConstrainLayout == null) {
        break missingId;
      }

      id = R.id.playVideoImageView;
      ImageView playVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (playVideoImageView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rightInfoBoxGuideL;
      Guideline rightInfoBoxGuideL = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoBoxGuideL == null) {
        break missingId;
      }

      id = R.id.shadButton;
      Button shadButton = ViewBindings.findChildViewById(rootView, id);
      if (shadButton == null) {
        break missingId;
      }

      id = R.id.verticalMenuView;
      // VerticalMenu is the imported widget class; the lookup result is assigned to it directly.
      VerticalMenu verticalMenuView = ViewBindings.findChildViewById(rootView, id);
      if (verticalMenuView == null) {
        break missingId;
      }

      id = R.id.videoCL;
      RoundBackgroundConstraintLayout videoCL = ViewBindings.findChildViewById(rootView, id);
      if (videoCL == null) {
        break missingId;
      }

      id = R.id.zibaziChannelsIdTextView;
      Button zibaziChannelsIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (zibaziChannelsIdTextView == null) {
        break missingId;
      }

      id = R.id.zilibizionPlayerView;
      PlayerView zilibizionPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (zilibizionPlayerView == null) {
        break missingId;
      }

      // Argument order follows the constructor; the three ContactHeaderBinding values must not be
      // swapped, since their types cannot catch a mix-up between callHeader, channelHeader and
      // playFreeHeader.
      return new FragmentZilibizionBinding((ConstraintLayout) rootView, binding_avatarAndName,
          backgroundImageView, callButton, binding_callHeader, binding_channelHeader, guideline115,
          guideline124, headerImageView, leftGuideline, messageButton, pauseVideoImageView,
          playFreeButton, binding_playFreeHeader, playVideoConstrainLayout, playVideoImageView,
          rightGuideline, rightInfoBoxGuideL, shadButton, verticalMenuView, videoCL,
          zibaziChannelsIdTextView, zilibizionPlayerView);
    }
    // Reached only by break; the message uses the resource name of the last id tried, which is the
    // first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
