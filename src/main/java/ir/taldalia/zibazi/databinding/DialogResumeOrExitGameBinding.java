/*
 * Binds the resume-or-exit dialog layout, which has a resume button and an exit button plus a
 * confirm button for each, and two rounded containers named for confirm and exit text. Both
 * inflate overloads inflate dialog_resume_or_exit_game and defer to bind. bind finds the six
 * children in a fixed order and constructs the binding only when all six exist. The four buttons
 * share the app's own Button type, so they are told apart only by field name.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * A view binding for dialog_resume_or_exit_game.xml.
 */
public final class DialogResumeOrExitGameBinding implements ViewBinding {
	/**
	 * Private and returned by getRoot; bind casts the passed view to ConstraintLayout to produce
	 * it.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button confirmExitButton;

	@NonNull
	public final Button confirmResumeButton;

	/**
	 * Despite its name this is a RoundBackgroundConstraintLayout container, not a TextView, as is
	 * exitText.
	 */
	@NonNull
	public final RoundBackgroundConstraintLayout confirmText;

	@NonNull
	public final Button exitButton;

	@NonNull
	public final RoundBackgroundConstraintLayout exitText;

	@NonNull
	public final Button resumeButton;

	/**
	 * Private, so a binding can be obtained only through bind, after every child has been found.
	 */
	private DialogResumeOrExitGameBinding(@NonNull ConstraintLayout rootView,
			@NonNull Button confirmExitButton, @NonNull Button confirmResumeButton,
			@NonNull RoundBackgroundConstraintLayout confirmText, @NonNull Button exitButton,
			@NonNull RoundBackgroundConstraintLayout exitText, @NonNull Button resumeButton) {
		this.rootView = rootView;
		this.confirmExitButton = confirmExitButton;
		this.confirmResumeButton = confirmResumeButton;
		this.confirmText = confirmText;
		this.exitButton = exitButton;
		this.exitText = exitText;
		this.resumeButton = resumeButton;
	}

	/**
	 * Returns the root that the dialog should display; the buttons are descendants of it.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * The root is returned detached, and no parent-based layout params are applied.
	 */
	@NonNull
	public static DialogResumeOrExitGameBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogResumeOrExitGameBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent here only shapes layout params; attachment happens below. A true flag
		// with a null parent throws a NullPointerException.
		View root = inflater.inflate(R.layout.dialog_resume_or_exit_game, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Any tree holding these six IDs under a ConstraintLayout root is accepted; another root type
	 * throws a ClassCastException at construction.
	 */
	@NonNull
	public static DialogResumeOrExitGameBinding bind(@NonNull View rootView) {
		// Looks up every required child; on the first missing one, reports its resource name.
		int id;
		// Lookups run in field order, so the first ID that is missing in that order is the one
		// reported.
		missingId: {
			id = R.id.confirmExitButton;
			Button confirmExitButton = ViewBindings.findChildViewById(rootView, id);
			if (confirmExitButton == null) {
				break missingId;
			}

			id = R.id.confirmResumeButton;
			Button confirmResumeButton = ViewBindings.findChildViewById(rootView, id);
			if (confirmResumeButton == null) {
				break missingId;
			}

			id = R.id.confirmText;
			RoundBackgroundConstraintLayout confirmText = ViewBindings.findChildViewById(rootView, id);
			if (confirmText == null) {
				break missingId;
			}

			id = R.id.exitButton;
			Button exitButton = ViewBindings.findChildViewById(rootView, id);
			if (exitButton == null) {
				break missingId;
			}

			id = R.id.exitText;
			RoundBackgroundConstraintLayout exitText = ViewBindings.findChildViewById(rootView, id);
			if (exitText == null) {
				break missingId;
			}

			id = R.id.resumeButton;
			Button resumeButton = ViewBindings.findChildViewById(rootView, id);
			if (resumeButton == null) {
				break missingId;
			}

			// All six references are non-null here, because each null led to a break.
			return new DialogResumeOrExitGameBinding((ConstraintLayout) rootView, confirmExitButton,
					confirmResumeButton, confirmText, exitButton, exitText, resumeButton);
		}
		// For example, with only exitText absent, the first four lookups succeed and the message
		// names exitText.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
