/*
 * Binds fragment_game_detail, whose root is a LoadingView with no looked-up children. Both inflate
 * overloads end in bind.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.LoadingView;

public final class FragmentGameDetailBinding implements ViewBinding {
@NonNull
private final LoadingView rootView;
/**
 * The same object as rootView, because bind casts the one root view into both fields. The layout
 * root itself is the view exposed as loadingView.
 */
@NonNull
public final LoadingView loadingView;

private FragmentGameDetailBinding(@NonNull LoadingView rootView, @NonNull LoadingView loadingView) {
this.rootView = rootView;
this.loadingView = loadingView;
}

@NonNull
@Override
public LoadingView getRoot() {
return rootView;
}

@NonNull
public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflated unattached so that the layout root, not parent, is returned. parent must be non-null
// when attachToParent is true.
View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentGameDetailBinding bind(@NonNull View rootView) {
if (rootView == null) {
throw new NullPointerException("rootView");
}

LoadingView loadingView = (LoadingView) rootView;

return new FragmentGameDetailBinding((LoadingView) rootView, loadingView);
}
}
