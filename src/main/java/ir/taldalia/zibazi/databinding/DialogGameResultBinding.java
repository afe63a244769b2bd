/*
 * Holds direct references to the sixteen child views of the game result dialog layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * inflate dialog_game_result and pass the tree to bind. bind resolves every child by ID in a fixed
 * order and builds the instance through the private constructor. bind can also be called on a tree
 * inflated elsewhere. Every reference is final and set once, so a binding always reflects the
 * exact tree it was bound to.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * A view binding for dialog_game_result.xml.
 */
public final class DialogGameResultBinding implements ViewBinding {
	/**
	 * Private and reachable only through getRoot; it is the view handed to bind, cast to
	 * ConstraintLayout there.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView backgroundImageView;

	@NonNull
	public final RoundBackgroundConstraintLayout batteryCL;

	@NonNull
	public final ImageView batteryImage;

	@NonNull
	public final ImageView emoji1;

	@NonNull
	public final ImageView emoji2;

	@NonNull
	public final ImageView emoji3;

	/**
	 * Typed as the app's own Button widget rather than android.widget.Button, so callers get that
	 * class's methods.
	 */
	@NonNull
	public final Button endGameButton;

	@NonNull
	public final ImageView headerView;

	@NonNull
	public final RoundBackgroundConstraintLayout neuronCL;

	@NonNull
	public final ImageView neuronPic;

	@NonNull
	public final ConstraintLayout resultConstraintLayout;

	@NonNull
	public final TextView rewardAmountTextView;

	@NonNull
	public final ConstraintLayout rewardConstraintLayout;

	@NonNull
	public final ImageView rewardContainerImageView;

	@NonNull
	public final ImageView rewardImageView;

	@NonNull
	public final TextView scoreTextView;

	/**
	 * Private, so instances come only from bind, which has already checked every argument for
	 * null; the constructor itself performs no checks.
	 */
	private DialogGameResultBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView backgroundImageView,
			@NonNull RoundBackgroundConstraintLayout batteryCL, @NonNull ImageView batteryImage,
			@NonNull ImageView emoji1, @NonNull ImageView emoji2, @NonNull ImageView emoji3,
			@NonNull Button endGameButton, @NonNull ImageView headerView,
			@NonNull RoundBackgroundConstraintLayout neuronCL, @NonNull ImageView neuronPic,
			@NonNull ConstraintLayout resultConstraintLayout,
			@NonNull TextView rewardAmountTextView,
			@NonNull ConstraintLayout rewardConstraintLayout,
			@NonNull ImageView rewardContainerImageView, @NonNull ImageView rewardImageView,
			@NonNull TextView scoreTextView) {
		this.rootView = rootView;
		this.backgroundImageView = backgroundImageView;
		this.batteryCL = batteryCL;
		this.batteryImage = batteryImage;
		this.emoji1 = emoji1;
		this.emoji2 = emoji2;
		this.emoji3 = emoji3;
		this.endGameButton = endGameButton;
		this.headerView = headerView;
		this.neuronCL = neuronCL;
		this.neuronPic = neuronPic;
		this.resultConstraintLayout = resultConstraintLayout;
		this.rewardAmountTextView = rewardAmountTextView;
		this.rewardConstraintLayout = rewardConstraintLayout;
		this.rewardContainerImageView = rewardContainerImageView;
		this.rewardImageView = rewardImageView;
		this.scoreTextView = scoreTextView;
	}

	/**
	 * Returns the same root instance on every call, which is the view a dialog or parent should
	 * display.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * With no parent, the inflater has nothing to build the root's layout params from, and the
	 * root is returned detached.
	 */
	@NonNull
	public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attachToRoot false lets the inflater derive layout params from
		// parent while attachment is decided below. A true attachToParent needs a non-null parent,
		// or addView throws a NullPointerException.
		View root = inflater.inflate(R.layout.dialog_game_result, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any addView, so a tree missing a child still ends up attached to parent
		// before the exception is thrown.
		return bind(root);
	}

	/**
	 * Accepts any view whose descendants carry these IDs. The root itself must be a
	 * ConstraintLayout, or the cast before construction throws a ClassCastException.
	 */
	@NonNull
	public static DialogGameResultBinding bind(@NonNull View rootView) {
		// Looks up every required child; on the first missing one, reports its resource name.
		int id;
		// A break leaves this block early and falls through to the error path, with id still
		// holding the ID that was just looked up.
		missingId: {
			id = R.id.backgroundImageView;
			ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
			if (backgroundImageView == null) {
				break missingId;
			}

			id = R.id.batteryCL;
			RoundBackgroundConstraintLayout batteryCL = ViewBindings.findChildViewById(rootView, id);
			if (batteryCL == null) {
				break missingId;
			}

			id = R.id.batteryImage;
			ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
			if (batteryImage == null) {
				break missingId;
			}

			id = R.id.emoji1;
			ImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
			if (emoji1 == null) {
				break missingId;
			}

			id = R.id.emoji2;
			ImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
			if (emoji2 == null) {
				break missingId;
			}

			id = R.id.emoji3;
			ImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
			if (emoji3 == null) {
				break missingId;
			}

			id = R.id.endGameButton;
			Button endGameButton = ViewBindings.findChildViewById(rootView, id);
			if (endGameButton == null) {
				break missingId;
			}

			id = R.id.headerView;
			ImageView headerView = ViewBindings.findChildViewById(rootView, id);
			if (headerView == null) {
				break missingId;
			}

			id = R.id.neuronCL;
			RoundBackgroundConstraintLayout neuronCL = ViewBindings.findChildViewById(rootView, id);
			if (neuronCL == null) {
				break missingId;
			}

			id = R.id.neuronPic;
			ImageView neuronPic = ViewBindings.findChildViewById(rootView, id);
			if (neuronPic == null) {
				break missingId;
			}

			id = R.id.resultConstraintLayout;
			ConstraintLayout resultConstraintLayout = ViewBindings.findChildViewById(rootView, id);
			if (resultConstraintLayout == null) {
				break missingId;
			}

			id = R.id.rewardAmountTextView;
			TextView rewardAmountTextView = ViewBindings.findChildViewById(rootView, id);
			if (rewardAmountTextView == null) {
				break missingId;
			}

			id = R.id.rewardConstraintLayout;
			ConstraintLayout rewardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
			if (rewardConstraintLayout == null) {
				break missingId;
			}

			id = R.id.rewardContainerImageView;
			ImageView rewardContainerImageView = ViewBindings.findChildViewById(rootView, id);
			if (rewardContainerImageView == null) {
				break missingId;
			}

			id = R.id.rewardImageView;
			ImageView rewardImageView = ViewBindings.findChildViewById(rootView, id);
			if (rewardImageView == null) {
				break missingId;
			}

			id = R.id.scoreTextView;
			TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
			if (scoreTextView == null) {
				break missingId;
			}

			// Reached only when all sixteen lookups returned non-null, so every constructor
			// argument is present.
			return new DialogGameResultBinding((ConstraintLayout) rootView, backgroundImageView,
					batteryCL, batteryImage, emoji1, emoji2, emoji3, endGameButton, headerView,
					neuronCL, neuronPic, resultConstraintLayout, rewardAmountTextView,
					rewardConstraintLayout, rewardContainerImageView, rewardImageView,
					scoreTextView);
		}
		// If emoji2 and headerView are both absent, the scan stops at emoji2, and the message ends
		// with that name in the package:type/entry form that getResourceName returns.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
