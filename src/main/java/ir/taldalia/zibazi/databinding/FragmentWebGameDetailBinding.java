/*
 * Binds the fragment_web_game_detail layout, whose holder exposes only its FrameLayout root with
 * no child fields. inflate creates the view and bind wraps it, so getRoot is the sole view callers
 * reach.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.taldalia.zibazi.R;

public final class FragmentWebGameDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWebGameDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout itself is returned; attaching, when requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebGameDetailBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only guards against a null root, naming the parameter in
    // the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other root type throws ClassCastException.
    return new FragmentWebGameDetailBinding((FrameLayout) rootView);
  }
}
