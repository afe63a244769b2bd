/*
 * Gives typed access to nine ImageViews, avatar1 to avatar9, in the avatar_catalog_view layout.
 * Unlike the other bindings, its root is a plain View, and inflation merges the layout straight
 * into a required parent, so that parent becomes the binding's root. bind looks each image up by
 * ID in numeric order. It throws before any binding is built, naming the first ID it cannot find.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;

public final class AvatarCatalogViewBinding implements ViewBinding {
  /**
   * Typed as View because bind accepts whatever container holds the nine images, such as the
   * parent used in inflate.
   */
  private final View rootView;

  public final ImageView avatar1;

  public final ImageView avatar2;

  public final ImageView avatar3;

  public final ImageView avatar4;

  public final ImageView avatar5;

  public final ImageView avatar6;

  public final ImageView avatar7;

  public final ImageView avatar8;

  public final ImageView avatar9;

  private AvatarCatalogViewBinding(View rootView, ImageView avatar1,
      ImageView avatar2, ImageView avatar3, ImageView avatar4,
      ImageView avatar5, ImageView avatar6, ImageView avatar7,
      ImageView avatar8, ImageView avatar9) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    this.avatar9 = avatar9;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AvatarCatalogViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory because the layout's views are added into it directly, leaving no
    // detached root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent. Any other child of parent that has one of these IDs could therefore be found
    // instead.
    inflater.inflate(R.layout.avatar_catalog_view, parent);
    return bind(parent);
  }

  public static AvatarCatalogViewBinding bind(View rootView) {
    int id;
    missingId: {
      // For example, if avatar1 to avatar4 resolve but avatar5 does not, id still holds
      // R.id.avatar5 when the block is left, and the message names that resource.
      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar4;
      ImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.avatar5;
      ImageView avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.avatar6;
      ImageView avatar6 = ViewBindings.findChildViewById(rootView, id);
      if (avatar6 == null) {
        break missingId;
      }

      id = R.id.avatar7;
      ImageView avatar7 = ViewBindings.findChildViewById(rootView, id);
      if (avatar7 == null) {
        break missingId;
      }

      id = R.id.avatar8;
      ImageView avatar8 = ViewBindings.findChildViewById(rootView, id);
      if (avatar8 == null) {
        break missingId;
      }

      id = R.id.avatar9;
      ImageView avatar9 = ViewBindings.findChildViewById(rootView, id);
      if (avatar9 == null) {
        break missingId;
      }

      return new AvatarCatalogViewBinding(rootView, avatar1, avatar2, avatar3, avatar4, avatar5,
          avatar6, avatar7, avatar8, avatar9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
