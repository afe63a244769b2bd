/*
 * Binds the fragment_raven_test_start_video layout: a FrameLayout root holding a player view, a
 * loading view and a ConstraintLayout with replay and start-test buttons. Either inflate overload
 * builds the tree and passes its root to bind, which looks up the five children by id in a fixed
 * order. The first child not found stops the lookups and is named in a NullPointerException;
 * otherwise a binding holding all six views is returned.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.LoadingAnimationView;

public final class FragmentRavenTestStartVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtonsConstraintLayout;

  @NonNull
  public final LoadingAnimationView loadingView;

  @NonNull
  public final PlayerView playerView;

  /**
   * This is the app's own Button widget, written out in full, not android.widget.Button; a plain
   * platform Button under this id would fail the lookup's cast.
   */
  @NonNull
  public final ir.taldalia.zibazi.widget.Button replayButton;

  @NonNull
  public final ir.taldalia.zibazi.widget.Button startTestButton;

  private FragmentRavenTestStartVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout actionButtonsConstraintLayout,
      @NonNull LoadingAnimationView loadingView, @NonNull PlayerView playerView,
      @NonNull ir.taldalia.zibazi.widget.Button replayButton,
      @NonNull ir.taldalia.zibazi.widget.Button startTestButton) {
    this.rootView = rootView;
    this.actionButtonsConstraintLayout = actionButtonsConstraintLayout;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.replayButton = replayButton;
    this.startTestButton = startTestButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRavenTestStartVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRavenTestStartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the container, while the lines below decide whether to attach.
    View root = inflater.inflate(R.layout.fragment_raven_test_start_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRavenTestStartVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still holding the failed lookup; for example, a layout
    // without replayButton breaks at that check and names replayButton, and startTestButton is
    // never looked up.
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

      id = R.id.replayButton;
      ir.taldalia.zibazi.widget.Button replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.startTestButton;
      ir.taldalia.zibazi.widget.Button startTestButton = ViewBindings.findChildViewById(rootView, id);
      if (startTestButton == null) {
        break missingId;
      }

      return new FragmentRavenTestStartVideoBinding((FrameLayout) rootView,
          actionButtonsConstraintLayout, loadingView, playerView, replayButton, startTestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
