/*
 * Gives typed access to a numeric keypad: ten digit buttons plus delete and OK, all of the app's
 * own Button widget. inflate adds the layout's children straight into the given parent and binds
 * that parent, so getRoot returns the caller's container. bind looks the twelve buttons up by id
 * from button0 through buttonOk and either returns a binding holding all of them or throws, naming
 * the first one that is absent.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;

/**
 * Binds numpad_layout, a merge layout that NumPad inflates into itself; the root is that parent.
 */
public final class NumpadLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each digit has its own field and no array or index over them is kept, so a caller wanting the
   * button for a digit must pick the field itself.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonOk;

  /**
   * Private; bind is the only way in, so every field holds a found view.
   */
  private NumpadLayoutBinding(@NonNull View rootView, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull Button buttonDelete, @NonNull Button buttonOk) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDelete = buttonDelete;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No standalone overload: the children need an existing parent to be added to.
   */
  @NonNull
  public static NumpadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because Java callers can still pass null despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; repeated calls on the same parent add another full set of buttons.
    inflater.inflate(R.layout.numpad_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NumpadLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order: if button3 and buttonOk are both absent, button0 to button2
      // are found, the block stops at button3, and the message names button3 while buttonOk is
      // never searched.
      id = R.id.button0;
      Button button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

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

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // rootView gets no cast, so any parent view works as the root.
      return new NumpadLayoutBinding(rootView, button0, button1, button2, button3, button4, button5,
          button6, button7, button8, button9, buttonDelete, buttonOk);
    }
    // getResourceName yields the id's package:type/name form, which is appended after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
