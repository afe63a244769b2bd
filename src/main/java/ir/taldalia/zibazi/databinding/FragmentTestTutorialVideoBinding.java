/*
 * Holds typed references to the views of the fragment_test_tutorial_video layout: a player view, a
 * loading animation, three buttons and a container for the action buttons. Both inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up each required
 * child by id and either builds the holder or throws on the first id it cannot find. Callers show
 * getRoot and reach the children through the public final fields, which are set once and never
 * reassigned.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.LoadingAnimationView;

public final class FragmentTestTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtonsConstraintLayout;

  @NonNull
  public final LoadingAnimationView loadingView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Button here is the imported widget Button, not android.widget.Button, so a layout that
   * declares a different class under this id would fail the lookup's assignment.
   */
  @NonNull
  public final Button returnButton;

  @NonNull
  public final Button returnWhilePlayingButton;

  @NonNull
  public final Button startTestButton;

  /**
   * Private so that bind is the only way to build an instance, which ensures every field was found
   * non-null before the holder exists.
   */
  private FragmentTestTutorialVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionButtonsConstraintLayout,
      @NonNull LoadingAnimationView loadingView, @NonNull PlayerView playerView,
      @NonNull Button returnButton, @NonNull Button returnWhilePlayingButton,
      @NonNull Button startTestButton) {
    this.rootView = rootView;
    this.actionButtonsConstraintLayout = actionButtonsConstraintLayout;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.returnButton = returnButton;
    this.returnWhilePlayingButton = returnWhilePlayingButton;
    this.startTestButton = startTestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which bind needs; parent is still passed so the root's layout attributes are resolved
    // against it. Attaching is done by hand below, and attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_test_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestTutorialVideoBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return straight to the throw; id always
    // holds the last id tried, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.actionButtonsConstraintLayout;
      ConstraintLayout actionButtonsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.returnButton;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.returnWhilePlayingButton;
      Button returnWhilePlayingButton = ViewBindings.findChildViewById(rootView, id);
      if (returnWhilePlayingButton == null) {
        break missingId;
      }

      id = R.id.startTestButton;
      Button startTestButton = ViewBindings.findChildViewById(rootView, id);
      if (startTestButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTestTutorialVideoBinding((ConstraintLayout) rootView,
          actionButtonsConstraintLayout, loadingView, playerView, returnButton,
          returnWhilePlayingButton, startTestButton);
    }
    // Reached only through break; getResourceName turns the numeric id into its resource name, so
    // a missing playerView is reported by that name rather than as an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
