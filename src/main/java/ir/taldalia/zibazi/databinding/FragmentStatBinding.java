/*
 * Holds direct references to the views of the fragment_stat layout so callers reach them through
 * fields instead of repeated id lookups. A caller gets an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or calls bind on a root it already has.
 * bind finds each required view by id in a fixed order and passes them all to the private
 * constructor, which only stores them. If any lookup fails it throws instead of returning a partly
 * filled binding. All fields are final, so the bound views stay the same for the life of the
 * instance.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.BulletView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.LoadingView;
import ir.taldalia.zibazi.widget.PieChartView;
import ir.taldalia.zibazi.widget.ProgressBar;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * Silences every compiler warning for the whole class, including any on the lookups and the root
 * cast in bind.
 */
@SuppressWarnings("all")
public final class FragmentStatBinding implements ViewBinding {
    /**
     * The layout root, exposed only through getRoot; it is the exact view passed to bind, cast to
     * ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is the view found under the root by the id of the same name; it is never
     * null because bind throws rather than construct an instance with a view absent.
     */
    @NonNull
    public final BackgroundImageView backgroundImageView2;

    @NonNull
    public final BulletView btView4;

    @NonNull
    public final BulletView bulletView1;

    @NonNull
    public final BulletView bulletView10;

    @NonNull
    public final BulletView bulletView2;

    @NonNull
    public final BulletView bulletView3;

    @NonNull
    public final BulletView bulletView5;

    @NonNull
    public final BulletView bulletView6;

    @NonNull
    public final BulletView bulletView7;

    @NonNull
    public final BulletView bulletView8;

    @NonNull
    public final BulletView bulletView9;

    /**
     * Button is the app's own widget class imported from its widget package, not
     * android.widget.Button, so the three button fields below have that type.
     */
    @NonNull
    public final Button darsBaziButton;

    @NonNull
    public final Button exit;

    /**
     * A Guideline is a ConstraintLayout positioning helper but still a View, so it is found by id
     * and stored like the others.
     */
    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final Button hooshBaziButton;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final PieChartView pieChartView;

    /**
     * ProgressBar here is also the app's widget class, not android.widget.ProgressBar, as the
     * import shows.
     */
    @NonNull
    public final ProgressBar playedGamesProgressBar;

    @NonNull
    public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout2;

    @NonNull
    public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout3;

    @NonNull
    public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout4;

    /**
     * Only the reference is stored; this class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView statRecyclerView;

    @NonNull
    public final Button testButton;

    @NonNull
    public final TextView totalGamesTextView;

    /**
     * Private so that bind is the only way to build an instance, which keeps every field backed by
     * a successful lookup. Parameters are in name order and are matched only by position; several
     * share a type (nine BulletViews, four Buttons, three RoundBackgroundConstraintLayouts), so
     * swapping two arguments in bind still compiles but binds the wrong view. Adding a view means
     * adding a field, a parameter here and an argument in bind, all at the same position.
     */
    private FragmentStatBinding(@NonNull ConstraintLayout rootView,
            @NonNull BackgroundImageView backgroundImageView2, @NonNull BulletView btView4,
            @NonNull BulletView bulletView1, @NonNull BulletView bulletView10,
            @NonNull BulletView bulletView2, @NonNull BulletView bulletView3,
            @NonNull BulletView bulletView5, @NonNull BulletView bulletView6,
            @NonNull BulletView bulletView7, @NonNull BulletView bulletView8,
            @NonNull BulletView bulletView9, @NonNull Button darsBaziButton, @NonNull Button exit,
            @NonNull Guideline guideline12, @NonNull Button hooshBaziButton,
            @NonNull LoadingView loadingView, @NonNull PieChartView pieChartView,
            @NonNull ProgressBar playedGamesProgressBar,
            @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout2,
            @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout3,
            @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout4,
            @NonNull RecyclerView statRecyclerView, @NonNull Button testButton,
            @NonNull TextView totalGamesTextView) {
        // Plain stores; no view is configured or touched here.
        this.rootView = rootView;
        this.backgroundImageView2 = backgroundImageView2;
        this.btView4 = btView4;
        this.bulletView1 = bulletView1;
        this.bulletView10 = bulletView10;
        this.bulletView2 = bulletView2;
        this.bulletView3 = bulletView3;
        this.bulletView5 = bulletView5;
        this.bulletView6 = bulletView6;
        this.bulletView7 = bulletView7;
        this.bulletView8 = bulletView8;
        this.bulletView9 = bulletView9;
        this.darsBaziButton = darsBaziButton;
        this.exit = exit;
        this.guideline12 = guideline12;
        this.hooshBaziButton = hooshBaziButton;
        this.loadingView = loadingView;
        this.pieChartView = pieChartView;
        this.playedGamesProgressBar = playedGamesProgressBar;
        this.roundBackgroundConstraintLayout2 = roundBackgroundConstraintLayout2;
        this.roundBackgroundConstraintLayout3 = roundBackgroundConstraintLayout3;
        this.roundBackgroundConstraintLayout4 = roundBackgroundConstraintLayout4;
        this.statRecyclerView = statRecyclerView;
        this.testButton = testButton;
        this.totalGamesTextView = totalGamesTextView;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout attributes yield no
     * LayoutParams until something adds it to a parent.
     */
    @NonNull
    public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because addView is called on parent
     * directly.
     */
    @NonNull
    public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build LayoutParams for the root from
        // parent, while making inflate return the inflated root itself rather than parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.fragment_stat, parent, false);
        if (attachToParent) {
            // Attaching here instead of inside inflate keeps the returned view the layout root in
            // both cases; addView reuses the LayoutParams the inflater set from parent.
            parent.addView(root);
        }
        // All view lookups happen in bind; inflate only produces the root.
        return bind(root);
    }

    /**
     * Usable on a root inflated elsewhere. rootView must be a ConstraintLayout, or the cast at the
     * return throws ClassCastException, which happens only after all 24 lookups succeed.
     */
    @NonNull
    public static FragmentStatBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup breaks out of this labeled block past the return, with id still set to
        // the id that failed; the block cannot end normally because its last statement returns.
        missingId: {
            // Lookups run in the same order as the constructor parameters, and that order decides
            // which id is reported when several views are absent: with bulletView1 and exit both
            // missing, the message names bulletView1.
            id = R.id.backgroundImageView2;
            BackgroundImageView backgroundImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView2 == null) {
                break missingId;
            }

            id = R.id.btView4;
            BulletView btView4 = ViewBindings.findChildViewById(rootView, id);
            if (btView4 == null) {
                break missingId;
            }

            id = R.id.bulletView1;
            BulletView bulletView1 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView1 == null) {
                break missingId;
            }

            id = R.id.bulletView10;
            BulletView bulletView10 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView10 == null) {
                break missingId;
            }

            id = R.id.bulletView2;
            BulletView bulletView2 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView2 == null) {
                break missingId;
            }

            id = R.id.bulletView3;
            BulletView bulletView3 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView3 == null) {
                break missingId;
            }

            id = R.id.bulletView5;
            BulletView bulletView5 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView5 == null) {
                break missingId;
            }

            id = R.id.bulletView6;
            BulletView bulletView6 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView6 == null) {
                break missingId;
            }

            id = R.id.bulletView7;
            BulletView bulletView7 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView7 == null) {
                break missingId;
            }

            id = R.id.bulletView8;
            BulletView bulletView8 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView8 == null) {
                break missingId;
            }

            id = R.id.bulletView9;
            BulletView bulletView9 = ViewBindings.findChildViewById(rootView, id);
            if (bulletView9 == null) {
                break missingId;
            }

            id = R.id.darsBaziButton;
            Button darsBaziButton = ViewBindings.findChildViewById(rootView, id);
            if (darsBaziButton == null) {
                break missingId;
            }

            id = R.id.exit;
            Button exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.guideline12;
            Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.hooshBaziButton;
            Button hooshBaziButton = ViewBindings.findChildViewById(rootView, id);
            if (hooshBaziButton == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.pieChartView;
            PieChartView pieChartView = ViewBindings.findChildViewById(rootView, id);
            if (pieChartView == null) {
                break missingId;
            }

            id = R.id.playedGamesProgressBar;
            ProgressBar playedGamesProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (playedGamesProgressBar == null) {
                break missingId;
            }

            id = R.id.roundBackgroundConstraintLayout2;
            RoundBackgroundConstraintLayout roundBackgroundConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (roundBackgroundConstraintLayout2 == null) {
                break missingId;
            }

            id = R.id.roundBackgroundConstraintLayout3;
            RoundBackgroundConstraintLayout roundBackgroundConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (roundBackgroundConstraintLayout3 == null) {
                break missingId;
            }

            id = R.id.roundBackgroundConstraintLayout4;
            RoundBackgroundConstraintLayout roundBackgroundConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (roundBackgroundConstraintLayout4 == null) {
                break missingId;
            }

            id = R.id.statRecyclerView;
            RecyclerView statRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (statRecyclerView == null) {
                break missingId;
            }

            id = R.id.testButton;
            Button testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }

            id = R.id.totalGamesTextView;
            TextView totalGamesTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalGamesTextView == null) {
                break missingId;
            }

            // Reached only after all 24 lookups returned non-null; the root cast is done here, so
            // a root of the wrong type gives ClassCastException rather than the missing-view
            // message.
            return new FragmentStatBinding((ConstraintLayout) rootView, backgroundImageView2,
                    btView4, bulletView1, bulletView10, bulletView2, bulletView3, bulletView5,
                    bulletView6, bulletView7, bulletView8, bulletView9, darsBaziButton, exit,
                    guideline12, hooshBaziButton, loadingView, pieChartView, playedGamesProgressBar,
                    roundBackgroundConstraintLayout2, roundBackgroundConstraintLayout3,
                    roundBackgroundConstraintLayout4, statRecyclerView, testButton,
                    totalGamesTextView);
        }
        // getResourceName turns the integer id left by the failing lookup into its full
        // package:type/entry name, so the message shows a readable name ending in something like
        // id/exit instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any view this binding treats as required ends here; no binding object
        // is returned in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
