/*
 * Binds the fragment_test layout: a ConstraintLayout root holding a background image, five fish
 * ImageViews, left and right arrow ImageViews and a LoadingAnimationView. Either inflate overload
 * inflates the layout and delegates to bind. bind resolves all nine views by id and throws, naming
 * the first absent one, if any is missing; otherwise it passes them to the private constructor,
 * which only stores them.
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
import ir.taldalia.zibazi.widget.LoadingAnimationView;

@SuppressWarnings("all")
public final class FragmentTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImageView;

    /**
     * The fish fields sort by name (Five, Four, One, Three, Two) rather than by number, and that
     * order is repeated in the constructor and in bind; since all are ImageViews, a mismatch there
     * compiles but binds the wrong image.
     */
    @NonNull
    public final ImageView fishImageViewFive;

    @NonNull
    public final ImageView fishImageViewFour;

    @NonNull
    public final ImageView fishImageViewOne;

    @NonNull
    public final ImageView fishImageViewThree;

    @NonNull
    public final ImageView fishImageViewTwo;

    @NonNull
    public final ImageView leftArrowImageView;

    /**
     * Named loadingAnimationView here, so its id is R.id.loadingAnimationView, unlike the stroop
     * binding, which stores the same type under loadingView.
     */
    @NonNull
    public final LoadingAnimationView loadingAnimationView;

    @NonNull
    public final ImageView rightArrowImageView;

    /**
     * Private so that only a fully successful bind can create an instance; arguments are matched
     * by position alone.
     */
    private FragmentTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImageView, @NonNull ImageView fishImageViewFive,
            @NonNull ImageView fishImageViewFour, @NonNull ImageView fishImageViewOne,
            @NonNull ImageView fishImageViewThree, @NonNull ImageView fishImageViewTwo,
            @NonNull ImageView leftArrowImageView,
            @NonNull LoadingAnimationView loadingAnimationView,
            @NonNull ImageView rightArrowImageView) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.fishImageViewFive = fishImageViewFive;
        this.fishImageViewFour = fishImageViewFour;
        this.fishImageViewOne = fishImageViewOne;
        this.fishImageViewThree = fishImageViewThree;
        this.fishImageViewTwo = fishImageViewTwo;
        this.leftArrowImageView = leftArrowImageView;
        this.loadingAnimationView = loadingAnimationView;
        this.rightArrowImageView = rightArrowImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root, not parent, is returned; parent still supplies the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Any failed lookup breaks out of this block with id set to the id that failed, skipping
        // the return.
        missingId: {
            id = R.id.backgroundImageView;
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.fishImageViewFive;
            ImageView fishImageViewFive = ViewBindings.findChildViewById(rootView, id);
            if (fishImageViewFive == null) {
                break missingId;
            }

            id = R.id.fishImageViewFour;
            ImageView fishImageViewFour = ViewBindings.findChildViewById(rootView, id);
            if (fishImageViewFour == null) {
                break missingId;
            }

            id = R.id.fishImageViewOne;
            ImageView fishImageViewOne = ViewBindings.findChildViewById(rootView, id);
            if (fishImageViewOne == null) {
                break missingId;
            }

            id = R.id.fishImageViewThree;
            ImageView fishImageViewThree = ViewBindings.findChildViewById(rootView, id);
            if (fishImageViewThree == null) {
                break missingId;
            }

            id = R.id.fishImageViewTwo;
            ImageView fishImageViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (fishImageViewTwo == null) {
                break missingId;
            }

            id = R.id.leftArrowImageView;
            ImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (leftArrowImageView == null) {
                break missingId;
            }

            id = R.id.loadingAnimationView;
            LoadingAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimationView == null) {
                break missingId;
            }

            id = R.id.rightArrowImageView;
            ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowImageView == null) {
                break missingId;
            }

            // Reached only when every one of the nine lookups returned a view.
            return new FragmentTestBinding((ConstraintLayout) rootView, backgroundImageView,
                    fishImageViewFive, fishImageViewFour, fishImageViewOne, fishImageViewThree,
                    fishImageViewTwo, leftArrowImageView, loadingAnimationView, rightArrowImageView);
        }
        // Gives the exception a readable package:type/entry name instead of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
