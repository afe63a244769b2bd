/*
 * Wraps the inflated fragment_download_raven_test layout, whose root is a LoadingView and which
 * looks up no child views; both inflate overloads end in bind, which casts the root and builds the
 * binding.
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

public final class FragmentDownloadRavenTestBinding implements ViewBinding {
@NonNull
private final LoadingView rootView;

private FragmentDownloadRavenTestBinding(@NonNull LoadingView rootView) {
this.rootView = rootView;
}

@NonNull
@Override
public LoadingView getRoot() {
return rootView;
}

@NonNull
public static FragmentDownloadRavenTestBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentDownloadRavenTestBinding inflate(
@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
// attachToRoot is false even when attaching, so inflate returns the layout root rather than
// parent, which bind needs to cast. Attaching separately with attachToParent true requires a
// non-null parent.
View root = inflater.inflate(R.layout.fragment_download_raven_test, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentDownloadRavenTestBinding bind(@NonNull View rootView) {
if (rootView == null) {
throw new NullPointerException("rootView");
}

return new FragmentDownloadRavenTestBinding((LoadingView) rootView);
}
}
