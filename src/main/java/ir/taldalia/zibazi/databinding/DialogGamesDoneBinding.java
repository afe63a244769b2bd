/*
 * Holds references to the fifteen named children of the "games done" dialog layout and to its
 * RoundConstraintLayout root. Both inflate overloads inflate dialog_games_done and pass the result
 * to bind, which finds each child by ID and builds the instance through the private constructor.
 * The children form a battery row of four images and two parallel frames, each of which has an
 * avatar, a background, a layout and a text view. Every reference is final and fixed when bind
 * succeeds.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.RoundConstraintLayout;

/**
 * A view binding for dialog_games_done.xml.
 */
public final class DialogGamesDoneBinding implements ViewBinding {
	/**
	 * Private and exposed through getRoot; its type is the app's RoundConstraintLayout because
	 * bind casts the passed view to that class.
	 */
	@NonNull
	private final RoundConstraintLayout rootView;

	@NonNull
	public final RoundConstraintLayout batteriesLayout;

	@NonNull
	public final ImageView batteryImageView1;

	@NonNull
	public final ImageView batteryImageView2;

	@NonNull
	public final ImageView batteryImageView3;

	@NonNull
	public final ImageView batteryImageView4;

	@NonNull
	public final ImageView firstFrameAvatarImageView;

	@NonNull
	public final ImageView firstFrameBackgroundImageView;

	@NonNull
	public final ConstraintLayout firstFrameLayout;

	@NonNull
	public final TextView firstFrameTextView;

	/**
	 * Guidelines only position other views, but bind still requires both of them; removing either
	 * from the layout makes bind throw.
	 */
	@NonNull
	public final Guideline guideline11;

	@NonNull
	public final Guideline guideline13;

	@NonNull
	public final ImageView secondFrameAvatarImageView;

	@NonNull
	public final ImageView secondFrameBackgroundImageView;

	@NonNull
	public final ConstraintLayout secondFrameLayout;

	@NonNull
	public final TextView secondFrameTextView;

	/**
	 * Only bind calls this, after confirming that all fifteen children exist, so no argument can
	 * be null here.
	 */
	private DialogGamesDoneBinding(@NonNull RoundConstraintLayout rootView,
			@NonNull RoundConstraintLayout batteriesLayout, @NonNull ImageView batteryImageView1,
			@NonNull ImageView batteryImageView2, @NonNull ImageView batteryImageView3,
			@NonNull ImageView batteryImageView4, @NonNull ImageView firstFrameAvatarImageView,
			@NonNull ImageView firstFrameBackgroundImageView,
			@NonNull ConstraintLayout firstFrameLayout, @NonNull TextView firstFrameTextView,
			@NonNull Guideline guideline11, @NonNull Guideline guideline13,
			@NonNull ImageView secondFrameAvatarImageView,
			@NonNull ImageView secondFrameBackgroundImageView,
			@NonNull ConstraintLayout secondFrameLayout, @NonNull TextView secondFrameTextView) {
		this.rootView = rootView;
		this.batteriesLayout = batteriesLayout;
		this.batteryImageView1 = batteryImageView1;
		this.batteryImageView2 = batteryImageView2;
		this.batteryImageView3 = batteryImageView3;
		this.batteryImageView4 = batteryImageView4;
		this.firstFrameAvatarImageView = firstFrameAvatarImageView;
		this.firstFrameBackgroundImageView = firstFrameBackgroundImageView;
		this.firstFrameLayout = firstFrameLayout;
		this.firstFrameTextView = firstFrameTextView;
		this.guideline11 = guideline11;
		this.guideline13 = guideline13;
		this.secondFrameAvatarImageView = secondFrameAvatarImageView;
		this.secondFrameBackgroundImageView = secondFrameBackgroundImageView;
		this.secondFrameLayout = secondFrameLayout;
		this.secondFrameTextView = secondFrameTextView;
	}

	/**
	 * Returns the root given to bind; the dialog should show this view, not batteriesLayout.
	 */
	@Override
	@NonNull
	public RoundConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates detached with no parent, so no parent-derived layout params are applied to the
	 * root.
	 */
	@NonNull
	public static DialogGamesDoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogGamesDoneBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against parent with attachToRoot false keeps parent-based layout params while
		// deferring attachment. attachToParent true with a null parent throws a
		// NullPointerException at addView.
		View root = inflater.inflate(R.layout.dialog_games_done, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Requires the root to be a RoundConstraintLayout, or the cast at construction throws a
	 * ClassCastException. A tree inflated from another layout passes only if it carries all
	 * fifteen IDs.
	 */
	@NonNull
	public static DialogGamesDoneBinding bind(@NonNull View rootView) {
		// Looks up every required child; on the first missing one, reports its resource name.
		int id;
		// Each failed lookup breaks straight to the error path, so later lookups are skipped and
		// id keeps the failing ID.
		missingId: {
			id = R.id.batteriesLayout;
			RoundConstraintLayout batteriesLayout = ViewBindings.findChildViewById(rootView, id);
			if (batteriesLayout == null) {
				break missingId;
			}

			id = R.id.batteryImageView1;
			ImageView batteryImageView1 = ViewBindings.findChildViewById(rootView, id);
			if (batteryImageView1 == null) {
				break missingId;
			}

			id = R.id.batteryImageView2;
			ImageView batteryImageView2 = ViewBindings.findChildViewById(rootView, id);
			if (batteryImageView2 == null) {
				break missingId;
			}

			id = R.id.batteryImageView3;
			ImageView batteryImageView3 = ViewBindings.findChildViewById(rootView, id);
			if (batteryImageView3 == null) {
				break missingId;
			}

			id = R.id.batteryImageView4;
			ImageView batteryImageView4 = ViewBindings.findChildViewById(rootView, id);
			if (batteryImageView4 == null) {
				break missingId;
			}

			id = R.id.firstFrameAvatarImageView;
			ImageView firstFrameAvatarImageView = ViewBindings.findChildViewById(rootView, id);
			if (firstFrameAvatarImageView == null) {
				break missingId;
			}

			id = R.id.firstFrameBackgroundImageView;
			ImageView firstFrameBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
			if (firstFrameBackgroundImageView == null) {
				break missingId;
			}

			id = R.id.firstFrameLayout;
			ConstraintLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
			if (firstFrameLayout == null) {
				break missingId;
			}

			id = R.id.firstFrameTextView;
			TextView firstFrameTextView = ViewBindings.findChildViewById(rootView, id);
			if (firstFrameTextView == null) {
				break missingId;
			}

			// Guidelines are looked up like any other child; a type mismatch on this ID would fail
			// at the assignment, not at the null check.
			id = R.id.guideline11;
			Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
			if (guideline11 == null) {
				break missingId;
			}

			id = R.id.guideline13;
			Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
			if (guideline13 == null) {
				break missingId;
			}

			id = R.id.secondFrameAvatarImageView;
			ImageView secondFrameAvatarImageView = ViewBindings.findChildViewById(rootView, id);
			if (secondFrameAvatarImageView == null) {
				break missingId;
			}

			id = R.id.secondFrameBackgroundImageView;
			ImageView secondFrameBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
			if (secondFrameBackgroundImageView == null) {
				break missingId;
			}

			id = R.id.secondFrameLayout;
			ConstraintLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
			if (secondFrameLayout == null) {
				break missingId;
			}

			id = R.id.secondFrameTextView;
			TextView secondFrameTextView = ViewBindings.findChildViewById(rootView, id);
			if (secondFrameTextView == null) {
				break missingId;
			}

			// Reached only when all fifteen children were found.
			return new DialogGamesDoneBinding((RoundConstraintLayout) rootView, batteriesLayout,
					batteryImageView1, batteryImageView2, batteryImageView3, batteryImageView4,
					firstFrameAvatarImageView, firstFrameBackgroundImageView, firstFrameLayout,
					firstFrameTextView, guideline11, guideline13, secondFrameAvatarImageView,
					secondFrameBackgroundImageView, secondFrameLayout, secondFrameTextView);
		}
		// If the second frame's avatar and text views are both missing, only
		// secondFrameAvatarImageView is named, because it is checked first.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
