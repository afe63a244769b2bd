/*
 * Gives typed access to every named child of the fragment_operation_span_test layout, so callers
 * can reach each view without looking it up themselves. The inflate overloads build the view tree
 * from that layout resource and pass its root to bind. bind looks up a fixed list of IDs under the
 * root, in field-name order. If every one is found, it passes them all to the private constructor,
 * which stores them in final fields. Otherwise it throws a NullPointerException that names the
 * first ID it could not find, so no partly filled binding is ever returned.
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
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * Holds references to the views that bind found, not copies of them, so changes made through a
 * field show on screen. Every field is final and is set only in the constructor, which is reached
 * only from bind after all lookups succeed, so none of them is null on a returned instance.
 */
public final class FragmentOperationSpanTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is a ConstraintLayout because bind casts the
   * view it receives to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine alphabetConstraintLayout fields use the same custom RoundBackgroundConstraintLayout
   * type as the nine highlight fields further down. Each is bound to its own ID and looked up
   * separately.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout1;

  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout2;

  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout3;

  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout4;

  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout5;

  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout6;

  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout7;

  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout8;

  @NonNull
  public final RoundBackgroundConstraintLayout alphabetConstraintLayout9;

  /**
   * alphabetTable and alphabetTableConstraintLayout are two distinct IDs that are both bound as
   * plain ConstraintLayout. Both must be present for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout alphabetTable;

  @NonNull
  public final ConstraintLayout alphabetTableConstraintLayout;

  /**
   * The seven alphabetTableTextview fields form a numbered series that is separate from the nine
   * character TextViews.
   */
  @NonNull
  public final TextView alphabetTableTextview1;

  @NonNull
  public final TextView alphabetTableTextview2;

  @NonNull
  public final TextView alphabetTableTextview3;

  @NonNull
  public final TextView alphabetTableTextview4;

  @NonNull
  public final TextView alphabetTableTextview5;

  @NonNull
  public final TextView alphabetTableTextview6;

  @NonNull
  public final TextView alphabetTableTextview7;

  /**
   * The blue lines and redLine are declared as plain View, so any view class placed at these IDs
   * in the layout satisfies the binding.
   */
  @NonNull
  public final View blueLine1;

  @NonNull
  public final View blueLine2;

  @NonNull
  public final View blueLine3;

  @NonNull
  public final View blueLine4;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even if no caller ever reads this field.
   */
  @NonNull
  public final Guideline bottomButtonsGuideLine;

  @NonNull
  public final Guideline bottomCharacterGuideLine;

  @NonNull
  public final Guideline bottomEquationGuideLine;

  @NonNull
  public final Guideline bottomLinearLayoutGuideLine;

  /**
   * character1 through character9 all share the TextView type and are passed to the constructor
   * one after another.
   */
  @NonNull
  public final TextView character1;

  @NonNull
  public final TextView character2;

  @NonNull
  public final TextView character3;

  @NonNull
  public final TextView character4;

  @NonNull
  public final TextView character5;

  @NonNull
  public final TextView character6;

  @NonNull
  public final TextView character7;

  @NonNull
  public final TextView character8;

  @NonNull
  public final TextView character9;

  @NonNull
  public final TextView characterTextView;

  @NonNull
  public final ConstraintLayout equationConstraintLayout;

  @NonNull
  public final TextView equationTextView;

  /**
   * highlight1 through highlight9 form a second numbered series of
   * RoundBackgroundConstraintLayout, parallel in count to alphabetConstraintLayout1 through 9.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout highlight1;

  @NonNull
  public final RoundBackgroundConstraintLayout highlight2;

  @NonNull
  public final RoundBackgroundConstraintLayout highlight3;

  @NonNull
  public final RoundBackgroundConstraintLayout highlight4;

  @NonNull
  public final RoundBackgroundConstraintLayout highlight5;

  @NonNull
  public final RoundBackgroundConstraintLayout highlight6;

  @NonNull
  public final RoundBackgroundConstraintLayout highlight7;

  @NonNull
  public final RoundBackgroundConstraintLayout highlight8;

  @NonNull
  public final RoundBackgroundConstraintLayout highlight9;

  @NonNull
  public final Guideline leftButtonsGuideLine;

  @NonNull
  public final Guideline leftCharTextViewGuideLine;

  @NonNull
  public final Guideline leftLinearLayoutGuideLine;

  @NonNull
  public final Guideline leftTableLayoutGuideLine;

  /**
   * The five numbered line guidelines are separate IDs, and each one is required by bind.
   */
  @NonNull
  public final Guideline line1GuideLine;

  @NonNull
  public final Guideline line2GuideLine;

  @NonNull
  public final Guideline line3GuideLine;

  @NonNull
  public final Guideline line4GuideLine;

  @NonNull
  public final Guideline line5GuideLine;

  /**
   * loadingView uses the app's own LoadingAnimationView type, so the layout must declare that
   * class or a subclass at this ID.
   */
  @NonNull
  public final LoadingAnimationView loadingView;

  @NonNull
  public final ImageView pencil;

  @NonNull
  public final View redLine;

  @NonNull
  public final Guideline rightButtonsGuideLine;

  @NonNull
  public final Guideline rightLinearLayoutGuideLine;

  @NonNull
  public final ConstraintLayout tableConstraintLayout;

  @NonNull
  public final Guideline topCharacterGuideLine;

  @NonNull
  public final Guideline topLinearLayoutGuideLine;

  @NonNull
  public final Guideline topTableLineGuideLine;

  /**
   * trueAnswerButton and wrongAnswerButton are the last two lookups bind performs, because lookups
   * follow field-name order.
   */
  @NonNull
  public final ImageView trueAnswerButton;

  @NonNull
  public final ImageView wrongAnswerButton;

  /**
   * Private, so bind is the only way to get an instance. Arguments are matched by position only.
   * Many neighbouring parameters share a type, such as the nine character TextViews, so moving or
   * reordering a parameter without changing bind's call the same way would compile but quietly
   * swap which view lands in which field.
   */
  private FragmentOperationSpanTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout1,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout2,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout3,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout4,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout5,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout6,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout7,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout8,
      @NonNull RoundBackgroundConstraintLayout alphabetConstraintLayout9,
      @NonNull ConstraintLayout alphabetTable, @NonNull ConstraintLayout alphabetTableConstraintLayout,
      @NonNull TextView alphabetTableTextview1, @NonNull TextView alphabetTableTextview2,
      @NonNull TextView alphabetTableTextview3, @NonNull TextView alphabetTableTextview4,
      @NonNull TextView alphabetTableTextview5, @NonNull TextView alphabetTableTextview6,
      @NonNull TextView alphabetTableTextview7, @NonNull View blueLine1, @NonNull View blueLine2,
      @NonNull View blueLine3, @NonNull View blueLine4, @NonNull Guideline bottomButtonsGuideLine,
      @NonNull Guideline bottomCharacterGuideLine, @NonNull Guideline bottomEquationGuideLine,
      @NonNull Guideline bottomLinearLayoutGuideLine, @NonNull TextView character1,
      @NonNull TextView character2, @NonNull TextView character3, @NonNull TextView character4,
      @NonNull TextView character5, @NonNull TextView character6, @NonNull TextView character7,
      @NonNull TextView character8, @NonNull TextView character9, @NonNull TextView characterTextView,
      @NonNull ConstraintLayout equationConstraintLayout, @NonNull TextView equationTextView,
      @NonNull RoundBackgroundConstraintLayout highlight1,
      @NonNull RoundBackgroundConstraintLayout highlight2,
      @NonNull RoundBackgroundConstraintLayout highlight3,
      @NonNull RoundBackgroundConstraintLayout highlight4,
      @NonNull RoundBackgroundConstraintLayout highlight5,
      @NonNull RoundBackgroundConstraintLayout highlight6,
      @NonNull RoundBackgroundConstraintLayout highlight7,
      @NonNull RoundBackgroundConstraintLayout highlight8,
      @NonNull RoundBackgroundConstraintLayout highlight9,
      @NonNull Guideline leftButtonsGuideLine, @NonNull Guideline leftCharTextViewGuideLine,
      @NonNull Guideline leftLinearLayoutGuideLine, @NonNull Guideline leftTableLayoutGuideLine,
      @NonNull Guideline line1GuideLine, @NonNull Guideline line2GuideLine,
      @NonNull Guideline line3GuideLine, @NonNull Guideline line4GuideLine,
      @NonNull Guideline line5GuideLine, @NonNull LoadingAnimationView loadingView,
      @NonNull ImageView pencil, @NonNull View redLine, @NonNull Guideline rightButtonsGuideLine,
      @NonNull Guideline rightLinearLayoutGuideLine, @NonNull ConstraintLayout tableConstraintLayout,
      @NonNull Guideline topCharacterGuideLine, @NonNull Guideline topLinearLayoutGuideLine,
      @NonNull Guideline topTableLineGuideLine, @NonNull ImageView trueAnswerButton,
      @NonNull ImageView wrongAnswerButton) {
    // The root is stored first. It is the same object bind received, so getRoot returns the exact
    // view that was inflated or passed in.
    this.rootView = rootView;
    this.alphabetConstraintLayout1 = alphabetConstraintLayout1;
    this.alphabetConstraintLayout2 = alphabetConstraintLayout2;
    this.alphabetConstraintLayout3 = alphabetConstraintLayout3;
    this.alphabetConstraintLayout4 = alphabetConstraintLayout4;
    this.alphabetConstraintLayout5 = alphabetConstraintLayout5;
    this.alphabetConstraintLayout6 = alphabetConstraintLayout6;
    this.alphabetConstraintLayout7 = alphabetConstraintLayout7;
    this.alphabetConstraintLayout8 = alphabetConstraintLayout8;
    this.alphabetConstraintLayout9 = alphabetConstraintLayout9;
    this.alphabetTable = alphabetTable;
    this.alphabetTableConstraintLayout = alphabetTableConstraintLayout;
    this.alphabetTableTextview1 = alphabetTableTextview1;
    this.alphabetTableTextview2 = alphabetTableTextview2;
    this.alphabetTableTextview3 = alphabetTableTextview3;
    this.alphabetTableTextview4 = alphabetTableTextview4;
    this.alphabetTableTextview5 = alphabetTableTextview5;
    this.alphabetTableTextview6 = alphabetTableTextview6;
    this.alphabetTableTextview7 = alphabetTableTextview7;
    this.blueLine1 = blueLine1;
    this.blueLine2 = blueLine2;
    this.blueLine3 = blueLine3;
    this.blueLine4 = blueLine4;
    this.bottomButtonsGuideLine = bottomButtonsGuideLine;
    this.bottomCharacterGuideLine = bottomCharacterGuideLine;
    this.bottomEquationGuideLine = bottomEquationGuideLine;
    this.bottomLinearLayoutGuideLine = bottomLinearLayoutGuideLine;
    this.character1 = character1;
    this.character2 = character2;
    this.character3 = character3;
    this.character4 = character4;
    this.character5 = character5;
    this.character6 = character6;
    this.character7 = character7;
    this.character8 = character8;
    this.character9 = character9;
    this.characterTextView = characterTextView;
    this.equationConstraintLayout = equationConstraintLayout;
    this.equationTextView = equationTextView;
    this.highlight1 = highlight1;
    this.highlight2 = highlight2;
    this.highlight3 = highlight3;
    this.highlight4 = highlight4;
    this.highlight5 = highlight5;
    this.highlight6 = highlight6;
    this.highlight7 = highlight7;
    this.highlight8 = highlight8;
    this.highlight9 = highlight9;
    this.leftButtonsGuideLine = leftButtonsGuideLine;
    this.leftCharTextViewGuideLine = leftCharTextViewGuideLine;
    this.leftLinearLayoutGuideLine = leftLinearLayoutGuideLine;
    this.leftTableLayoutGuideLine = leftTableLayoutGuideLine;
    this.line1GuideLine = line1GuideLine;
    this.line2GuideLine = line2GuideLine;
    this.line3GuideLine = line3GuideLine;
    this.line4GuideLine = line4GuideLine;
    this.line5GuideLine = line5GuideLine;
    this.loadingView = loadingView;
    this.pencil = pencil;
    this.redLine = redLine;
    this.rightButtonsGuideLine = rightButtonsGuideLine;
    this.rightLinearLayoutGuideLine = rightLinearLayoutGuideLine;
    this.tableConstraintLayout = tableConstraintLayout;
    this.topCharacterGuideLine = topCharacterGuideLine;
    this.topLinearLayoutGuideLine = topLinearLayoutGuideLine;
    this.topTableLineGuideLine = topTableLineGuideLine;
    this.trueAnswerButton = trueAnswerButton;
    this.wrongAnswerButton = wrongAnswerButton;
  }

  /**
   * Returns the stored root on every call. Callers use this view as the fragment's content, and it
   * contains every other field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater has no parent to create
   * layout params from, the root element's layout_ attributes are not turned into LayoutParams in
   * this path.
   */
  @NonNull
  public static FragmentOperationSpanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false. If
   * attachToParent is true, parent must be non-null, because the addView call below dereferences
   * it.
   */
  @NonNull
  public static FragmentOperationSpanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, whatever attachToParent says. LayoutInflater returns
    // the parent, not the layout's root, when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_operation_span_test, parent, false);
    // Attaching is done here by hand after inflation, which gives the same end result as letting
    // the inflater attach while keeping root pointed at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate. The view may already have been added to
    // parent at that point if attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs, not only one made by inflate. rootView must
   * be a ConstraintLayout, or the cast before the constructor call throws ClassCastException, but
   * only after all lookups succeed. Only the first absent ID in lookup order is reported. For
   * example, if blueLine2 and pencil are both missing, the message names blueLine2, because its
   * lookup comes earlier.
   */
  @NonNull
  public static FragmentOperationSpanTestBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below.
    // At that point id still holds the value of the lookup that failed, because each later
    // assignment is never reached.
    missingId: {
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // local type at the call site. A view of an unrelated class carrying this ID therefore
      // throws ClassCastException here, rather than reaching the missing-ID message.
      id = R.id.alphabetConstraintLayout1;
      RoundBackgroundConstraintLayout alphabetConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists under rootView. The break abandons all the
      // remaining lookups.
      if (alphabetConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.alphabetConstraintLayout2;
      RoundBackgroundConstraintLayout alphabetConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.alphabetConstraintLayout3;
      RoundBackgroundConstraintLayout alphabetConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.alphabetConstraintLayout4;
      RoundBackgroundConstraintLayout alphabetConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetConstraintLayout4 == null) {
        break missingId;
      }

      id = R.id.alphabetConstraintLayout5;
      RoundBackgroundConstraintLayout alphabetConstraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.alphabetConstraintLayout6;
      RoundBackgroundConstraintLayout alphabetConstraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetConstraintLayout6 == null) {
        break missingId;
      }

      id = R.id.alphabetConstraintLayout7;
      RoundBackgroundConstraintLayout alphabetConstraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetConstraintLayout7 == null) {
        break missingId;
      }

      id = R.id.alphabetConstraintLayout8;
      RoundBackgroundConstraintLayout alphabetConstraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetConstraintLayout8 == null) {
        break missingId;
      }

      id = R.id.alphabetConstraintLayout9;
      RoundBackgroundConstraintLayout alphabetConstraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetConstraintLayout9 == null) {
        break missingId;
      }

      // This lookup and the next both yield ConstraintLayout. Giving the same view both IDs is not
      // possible, so each must be its own element in the layout.
      id = R.id.alphabetTable;
      ConstraintLayout alphabetTable = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTable == null) {
        break missingId;
      }

      id = R.id.alphabetTableConstraintLayout;
      ConstraintLayout alphabetTableConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTableConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alphabetTableTextview1;
      TextView alphabetTableTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTableTextview1 == null) {
        break missingId;
      }

      id = R.id.alphabetTableTextview2;
      TextView alphabetTableTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTableTextview2 == null) {
        break missingId;
      }

      id = R.id.alphabetTableTextview3;
      TextView alphabetTableTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTableTextview3 == null) {
        break missingId;
      }

      id = R.id.alphabetTableTextview4;
      TextView alphabetTableTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTableTextview4 == null) {
        break missingId;
      }

      id = R.id.alphabetTableTextview5;
      TextView alphabetTableTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTableTextview5 == null) {
        break missingId;
      }

      id = R.id.alphabetTableTextview6;
      TextView alphabetTableTextview6 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTableTextview6 == null) {
        break missingId;
      }

      id = R.id.alphabetTableTextview7;
      TextView alphabetTableTextview7 = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTableTextview7 == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only when the ID is absent, never because of the
      // view's class.
      id = R.id.blueLine1;
      View blueLine1 = ViewBindings.findChildViewById(rootView, id);
      if (blueLine1 == null) {
        break missingId;
      }

      id = R.id.blueLine2;
      View blueLine2 = ViewBindings.findChildViewById(rootView, id);
      if (blueLine2 == null) {
        break missingId;
      }

      id = R.id.blueLine3;
      View blueLine3 = ViewBindings.findChildViewById(rootView, id);
      if (blueLine3 == null) {
        break missingId;
      }

      id = R.id.blueLine4;
      View blueLine4 = ViewBindings.findChildViewById(rootView, id);
      if (blueLine4 == null) {
        break missingId;
      }

      // Guideline lookups follow the same rule as the other lookups. A Guideline missing from the
      // layout aborts the whole bind even though it draws nothing.
      id = R.id.bottomButtonsGuideLine;
      Guideline bottomButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomCharacterGuideLine;
      Guideline bottomCharacterGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomCharacterGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomEquationGuideLine;
      Guideline bottomEquationGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomEquationGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayoutGuideLine;
      Guideline bottomLinearLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.character1;
      TextView character1 = ViewBindings.findChildViewById(rootView, id);
      if (character1 == null) {
        break missingId;
      }

      id = R.id.character2;
      TextView character2 = ViewBindings.findChildViewById(rootView, id);
      if (character2 == null) {
        break missingId;
      }

      id = R.id.character3;
      TextView character3 = ViewBindings.findChildViewById(rootView, id);
      if (character3 == null) {
        break missingId;
      }

      id = R.id.character4;
      TextView character4 = ViewBindings.findChildViewById(rootView, id);
      if (character4 == null) {
        break missingId;
      }

      id = R.id.character5;
      TextView character5 = ViewBindings.findChildViewById(rootView, id);
      if (character5 == null) {
        break missingId;
      }

      id = R.id.character6;
      TextView character6 = ViewBindings.findChildViewById(rootView, id);
      if (character6 == null) {
        break missingId;
      }

      id = R.id.character7;
      TextView character7 = ViewBindings.findChildViewById(rootView, id);
      if (character7 == null) {
        break missingId;
      }

      id = R.id.character8;
      TextView character8 = ViewBindings.findChildViewById(rootView, id);
      if (character8 == null) {
        break missingId;
      }

      id = R.id.character9;
      TextView character9 = ViewBindings.findChildViewById(rootView, id);
      if (character9 == null) {
        break missingId;
      }

      id = R.id.characterTextView;
      TextView characterTextView = ViewBindings.findChildViewById(rootView, id);
      if (characterTextView == null) {
        break missingId;
      }

      id = R.id.equationConstraintLayout;
      ConstraintLayout equationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (equationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.equationTextView;
      TextView equationTextView = ViewBindings.findChildViewById(rootView, id);
      if (equationTextView == null) {
        break missingId;
      }

      // The highlight lookups run after the character and equation lookups and before the
      // guideline lookups, matching the alphabetical field order.
      id = R.id.highlight1;
      RoundBackgroundConstraintLayout highlight1 = ViewBindings.findChildViewById(rootView, id);
      if (highlight1 == null) {
        break missingId;
      }

      id = R.id.highlight2;
      RoundBackgroundConstraintLayout highlight2 = ViewBindings.findChildViewById(rootView, id);
      if (highlight2 == null) {
        break missingId;
      }

      id = R.id.highlight3;
      RoundBackgroundConstraintLayout highlight3 = ViewBindings.findChildViewById(rootView, id);
      if (highlight3 == null) {
        break missingId;
      }

      id = R.id.highlight4;
      RoundBackgroundConstraintLayout highlight4 = ViewBindings.findChildViewById(rootView, id);
      if (highlight4 == null) {
        break missingId;
      }

      id = R.id.highlight5;
      RoundBackgroundConstraintLayout highlight5 = ViewBindings.findChildViewById(rootView, id);
      if (highlight5 == null) {
        break missingId;
      }

      id = R.id.highlight6;
      RoundBackgroundConstraintLayout highlight6 = ViewBindings.findChildViewById(rootView, id);
      if (highlight6 == null) {
        break missingId;
      }

      id = R.id.highlight7;
      RoundBackgroundConstraintLayout highlight7 = ViewBindings.findChildViewById(rootView, id);
      if (highlight7 == null) {
        break missingId;
      }

      id = R.id.highlight8;
      RoundBackgroundConstraintLayout highlight8 = ViewBindings.findChildViewById(rootView, id);
      if (highlight8 == null) {
        break missingId;
      }

      id = R.id.highlight9;
      RoundBackgroundConstraintLayout highlight9 = ViewBindings.findChildViewById(rootView, id);
      if (highlight9 == null) {
        break missingId;
      }

      id = R.id.leftButtonsGuideLine;
      Guideline leftButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.leftCharTextViewGuideLine;
      Guideline leftCharTextViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftCharTextViewGuideLine == null) {
        break missingId;
      }

      id = R.id.leftLinearLayoutGuideLine;
      Guideline leftLinearLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLinearLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.leftTableLayoutGuideLine;
      Guideline leftTableLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftTableLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.line1GuideLine;
      Guideline line1GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (line1GuideLine == null) {
        break missingId;
      }

      id = R.id.line2GuideLine;
      Guideline line2GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (line2GuideLine == null) {
        break missingId;
      }

      id = R.id.line3GuideLine;
      Guideline line3GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (line3GuideLine == null) {
        break missingId;
      }

      id = R.id.line4GuideLine;
      Guideline line4GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (line4GuideLine == null) {
        break missingId;
      }

      id = R.id.line5GuideLine;
      Guideline line5GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (line5GuideLine == null) {
        break missingId;
      }

      // The layout must declare LoadingAnimationView here. A different view class at this ID would
      // fail with ClassCastException at this assignment.
      id = R.id.loadingView;
      LoadingAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pencil;
      ImageView pencil = ViewBindings.findChildViewById(rootView, id);
      if (pencil == null) {
        break missingId;
      }

      // Declared as View like the blue lines, so only absence can make this lookup fail.
      id = R.id.redLine;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.rightButtonsGuideLine;
      Guideline rightButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.rightLinearLayoutGuideLine;
      Guideline rightLinearLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.tableConstraintLayout;
      ConstraintLayout tableConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topCharacterGuideLine;
      Guideline topCharacterGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topCharacterGuideLine == null) {
        break missingId;
      }

      id = R.id.topLinearLayoutGuideLine;
      Guideline topLinearLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.topTableLineGuideLine;
      Guideline topTableLineGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topTableLineGuideLine == null) {
        break missingId;
      }

      id = R.id.trueAnswerButton;
      ImageView trueAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (trueAnswerButton == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view was found, so the constructor
      // call below receives only non-null references.
      id = R.id.wrongAnswerButton;
      ImageView wrongAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerButton == null) {
        break missingId;
      }

      // The cast is deferred until now, so a root of the wrong class is reported only after the ID
      // checks pass. The argument list must stay in the same order as the constructor's
      // parameters.
      return new FragmentOperationSpanTestBinding((ConstraintLayout) rootView,
          alphabetConstraintLayout1, alphabetConstraintLayout2, alphabetConstraintLayout3,
          alphabetConstraintLayout4, alphabetConstraintLayout5, alphabetConstraintLayout6,
          alphabetConstraintLayout7, alphabetConstraintLayout8, alphabetConstraintLayout9,
          alphabetTable, alphabetTableConstraintLayout, alphabetTableTextview1,
          alphabetTableTextview2, alphabetTableTextview3, alphabetTableTextview4,
          alphabetTableTextview5, alphabetTableTextview6, alphabetTableTextview7, blueLine1,
          blueLine2, blueLine3, blueLine4, bottomButtonsGuideLine, bottomCharacterGuideLine,
          bottomEquationGuideLine, bottomLinearLayoutGuideLine, character1, character2, character3,
          character4, character5, character6, character7, character8, character9, characterTextView,
          equationConstraintLayout, equationTextView, highlight1, highlight2, highlight3, highlight4,
          highlight5, highlight6, highlight7, highlight8, highlight9, leftButtonsGuideLine,
          leftCharTextViewGuideLine, leftLinearLayoutGuideLine, leftTableLayoutGuideLine,
          line1GuideLine, line2GuideLine, line3GuideLine, line4GuideLine, line5GuideLine, loadingView,
          pencil, redLine, rightButtonsGuideLine, rightLinearLayoutGuideLine, tableConstraintLayout,
          topCharacterGuideLine, topLinearLayoutGuideLine, topTableLineGuideLine, trueAnswerButton,
          wrongAnswerButton);
    }
    // getResourceName returns the "package:type/entry" form. For example, a missing pencil view
    // produces the message "Missing required view with ID: ir.taldalia.zibazi:id/pencil". Every id
    // reaching this line comes from R.id, so it resolves against the app's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The String named missingId does not clash with the block label of the same name, because
    // Java keeps labels and local variables in separate namespaces. Throwing here, rather than
    // returning null, keeps the NonNull contract on bind and on both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
