/*
 * Binds the fragment_wisconsin_test layout to a holder with four buttons, a question image inside
 * a rounded-background container, and a feedback image with its own container. Both inflate
 * overloads build the tree and call bind, which fetches each child by id in declaration order and
 * throws a NullPointerException naming the first missing one. All fields are public final,
 * assigned once by the private constructor, so a returned holder never has a null view.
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
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class FragmentWisconsinTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * button1 to button4 are looked up in that order, so when several are absent the exception names
   * the lowest-numbered one, for example button2 if both button2 and button4 are missing.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  /**
   * The feedback container and feedbackImageView are separate fields, so callers can change the
   * container and the image inside it independently.
   */
  @NonNull
  public final ConstraintLayout feedbackConstraintLayout;

  @NonNull
  public final ImageView feedbackImageView;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final RoundBackgroundConstraintLayout questionRoundConstraintLayout;

  /**
   * Private so that the only path to an instance goes through bind's checks.
   */
  private FragmentWisconsinTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull ConstraintLayout feedbackConstraintLayout,
      @NonNull ImageView feedbackImageView, @NonNull ImageView questionImageView,
      @NonNull RoundBackgroundConstraintLayout questionRoundConstraintLayout) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.feedbackConstraintLayout = feedbackConstraintLayout;
    this.feedbackImageView = feedbackImageView;
    this.questionImageView = questionImageView;
    this.questionRoundConstraintLayout = questionRoundConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWisconsinTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWisconsinTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root bind expects; parent
    // only supplies layout params, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_wisconsin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWisconsinTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit to the throw; id keeps the last tried
    // id, which is the one reported.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.feedbackConstraintLayout;
      ConstraintLayout feedbackConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackConstraintLayout == null) {
        break missingId;
      }

      id = R.id.feedbackImageView;
      ImageView feedbackImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageView == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.questionRoundConstraintLayout;
      RoundBackgroundConstraintLayout questionRoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionRoundConstraintLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // before any holder is built.
      return new FragmentWisconsinTestBinding((ConstraintLayout) rootView, button1, button2, button3,
          button4, feedbackConstraintLayout, feedbackImageView, questionImageView,
          questionRoundConstraintLayout);
    }
    // Only reached through break; getResourceName converts the stored id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
