/*
 * Binds the notification permission prompt layout, exposing its confirm button and message text
 * under a ConstraintLayout root. Inflation goes through bind, which fails with the name of the
 * first missing view.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;

/**
 * A view binding for dialog_notification_permission_prompt.xml.
 */
public final class DialogNotificationPermissionPromptBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The app's own Button widget, not android.widget.Button.
	 */
	@NonNull
	public final Button confirmButton;

	@NonNull
	public final TextView dialogTextView;

	/**
	 * Private; bind supplies both children only after finding them.
	 */
	private DialogNotificationPermissionPromptBinding(@NonNull ConstraintLayout rootView,
			@NonNull Button confirmButton, @NonNull TextView dialogTextView) {
		this.rootView = rootView;
		this.confirmButton = confirmButton;
		this.dialogTextView = dialogTextView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates detached and without parent-derived layout params.
	 */
	@NonNull
	public static DialogNotificationPermissionPromptBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogNotificationPermissionPromptBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent true needs a non-null parent, or addView throws a NullPointerException.
		View root = inflater.inflate(R.layout.dialog_notification_permission_prompt, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The root must be a ConstraintLayout; otherwise the cast at construction throws a
	 * ClassCastException.
	 */
	@NonNull
	public static DialogNotificationPermissionPromptBinding bind(@NonNull View rootView) {
		// Looks up every required child; on the first missing one, reports its resource name.
		int id;
		// confirmButton is checked before dialogTextView, so if both are missing the error names
		// confirmButton.
		missingId: {
			id = R.id.confirmButton;
			Button confirmButton = ViewBindings.findChildViewById(rootView, id);
			if (confirmButton == null) {
				break missingId;
			}

			id = R.id.dialogTextView;
			TextView dialogTextView = ViewBindings.findChildViewById(rootView, id);
			if (dialogTextView == null) {
				break missingId;
			}

			return new DialogNotificationPermissionPromptBinding((ConstraintLayout) rootView,
					confirmButton, dialogTextView);
		}
		// id still holds whichever lookup broke out of the block above.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
