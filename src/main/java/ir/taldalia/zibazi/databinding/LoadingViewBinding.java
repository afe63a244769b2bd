/*
 * Gives typed access to the nine views of the loading screen, from its images and progress display
 * to its retry and exit buttons. inflate adds the layout's children straight into the given parent
 * and then binds that parent, so the binding's root is the view passed in rather than one of its
 * own. bind looks each child up by id in a fixed order and throws, naming the first missing id, if
 * any of them is absent.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;

/**
 * Binds loading_view, a merge layout that LoadingView inflates into itself; the root is that parent.
 */
public final class LoadingViewBinding implements ViewBinding {
  /**
   * Typed as View, and bind does no cast, so any container can serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarsImageView;

  @NonNull
  public final ImageView customLogoImageView;

  @NonNull
  public final ImageView downloadProgressContainerImageView;

  @NonNull
  public final TextView downloadProgressTextView;

  /**
   * Button here is the app's own widget class, not android.widget.Button, so the view under this
   * id must be of that class.
   */
  @NonNull
  public final Button exitButton;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView zibaziNameImageView;

  private LoadingViewBinding(@NonNull View rootView, @NonNull ImageView avatarsImageView,
      @NonNull ImageView customLogoImageView, @NonNull ImageView downloadProgressContainerImageView,
      @NonNull TextView downloadProgressTextView, @NonNull Button exitButton,
      @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull TextView progressText,
      @NonNull Button retryButton, @NonNull ImageView zibaziNameImageView) {
    this.rootView = rootView;
    this.avatarsImageView = avatarsImageView;
    this.customLogoImageView = customLogoImageView;
    this.downloadProgressContainerImageView = downloadProgressContainerImageView;
    this.downloadProgressTextView = downloadProgressTextView;
    this.exitButton = exitButton;
    this.linearProgressIndicator = linearProgressIndicator;
    this.progressText = progressText;
    this.retryButton = retryButton;
    this.zibaziNameImageView = zibaziNameImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists: the layout's children need a parent to land in, so no
   * overload builds a standalone root.
   */
  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards Java callers that ignore @NonNull, failing with a clear message before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches to parent, so the layout's children are added directly to it;
    // calling it twice on the same parent adds a second set of children.
    inflater.inflate(R.layout.loading_view, parent);
    // Binding the parent scopes every lookup to it, and inflate with a root returns that root
    // anyway.
    return bind(parent);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names: with customLogoImageView and exitButton
      // both absent, the message names customLogoImageView and the remaining views are never
      // searched.
      id = R.id.avatarsImageView;
      ImageView avatarsImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsImageView == null) {
        break missingId;
      }

      id = R.id.customLogoImageView;
      ImageView customLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (customLogoImageView == null) {
        break missingId;
      }

      id = R.id.downloadProgressContainerImageView;
      ImageView downloadProgressContainerImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressContainerImageView == null) {
        break missingId;
      }

      id = R.id.downloadProgressTextView;
      TextView downloadProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressTextView == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.zibaziNameImageView;
      ImageView zibaziNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (zibaziNameImageView == null) {
        break missingId;
      }

      // rootView is passed as-is, so getRoot returns the container the caller supplied.
      return new LoadingViewBinding(rootView, avatarsImageView, customLogoImageView,
          downloadProgressContainerImageView, downloadProgressTextView, exitButton,
          linearProgressIndicator, progressText, retryButton, zibaziNameImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
