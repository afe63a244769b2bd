/*
 * Gives typed access to a confirm button and two text views in a dialog layout rooted in a
 * ConstraintLayout. Each dialog that uses this layout reads the same three views, so changing an
 * id or type in the layout breaks every one of them at bind time. inflate creates the view tree,
 * and bind fills the binding or throws with the resource name of the first view it cannot find.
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
 * Binds dialog_fragment_wrong_answer, used by the go/no-go and raven wrong answer dialogs.
 */
public final class DialogFragmentWrongAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app's widget Button, cast on assignment in bind, so the layout's view under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageTextView;

  /**
   * Required like the others; bind fails if the layout lacks textView2.
   */
  @NonNull
  public final TextView textView2;

  private DialogFragmentWrongAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView messageTextView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageTextView = messageTextView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWrongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params but adds the view only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static DialogFragmentWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_wrong_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWrongAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run confirmButton, messageTextView, textView2 in that order, and the first one
    // missing ends the block with its id kept in id.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogFragmentWrongAnswerBinding((ConstraintLayout) rootView, confirmButton,
          messageTextView, textView2);
    }
    // Reached only through a break; the id left in id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
