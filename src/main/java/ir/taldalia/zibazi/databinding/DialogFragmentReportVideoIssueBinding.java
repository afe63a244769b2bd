/*
 * Gives typed access to the eight views of a dialog layout rooted in a ConstraintLayout: four
 * buttons, a close image, two text views and a second image. Both inflate overloads create the
 * view tree and hand its root to bind. bind looks up each view by id in field order and throws on
 * the first one not found, so a binding is only created with every field set.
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

/**
 * Binds dialog_fragment_report_video_issue. The close button's id is close_button.
 */
public final class DialogFragmentReportVideoIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * button1 to button4 are the app's widget Button, found by R.id.button1 through R.id.button4.
   * Nothing here gives any of them a particular meaning.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  /**
   * Typed as ImageView, and the found view is cast to that type on assignment, so the layout must
   * place an ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView endExplanationTextView;

  /**
   * imageView3 and textView3 are as required as the other views; a layout without them fails in
   * bind.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView3;

  private DialogFragmentReportVideoIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull ImageView closeButton,
      @NonNull TextView endExplanationTextView, @NonNull ImageView imageView3,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.closeButton = closeButton;
    this.endExplanationTextView = endExplanationTextView;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReportVideoIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * To get the view attached, pass attachToParent true with a non-null parent; otherwise the root
   * comes back detached.
   */
  @NonNull
  public static DialogFragmentReportVideoIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_report_video_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReportVideoIssueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each of the eight lookups, so the error after the block names the
    // view that failed. For example, if button3 is missing, id holds R.id.button3 at the break and
    // the message names it.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.endExplanationTextView;
      TextView endExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (endExplanationTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast of the root to ConstraintLayout
      // throws if the layout's root is another type.
      return new DialogFragmentReportVideoIssueBinding((ConstraintLayout) rootView, button1,
          button2, button3, button4, closeButton, endExplanationTextView, imageView3, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
