/*
 * Binds the fragment_game layout, with the work split between two steps. inflate builds the view
 * tree and optionally attaches it to a parent. bind then looks up eighteen required descendant
 * views by ID, stores each in a public final field beside the FrameLayout root, and returns the
 * binding with every field set. If a view is missing, bind instead throws a NullPointerException
 * naming the first absent ID. The lookups run in a fixed order, which decides which ID is reported
 * when several are missing.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.AnswerCompoundView;
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.CustomKeyboard;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance holds
 * views from one inflated tree.
 */
public final class FragmentGameBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;
@NonNull
public final RoundBackgroundConstraintLayout actionDetailCV;
@NonNull
public final AnswerCompoundView actionLayout;
@NonNull
public final CustomKeyboard actionTextLayout;
@NonNull
public final Guideline bGuideLine;
@NonNull
public final BackgroundImageView backgroundImageView;
@NonNull
public final Guideline bottomLevelGuideLine;
@NonNull
public final Guideline bottomSubmitBtnGuideLine;
@NonNull
public final PlayerView exoVideoView;
@NonNull
public final RoundBackgroundConstraintLayout firstVideoCV;
@NonNull
public final Guideline leftGuideLine;
@NonNull
public final RecyclerView levelsView;
@NonNull
public final Guideline middleGuideLine;
@NonNull
public final Guideline middleMovieGuideLine;
@NonNull
public final RoundBackgroundConstraintLayout movieCV;
@NonNull
public final ImageView pauseButton;
@NonNull
public final Button reportButton;
@NonNull
public final Guideline rightGuideLine;
@NonNull
public final Guideline topGuideLine;

/**
 * Receives views that bind has already checked to be non-null and stores them as given; the
 * parameter order must match the call in bind.
 */
private FragmentGameBinding(@NonNull FrameLayout rootView,
@NonNull RoundBackgroundConstraintLayout actionDetailCV, @NonNull AnswerCompoundView actionLayout,
@NonNull CustomKeyboard actionTextLayout, @NonNull Guideline bGuideLine,
@NonNull BackgroundImageView backgroundImageView, @NonNull Guideline bottomLevelGuideLine,
@NonNull Guideline bottomSubmitBtnGuideLine, @NonNull PlayerView exoVideoView,
@NonNull RoundBackgroundConstraintLayout firstVideoCV, @NonNull Guideline leftGuideLine,
@NonNull RecyclerView levelsView, @NonNull Guideline middleGuideLine,
@NonNull Guideline middleMovieGuideLine, @NonNull RoundBackgroundConstraintLayout movieCV,
@NonNull ImageView pauseButton, @NonNull Button reportButton, @NonNull Guideline rightGuideLine,
@NonNull Guideline topGuideLine) {
this.rootView = rootView;
this.actionDetailCV = actionDetailCV;
this.actionLayout = actionLayout;
this.actionTextLayout = actionTextLayout;
this.bGuideLine = bGuideLine;
this.backgroundImageView = backgroundImageView;
this.bottomLevelGuideLine = bottomLevelGuideLine;
this.bottomSubmitBtnGuideLine = bottomSubmitBtnGuideLine;
this.exoVideoView = exoVideoView;
this.firstVideoCV = firstVideoCV;
this.leftGuideLine = leftGuideLine;
this.levelsView = levelsView;
this.middleGuideLine = middleGuideLine;
this.middleMovieGuideLine = middleMovieGuideLine;
this.movieCV = movieCV;
this.pauseButton = pauseButton;
this.reportButton = reportButton;
this.rightGuideLine = rightGuideLine;
this.topGuideLine = topGuideLine;
}

@NonNull
@Override
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent, so the root gets no parent-derived layout params and is not attached
// anywhere.
return inflate(inflater, null, false);
}

@NonNull
public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// attachToRoot is false even when attaching, so inflate returns the layout root and not parent,
// which bind needs. parent still supplies layout params. Attaching with a null parent throws
// NullPointerException.
View root = inflater.inflate(R.layout.fragment_game, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * For example, if actionLayout is absent, the block exits after actionDetailCV was found, and the
 * exception message names actionLayout's resource.
 */
@NonNull
public static FragmentGameBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view; id then holds that view's ID.
  int id;
  missingId: {
    id = R.id.actionDetailCV;
    // ViewBindings.findChildViewById searches the children of rootView and their descendants, not
    // rootView itself, and returns null when nothing has the ID. A match of another class fails
    // this assignment with ClassCastException rather than taking the missing-view path.
    RoundBackgroundConstraintLayout actionDetailCV = ViewBindings.findChildViewById(rootView, id);
    if (actionDetailCV == null) {
      break missingId;
    }

    id = R.id.actionLayout;
    AnswerCompoundView actionLayout = ViewBindings.findChildViewById(rootView, id);
    if (actionLayout == null) {
      break missingId;
    }

    id = R.id.actionTextLayout;
    CustomKeyboard actionTextLayout = ViewBindings.findChildViewById(rootView, id);
    if (actionTextLayout == null) {
      break missingId;
    }

    id = R.id.bGuideLine;
    Guideline bGuideLine = ViewBindings.findChildViewById(rootView, id);
    if (bGuideLine == null) {
      break missingId;
    }

    id = R.id.backgroundImageView;
    BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
    if (backgroundImageView == null) {
      break missingId;
    }

    id = R.id.bottomLevelGuideLine;
    Guideline bottomLevelGuideLine = ViewBindings.findChildViewById(rootView, id);
    if (bottomLevelGuideLine == null) {
      break missingId;
    }

    id = R.id.bottomSubmitBtnGuideLine;
    Guideline bottomSubmitBtnGuideLine = ViewBindings.findChildViewById(rootView, id);
    if (bottomSubmitBtnGuideLine == null) {
      break missingId;
    }

    id = R.id.exoVideoView;
    PlayerView exoVideoView = ViewBindings.findChildViewById(rootView, id);
    if (exoVideoView == null) {
      break missingId;
    }

    id = R.id.firstVideoCV;
    RoundBackgroundConstraintLayout firstVideoCV = ViewBindings.findChildViewById(rootView, id);
    if (firstVideoCV == null) {
      break missingId;
    }

    id = R.id.leftGuideLine;
    Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
    if (leftGuideLine == null) {
      break missingId;
    }

    id = R.id.levelsView;
    RecyclerView levelsView = ViewBindings.findChildViewById(rootView, id);
    if (levelsView == null) {
      break missingId;
    }

    id = R.id.middleGuideLine;
    Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
    if (middleGuideLine == null) {
      break missingId;
    }

    id = R.id.middleMovieGuideLine;
    Guideline middleMovieGuideLine = ViewBindings.findChildViewById(rootView, id);
    if (middleMovieGuideLine == null) {
      break missingId;
    }

    id = R.id.movieCV;
    RoundBackgroundConstraintLayout movieCV = ViewBindings.findChildViewById(rootView, id);
    if (movieCV == null) {
      break missingId;
    }

    // This is the only lookup here whose ID, pause_button, is spelled differently from its field
    // name.
    id = R.id.pause_button;
    ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
    if (pauseButton == null) {
      break missingId;
    }

    id = R.id.reportButton;
    Button reportButton = ViewBindings.findChildViewById(rootView, id);
    if (reportButton == null) {
      break missingId;
    }

    id = R.id.rightGuideLine;
    Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
    if (rightGuideLine == null) {
      break missingId;
    }

    id = R.id.topGuideLine;
    Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
    if (topGuideLine == null) {
      break missingId;
    }

    // Reached only when all eighteen lookups succeeded. The FrameLayout cast comes after them, so
    // a missing child is reported before a wrong root type.
    return new FragmentGameBinding((FrameLayout) rootView, actionDetailCV, actionLayout,
        actionTextLayout, bGuideLine, backgroundImageView, bottomLevelGuideLine,
        bottomSubmitBtnGuideLine, exoVideoView, firstVideoCV, leftGuideLine, levelsView,
        middleGuideLine, middleMovieGuideLine, movieCV, pauseButton, reportButton, rightGuideLine,
        topGuideLine);
  }
  // getResourceName gives the package:type/entry form. A missing movieCV, for example, yields a
  // name ending in id/movieCV.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing instead of returning null means callers get either a complete binding or an
  // exception.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
