/*
 * Binds prize_animation_layout, whose views are inflated straight into a container the caller
 * supplies instead of under a root of their own. inflate adds the layout's contents to parent and
 * then binds parent itself, so getRoot returns that container and the nine child lookups search
 * it. bind checks the ids in field order and throws a NullPointerException that names the first
 * missing one.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class PrizeAnimationLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were added to. bind
   * stores it without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundBackgroundConstraintLayout descriptionTextLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final ConstraintLayout prizeCategoryConstraintLayout;

  @NonNull
  public final ImageFilterView prizeCategoryImageView;

  @NonNull
  public final ConstraintLayout prizeConstraintLayout;

  @NonNull
  public final ImageView prizeContainerImageView;

  @NonNull
  public final TextView prizeCountTextView;

  @NonNull
  public final ImageView prizePictureImageView;

  private PrizeAnimationLayoutBinding(@NonNull View rootView,
      @NonNull RoundBackgroundConstraintLayout descriptionTextLayout,
      @NonNull TextView descriptionTextView, @NonNull TextView levelTextView,
      @NonNull ConstraintLayout prizeCategoryConstraintLayout,
      @NonNull ImageFilterView prizeCategoryImageView,
      @NonNull ConstraintLayout prizeConstraintLayout,
      @NonNull ImageView prizeContainerImageView, @NonNull TextView prizeCountTextView,
      @NonNull ImageView prizePictureImageView) {
    this.rootView = rootView;
    this.descriptionTextLayout = descriptionTextLayout;
    this.descriptionTextView = descriptionTextView;
    this.levelTextView = levelTextView;
    this.prizeCategoryConstraintLayout = prizeCategoryConstraintLayout;
    this.prizeCategoryImageView = prizeCategoryImageView;
    this.prizeConstraintLayout = prizeConstraintLayout;
    this.prizeContainerImageView = prizeContainerImageView;
    this.prizeCountTextView = prizeCountTextView;
    this.prizePictureImageView = prizePictureImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only an overload with a parent exists, because the inflated views need a container to be
   * placed in.
   */
  @NonNull
  public static PrizeAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here by name before any
    // inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's views to parent. The
    // view it returns is not needed.
    inflater.inflate(R.layout.prize_animation_layout, parent);
    // parent, not an inflated root, goes to bind, so the lookups search everything under parent.
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree contains all nine ids. Because rootView is kept uncast, this
   * works for whatever container inflate used.
   */
  @NonNull
  public static PrizeAnimationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view being checked. For example,
      // if the first four views are found but prizeCategoryImageView is not, the message names
      // prizeCategoryImageView.
      id = R.id.descriptionTextLayout;
      RoundBackgroundConstraintLayout descriptionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.prizeCategoryConstraintLayout;
      ConstraintLayout prizeCategoryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeCategoryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.prizeCategoryImageView;
      ImageFilterView prizeCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizeCategoryImageView == null) {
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

      id = R.id.prizePictureImageView;
      ImageView prizePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizePictureImageView == null) {
        break missingId;
      }

      // rootView is stored as given, since no particular root class is required.
      return new PrizeAnimationLayoutBinding(rootView, descriptionTextLayout, descriptionTextView,
          levelTextView, prizeCategoryConstraintLayout, prizeCategoryImageView,
          prizeConstraintLayout, prizeContainerImageView, prizeCountTextView, prizePictureImageView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
