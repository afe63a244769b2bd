/*
 * Binds the views of the fragment_stroop_test layout to final fields: four Buttons, two
 * ImageViews, five Guidelines and a LoadingAnimationView under a ConstraintLayout root. inflate
 * produces the root and passes it to bind. bind finds the 12 views by id in a fixed order and
 * either hands them to the private constructor or throws, naming the first one it could not find.
 * Nothing here sets listeners, images or text on the views.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.LoadingAnimationView;

@SuppressWarnings("all")
public final class FragmentStroopTestBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the cast in bind fixes its type as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImageView;

    /**
     * Button is the app's widget class, not android.widget.Button; the four colour-named buttons
     * share this type, so swapping their constructor arguments would compile but bind the wrong
     * views.
     */
    @NonNull
    public final Button blueButton;

    @NonNull
    public final Button greenButton;

    /**
     * Guidelines are ConstraintLayout helpers that position other views; they are looked up and
     * stored like any other view.
     */
    @NonNull
    public final Guideline leftGuideLine;

    @NonNull
    public final Guideline leftMainViewGuideLine;

    /**
     * This loadingView is a LoadingAnimationView, a different type from the LoadingView held by
     * the stat binding, although the field name is the same.
     */
    @NonNull
    public final LoadingAnimationView loadingView;

    @NonNull
    public final Guideline middleGuideLine;

    @NonNull
    public final Button redButton;

    @NonNull
    public final Guideline rightButtonGuideLine;

    @NonNull
    public final Guideline rightMainViewGuideLine;

    @NonNull
    public final ImageView testQuestionPicture;

    @NonNull
    public final Button yellowButton;

    /**
     * Only bind calls this; each view reaches its field by argument position alone, so the
     * parameter order here and the argument order in bind must stay aligned.
     */
    private FragmentStroopTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImageView, @NonNull Button blueButton,
            @NonNull Button greenButton, @NonNull Guideline leftGuideLine,
            @NonNull Guideline leftMainViewGuideLine, @NonNull LoadingAnimationView loadingView,
            @NonNull Guideline middleGuideLine, @NonNull Button redButton,
            @NonNull Guideline rightButtonGuideLine, @NonNull Guideline rightMainViewGuideLine,
            @NonNull ImageView testQuestionPicture, @NonNull Button yellowButton) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.blueButton = blueButton;
        this.greenButton = greenButton;
        this.leftGuideLine = leftGuideLine;
        this.leftMainViewGuideLine = leftMainViewGuideLine;
        this.loadingView = loadingView;
        this.middleGuideLine = middleGuideLine;
        this.redButton = redButton;
        this.rightButtonGuideLine = rightButtonGuideLine;
        this.rightMainViewGuideLine = rightMainViewGuideLine;
        this.testQuestionPicture = testQuestionPicture;
        this.yellowButton = yellowButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStroopTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is invoked on it without
     * a check.
     */
    @NonNull
    public static FragmentStroopTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false returns the layout root itself while still
        // letting parent supply its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_stroop_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If rootView is not a ConstraintLayout, the cast at the return throws ClassCastException, but
     * only after all 12 lookups have succeeded.
     */
    @NonNull
    public static FragmentStroopTestBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup jumps out of this block with id holding the id that failed; finishing
        // every lookup reaches the return and never leaves the block normally.
        missingId: {
            id = R.id.backgroundImageView;
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.blueButton;
            Button blueButton = ViewBindings.findChildViewById(rootView, id);
            if (blueButton == null) {
                break missingId;
            }

            id = R.id.greenButton;
            Button greenButton = ViewBindings.findChildViewById(rootView, id);
            if (greenButton == null) {
                break missingId;
            }

            id = R.id.leftGuideLine;
            Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideLine == null) {
                break missingId;
            }

            id = R.id.leftMainViewGuideLine;
            Guideline leftMainViewGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (leftMainViewGuideLine == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.middleGuideLine;
            Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (middleGuideLine == null) {
                break missingId;
            }

            id = R.id.redButton;
            Button redButton = ViewBindings.findChildViewById(rootView, id);
            if (redButton == null) {
                break missingId;
            }

            id = R.id.rightButtonGuideLine;
            Guideline rightButtonGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (rightButtonGuideLine == null) {
                break missingId;
            }

            id = R.id.rightMainViewGuideLine;
            Guideline rightMainViewGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (rightMainViewGuideLine == null) {
                break missingId;
            }

            id = R.id.testQuestionPicture;
            ImageView testQuestionPicture = ViewBindings.findChildViewById(rootView, id);
            if (testQuestionPicture == null) {
                break missingId;
            }

            id = R.id.yellowButton;
            Button yellowButton = ViewBindings.findChildViewById(rootView, id);
            if (yellowButton == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; arguments follow the constructor's
            // parameter order.
            return new FragmentStroopTestBinding((ConstraintLayout) rootView, backgroundImageView,
                    blueButton, greenButton, leftGuideLine, leftMainViewGuideLine, loadingView,
                    middleGuideLine, redButton, rightButtonGuideLine, rightMainViewGuideLine,
                    testQuestionPicture, yellowButton);
        }
        // Converts the failing integer id into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
