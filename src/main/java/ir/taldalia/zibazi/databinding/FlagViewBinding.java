/*
 * Binds the flag view layout, exposing a nested ConstraintLayout named flag, a guideline and the
 * user rank text view under a ConstraintLayout root. Both inflate overloads pass the inflated tree
 * to bind, which checks all three children before constructing the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;

/**
 * A view binding for flag_view.xml.
 */
public final class FlagViewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A descendant distinct from the root: lookups search only the root's children, so a root that
	 * itself carried this ID would not satisfy bind.
	 */
	@NonNull
	public final ConstraintLayout flag;

	/**
	 * Required even though it only positions other views; if it is missing, bind throws.
	 */
	@NonNull
	public final Guideline guideline108;

	@NonNull
	public final TextView userRankTextView;

	/**
	 * Private; reached only from bind, after all three lookups have succeeded.
	 */
	private FlagViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout flag,
			@NonNull Guideline guideline108, @NonNull TextView userRankTextView) {
		this.rootView = rootView;
		this.flag = flag;
		this.guideline108 = guideline108;
		this.userRankTextView = userRankTextView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Returns a detached root with no parent-derived layout params.
	 */
	@NonNull
	public static FlagViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FlagViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent true with a null parent throws a NullPointerException at addView.
		View root = inflater.inflate(R.layout.flag_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The root must be a ConstraintLayout, or the cast at construction throws a
	 * ClassCastException.
	 */
	@NonNull
	public static FlagViewBinding bind(@NonNull View rootView) {
		// Looks up every required child; on the first missing one, reports its resource name.
		int id;
		// Checks run in the order flag, guideline108, userRankTextView, and the first null ends
		// the block.
		missingId: {
			id = R.id.flag;
			ConstraintLayout flag = ViewBindings.findChildViewById(rootView, id);
			if (flag == null) {
				break missingId;
			}

			id = R.id.guideline108;
			Guideline guideline108 = ViewBindings.findChildViewById(rootView, id);
			if (guideline108 == null) {
				break missingId;
			}

			id = R.id.userRankTextView;
			TextView userRankTextView = ViewBindings.findChildViewById(rootView, id);
			if (userRankTextView == null) {
				break missingId;
			}

			return new FlagViewBinding((ConstraintLayout) rootView, flag, guideline108,
					userRankTextView);
		}
		// If flag and userRankTextView are both absent, the message names flag, because it is
		// looked up first.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
