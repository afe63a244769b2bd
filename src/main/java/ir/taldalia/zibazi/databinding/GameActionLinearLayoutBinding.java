/*
 * Gives typed fields for the twelve buttons and four constraint layouts of
 * game_action_linear_layout, so callers do not repeat id lookups. Unlike the other bindings here,
 * inflate always attaches the inflated views to the given parent and then binds against that
 * parent, so the parent becomes the binding's root. bind resolves the ids in a fixed order. It
 * either returns an instance with every field filled or throws, naming the first id it could not
 * find.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;

public final class GameActionLinearLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was handed to bind. When the binding comes from inflate, this is the
   * caller's parent ViewGroup, not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonEight;

  @NonNull
  public final Button buttonEleven;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonNine;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonSeven;

  @NonNull
  public final Button buttonSix;

  @NonNull
  public final Button buttonTen;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonZero;

  @NonNull
  public final ConstraintLayout firstActionLL;

  @NonNull
  public final ConstraintLayout forthActionLL;

  @NonNull
  public final ConstraintLayout secondActionLL;

  @NonNull
  public final ConstraintLayout thirdActionLL;

  /**
   * Private, so bind is the only way to build one. That is what keeps every field non-null: bind
   * reaches this call only after all sixteen lookups succeed.
   */
  private GameActionLinearLayoutBinding(@NonNull View rootView, @NonNull Button buttonEight,
      @NonNull Button buttonEleven, @NonNull Button buttonFive, @NonNull Button buttonFour,
      @NonNull Button buttonNine, @NonNull Button buttonOne, @NonNull Button buttonSeven,
      @NonNull Button buttonSix, @NonNull Button buttonTen, @NonNull Button buttonThree,
      @NonNull Button buttonTwo, @NonNull Button buttonZero, @NonNull ConstraintLayout firstActionLL,
      @NonNull ConstraintLayout forthActionLL, @NonNull ConstraintLayout secondActionLL,
      @NonNull ConstraintLayout thirdActionLL) {
    this.rootView = rootView;
    this.buttonEight = buttonEight;
    this.buttonEleven = buttonEleven;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonTen = buttonTen;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.firstActionLL = firstActionLL;
    this.forthActionLL = forthActionLL;
    this.secondActionLL = secondActionLL;
    this.thirdActionLL = thirdActionLL;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the caller's own parent, so removing or re-adding the root moves
    // that whole container, not just the inflated content.
    return rootView;
  }

  @NonNull
  public static GameActionLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit test makes a null parent fail here
    // with the argument's name instead of further down.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent, and its return value is
    // dropped. The lookups below therefore search parent's descendants.
    inflater.inflate(R.layout.game_action_linear_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GameActionLinearLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error code below, with id still holding the lookup that
    // failed. If buttonEight and buttonEleven exist but buttonFive does not, the block exits at
    // the third check with id equal to R.id.buttonFive, and no later id is searched.
    missingId: {
      id = R.id.buttonEight;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view message.
      Button buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = R.id.buttonEleven;
      Button buttonEleven = ViewBindings.findChildViewById(rootView, id);
      if (buttonEleven == null) {
        break missingId;
      }

      id = R.id.buttonFive;
      Button buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.buttonFour;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.buttonNine;
      Button buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonSeven;
      Button buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.buttonSix;
      Button buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.buttonTen;
      Button buttonTen = ViewBindings.findChildViewById(rootView, id);
      if (buttonTen == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonZero;
      Button buttonZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }

      id = R.id.firstActionLL;
      ConstraintLayout firstActionLL = ViewBindings.findChildViewById(rootView, id);
      if (firstActionLL == null) {
        break missingId;
      }

      id = R.id.forthActionLL;
      ConstraintLayout forthActionLL = ViewBindings.findChildViewById(rootView, id);
      if (forthActionLL == null) {
        break missingId;
      }

      id = R.id.secondActionLL;
      ConstraintLayout secondActionLL = ViewBindings.findChildViewById(rootView, id);
      if (secondActionLL == null) {
        break missingId;
      }

      id = R.id.thirdActionLL;
      ConstraintLayout thirdActionLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionLL == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the lookup order.
      // All twelve buttons share one type, so swapping two of them still compiles but wires the
      // wrong button.
      return new GameActionLinearLayoutBinding(rootView, buttonEight, buttonEleven, buttonFive,
          buttonFour, buttonNine, buttonOne, buttonSeven, buttonSix, buttonTen, buttonThree,
          buttonTwo, buttonZero, firstActionLL, forthActionLL, secondActionLL, thirdActionLL);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
