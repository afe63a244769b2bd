/*
 * Binds fragment_game_web_view. bind finds the LoadingView, the pause_button ImageView and the
 * WebView among the root's descendants, or throws a NullPointerException naming the first missing
 * one. The ConstraintLayout root is stored twice: privately as rootLayout for getRoot, and
 * publicly as rootView.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.LoadingView;

public final class FragmentGameWebViewBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootLayout;
@NonNull
public final LoadingView loadingView;
@NonNull
public final ImageView pauseButton;
/**
 * The same object as rootLayout. Unlike rootLayout, it is public.
 */
@NonNull
public final ConstraintLayout rootView;
@NonNull
public final WebView webView;

private FragmentGameWebViewBinding(@NonNull ConstraintLayout rootLayout,
@NonNull LoadingView loadingView, @NonNull ImageView pauseButton,
@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
this.rootLayout = rootLayout;
this.loadingView = loadingView;
this.pauseButton = pauseButton;
this.rootView = rootView;
this.webView = webView;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootLayout;
}

@NonNull
public static FragmentGameWebViewBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentGameWebViewBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflated unattached so that the returned view is the layout root. parent must be non-null when
// attachToParent is true.
View root = inflater.inflate(R.layout.fragment_game_web_view, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentGameWebViewBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view; id then holds that view's ID.
  int id;
  missingId: {
    id = R.id.loadingView;
    LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      break missingId;
    }

    id = R.id.pause_button;
    ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
    if (pauseButton == null) {
      break missingId;
    }

    // This cast sits between lookups. A root that is not a ConstraintLayout throws
    // ClassCastException before webView is checked, so with both faults present, the cast error is
    // what surfaces rather than the missing ID.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;

    id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      break missingId;
    }

    return new FragmentGameWebViewBinding((ConstraintLayout) rootView, loadingView, pauseButton,
        rootView1, webView);
  }
  // Maps the failing ID to its resource name, so the message ends in forms such as id/webView.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
