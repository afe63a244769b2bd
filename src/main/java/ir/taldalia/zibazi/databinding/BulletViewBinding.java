/*
 * Gives typed access to the circle image and the text of a merge layout that is inflated straight
 * into a parent view group. A merge root has no view of its own, so inflate requires the parent,
 * adds the children to it and binds against the parent. bind checks the image first and then the
 * text, and throws naming the first id it cannot find.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.CircleImageView;

/**
 * Binds bullet_view, a merge layout that BulletView inflates into itself; the root is that parent.
 */
public final class BulletViewBinding implements ViewBinding {
  /**
   * Not a view of the layout itself: after inflate this is the parent that was passed in, which
   * now holds the layout's children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView bulletImageView;

  @NonNull
  public final TextView text;

  private BulletViewBinding(@NonNull View rootView, @NonNull CircleImageView bulletImageView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bulletImageView = bulletImageView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, because a merge layout cannot be inflated without a
    // parent to receive its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent directly, so binding against parent
    // finds them.
    inflater.inflate(R.layout.bullet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BulletViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bulletImageView;
      CircleImageView bulletImageView = ViewBindings.findChildViewById(rootView, id);
      if (bulletImageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast to a layout type is made here, since the root can be any view group.
      return new BulletViewBinding(rootView, bulletImageView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
