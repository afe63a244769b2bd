/*
 * Binds game_state_view, whose root is a ConstraintLayout holding images, guidelines, a title
 * view, a wiring layout and an included sub-layout exposed as a nested GameViewBinding. inflate
 * never lets the inflater attach the view itself. It adds the root to parent only when asked, then
 * hands the root to bind. bind resolves ids in order, builds the nested binding as soon as the
 * include view is found, and throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;
import ir.taldalia.zibazi.widget.RoundBackgroundTextView;

public final class GameStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryImageView;

  @NonNull
  public final RoundBackgroundTextView gameNameTextView;

  /**
   * Nested binding for the included view; its own children are reached through GameViewBinding's
   * fields.
   */
  @NonNull
  public final GameViewBinding include;

  @NonNull
  public final Guideline leftRopeGuideline;

  @NonNull
  public final ImageView leftRopeImageView;

  @NonNull
  public final Guideline rightRopeGuideline;

  @NonNull
  public final ImageView rightRopeImageView;

  @NonNull
  public final RoundBackgroundConstraintLayout wiringRoundBackgroundImageView;

  private GameStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batteryImageView, @NonNull RoundBackgroundTextView gameNameTextView,
      @NonNull GameViewBinding include, @NonNull Guideline leftRopeGuideline,
      @NonNull ImageView leftRopeImageView, @NonNull Guideline rightRopeGuideline,
      @NonNull ImageView rightRopeImageView,
      @NonNull RoundBackgroundConstraintLayout wiringRoundBackgroundImageView) {
    this.rootView = rootView;
    this.batteryImageView = batteryImageView;
    this.gameNameTextView = gameNameTextView;
    this.include = include;
    this.leftRopeGuideline = leftRopeGuideline;
    this.leftRopeImageView = leftRopeImageView;
    this.rightRopeGuideline = rightRopeGuideline;
    this.rightRopeImageView = rightRopeImageView;
    this.wiringRoundBackgroundImageView = wiringRoundBackgroundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a root that has no parent and no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout parameters to
    // the inflated root. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.game_state_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument inflate passes
      // false, so it never reaches this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.batteryImageView;
      ImageView batteryImageView = ViewBindings.findChildViewById(rootView, id);
      if (batteryImageView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      RoundBackgroundTextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because its children are bound separately on the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the include is
      // reported ahead of any missing guideline or image here. It also casts include to
      // ConstraintLayout and throws ClassCastException for any other type.
      GameViewBinding binding_include = GameViewBinding.bind(include);

      id = R.id.leftRopeGuideline;
      Guideline leftRopeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftRopeGuideline == null) {
        break missingId;
      }

      id = R.id.leftRopeImageView;
      ImageView leftRopeImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftRopeImageView == null) {
        break missingId;
      }

      id = R.id.rightRopeGuideline;
      Guideline rightRopeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightRopeGuideline == null) {
        break missingId;
      }

      id = R.id.rightRopeImageView;
      ImageView rightRopeImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightRopeImageView == null) {
        break missingId;
      }

      id = R.id.wiringRoundBackgroundImageView;
      RoundBackgroundConstraintLayout wiringRoundBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (wiringRoundBackgroundImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other view fails here with ClassCastException,
      // but only after every lookup has passed.
      return new GameStateViewBinding((ConstraintLayout) rootView, batteryImageView, gameNameTextView,
          binding_include, leftRopeGuideline, leftRopeImageView, rightRopeGuideline,
          rightRopeImageView, wiringRoundBackgroundImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
