/*
 * Binds the user_stats_dialog layout into one object that holds typed, final references to its
 * root ConstraintLayout and twenty-four child views. Callers either inflate the layout through an
 * inflate overload or pass an existing view tree to bind. Both paths end in bind, which looks up
 * each child by id and hands them all to the private constructor. If any child is missing, binding
 * stops with a NullPointerException that names the id, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.CircleImageView;
import ir.taldalia.zibazi.widget.ItemQuantityView;

public final class UserStatsDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountRecycler;

  @NonNull
  public final Button avatarBtn;

  @NonNull
  public final CircleImageView avatarCV;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ItemQuantityView coin;

  @NonNull
  public final ItemQuantityView diamond;

  @NonNull
  public final Button editBtProfileBtn;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even though nothing in this class reads the field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ConstraintLayout infoCL;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Guideline rightInsideWeekBoxGL;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final Button statButton;

  @NonNull
  public final TextView state;

  @NonNull
  public final ItemQuantityView totalBattery;

  @NonNull
  public final ConstraintLayout totalCV;

  @NonNull
  public final ConstraintLayout weekCV;

  @NonNull
  public final ItemQuantityView weeklyBattery;

  @NonNull
  public final ItemQuantityView weeklyNeuron;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores them without checks.
   */
  private UserStatsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountRecycler, @NonNull Button avatarBtn,
      @NonNull CircleImageView avatarCV, @NonNull Button cancelBtn, @NonNull ItemQuantityView coin,
      @NonNull ItemQuantityView diamond, @NonNull Button editBtProfileBtn,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4, @NonNull Guideline guideline7,
      @NonNull ConstraintLayout infoCL, @NonNull TextView levelTextView,
      @NonNull LottieAnimationView loading, @NonNull TextView name, @NonNull Button retryButton,
      @NonNull Guideline rightInsideWeekBoxGL, @NonNull TextView schoolName,
      @NonNull Button statButton, @NonNull TextView state, @NonNull ItemQuantityView totalBattery,
      @NonNull ConstraintLayout totalCV, @NonNull ConstraintLayout weekCV,
      @NonNull ItemQuantityView weeklyBattery, @NonNull ItemQuantityView weeklyNeuron) {
    this.rootView = rootView;
    this.accountRecycler = accountRecycler;
    this.avatarBtn = avatarBtn;
    this.avatarCV = avatarCV;
    this.cancelBtn = cancelBtn;
    this.coin = coin;
    this.diamond = diamond;
    this.editBtProfileBtn = editBtProfileBtn;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.infoCL = infoCL;
    this.levelTextView = levelTextView;
    this.loading = loading;
    this.name = name;
    this.retryButton = retryButton;
    this.rightInsideWeekBoxGL = rightInsideWeekBoxGL;
    this.schoolName = schoolName;
    this.statButton = statButton;
    this.state = state;
    this.totalBattery = totalBattery;
    this.totalCV = totalCV;
    this.weekCV = weekCV;
    this.weeklyBattery = weeklyBattery;
    this.weeklyNeuron = weeklyNeuron;
  }

  /**
   * The override narrows the return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStatsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout attributes from the layout take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStatsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build matching LayoutParams, and attaching separately below keeps
    // root as the inflated view rather than parent.
    View root = inflater.inflate(R.layout.user_stats_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStatsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared throw at the
    // end. Lookups run in field order, so only the first missing id is reported; with both coin
    // and diamond absent, for example, the message names coin.
    missingId: {
      id = R.id.accountRecycler;
      // findChildViewById searches the views below rootView, not rootView itself. A child of an
      // unexpected class fails the implicit cast with ClassCastException instead of taking the
      // null path.
      RecyclerView accountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountRecycler == null) {
        break missingId;
      }

      id = R.id.avatarBtn;
      Button avatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarBtn == null) {
        break missingId;
      }

      id = R.id.avatarCV;
      CircleImageView avatarCV = ViewBindings.findChildViewById(rootView, id);
      if (avatarCV == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.coin;
      ItemQuantityView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.diamond;
      ItemQuantityView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.editBtProfileBtn;
      Button editBtProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtProfileBtn == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.infoCL;
      ConstraintLayout infoCL = ViewBindings.findChildViewById(rootView, id);
      if (infoCL == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rightInsideWeekBoxGL;
      Guideline rightInsideWeekBoxGL = ViewBindings.findChildViewById(rootView, id);
      if (rightInsideWeekBoxGL == null) {
        break missingId;
      }

      id = R.id.schoolName;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.statButton;
      Button statButton = ViewBindings.findChildViewById(rootView, id);
      if (statButton == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.totalBattery;
      ItemQuantityView totalBattery = ViewBindings.findChildViewById(rootView, id);
      if (totalBattery == null) {
        break missingId;
      }

      id = R.id.totalCV;
      ConstraintLayout totalCV = ViewBindings.findChildViewById(rootView, id);
      if (totalCV == null) {
        break missingId;
      }

      id = R.id.weekCV;
      ConstraintLayout weekCV = ViewBindings.findChildViewById(rootView, id);
      if (weekCV == null) {
        break missingId;
      }

      id = R.id.weeklyBattery;
      ItemQuantityView weeklyBattery = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBattery == null) {
        break missingId;
      }

      id = R.id.weeklyNeuron;
      ItemQuantityView weeklyNeuron = ViewBindings.findChildViewById(rootView, id);
      if (weeklyNeuron == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root with all ids present
      // makes bind throw ClassCastException.
      return new UserStatsDialogBinding((ConstraintLayout) rootView, accountRecycler, avatarBtn,
          avatarCV, cancelBtn, coin, diamond, editBtProfileBtn, guideline2, guideline4, guideline7,
          infoCL, levelTextView, loading, name, retryButton, rightInsideWeekBoxGL, schoolName,
          statButton, state, totalBattery, totalCV, weekCV, weeklyBattery, weeklyNeuron);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
