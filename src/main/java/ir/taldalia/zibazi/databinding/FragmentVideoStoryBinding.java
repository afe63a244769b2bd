/*
 * Binds the fragment_video_story layout: a media3 PlayerView and a loading view sit under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which requires both
 * children and throws a NullPointerException naming the first absent id, with videoLoadingView
 * checked before videoView.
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
import ir.taldalia.zibazi.widget.LoadingView;

public final class FragmentVideoStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView videoLoadingView;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances only come from bind with both children already resolved.
   */
  private FragmentVideoStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView videoLoadingView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.videoLoadingView = videoLoadingView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind; parent only
    // supplies layout params, and manual attaching needs it non-null.
    View root = inflater.inflate(R.layout.fragment_video_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw with id still set to that lookup's id.
    missingId: {
      id = R.id.videoLoadingView;
      LoadingView videoLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingView == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root has
      // another type.
      return new FragmentVideoStoryBinding((ConstraintLayout) rootView, videoLoadingView, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
