/*
 * Binds game_view, a ConstraintLayout root with two rounded-background layouts, two image views
 * and an inner constraint layout. Besides being inflated on its own, it is built by
 * GameStateViewBinding.bind from that layout's include view, so its bind also runs on a root that
 * already sits inside a larger hierarchy. Lookups go in a fixed order and throw naming the first
 * missing id.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class GameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBackgroundConstraintLayout LightButtonBase;

  @NonNull
  public final RoundBackgroundConstraintLayout gameImage;

  @NonNull
  public final ImageView gameStateImageView;

  @NonNull
  public final ConstraintLayout gameStateLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private GameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBackgroundConstraintLayout LightButtonBase,
      @NonNull RoundBackgroundConstraintLayout gameImage, @NonNull ImageView gameStateImageView,
      @NonNull ConstraintLayout gameStateLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.LightButtonBase = LightButtonBase;
    this.gameImage = gameImage;
    this.gameStateImageView = gameStateImageView;
    this.gameStateLayout = gameStateLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends layout parameters, and attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.game_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LightButtonBase;
      // findChildViewById searches only below rootView. When bound through the include, views
      // elsewhere in the outer layout are not seen, even if they share an id.
      RoundBackgroundConstraintLayout LightButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (LightButtonBase == null) {
        break missingId;
      }

      id = R.id.gameImage;
      RoundBackgroundConstraintLayout gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.gameStateImageView;
      ImageView gameStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameStateImageView == null) {
        break missingId;
      }

      id = R.id.gameStateLayout;
      ConstraintLayout gameStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameStateLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, which also holds for an include root passed in
      // from GameStateViewBinding.
      return new GameViewBinding((ConstraintLayout) rootView, LightButtonBase, gameImage,
          gameStateImageView, gameStateLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
