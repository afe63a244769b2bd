/*
 * Gives typed access to the add_account_view layout, a ConstraintLayout root with a single custom
 * Button. Inflating creates the tree and calls bind, which throws a NullPointerException naming
 * the ID if the button is not found.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;

public final class AddAccountViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button addAccountButton;

  private AddAccountViewBinding(ConstraintLayout rootView,
      Button addAccountButton) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddAccountViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddAccountViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The root is added to parent only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.add_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddAccountViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addAccountButton;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new AddAccountViewBinding((ConstraintLayout) rootView, addAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
