/*
 * Binds the fragment_test_start_video layout, whose FrameLayout root holds a single media3
 * PlayerView. inflate produces the root and passes it to bind, which looks up the player view and
 * throws with its resource name if it is absent.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;

@SuppressWarnings("all")
public final class FragmentTestStartVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only the view is stored; this binding attaches no player to it.
     */
    @NonNull
    public final PlayerView playerView;

    private FragmentTestStartVideoBinding(@NonNull FrameLayout rootView,
            @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestStartVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestStartVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the FrameLayout root itself is returned, with LayoutParams taken from
        // parent when one is given.
        View root = inflater.inflate(R.layout.fragment_test_start_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestStartVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the view if it is missing.
        int id;
        // Even with a single lookup, the labeled block routes a missing view to the shared error
        // code below.
        missingId: {
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException after the
            // lookup has succeeded.
            return new FragmentTestStartVideoBinding((FrameLayout) rootView, playerView);
        }
        // Turns the integer id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
