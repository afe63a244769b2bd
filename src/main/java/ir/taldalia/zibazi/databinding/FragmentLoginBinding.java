/*
 * Wraps the views of the fragment_login layout: inflate builds the tree and passes it to bind,
 * which looks up seventeen required views by ID in field order and hands them, with the root cast
 * to ConstraintLayout, to the private constructor. The first lookup that comes back null stops
 * binding and throws a NullPointerException naming the missing ID, so a returned binding never
 * holds a null view. Fields are public, final and set once, so callers read views straight from
 * the binding instead of searching the tree again.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.LoadingAnimationView;
import ir.taldalia.zibazi.widget.NumPad;
import ir.taldalia.zibazi.widget.ThreeDimensionalSurfaceLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundImageView backgroundImageView;

  @NonNull
  public final TextView callToSupportTextView;

  @NonNull
  public final Button checkOtpCodeButton;

  @NonNull
  public final Button checkPhoneNumberButton;

  @NonNull
  public final Button clearPhoneNumberButton;

  /**
   * Named constraintLayout but typed ThreeDimensionalSurfaceLayout; bind looks it up as that
   * class, not as a ConstraintLayout.
   */
  @NonNull
  public final ThreeDimensionalSurfaceLayout constraintLayout;

  /**
   * The four guidelines are required lookups like every other view, so deleting any of them from
   * the layout makes bind throw even though they draw nothing.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  /**
   * An ImageView, not a Button, despite its name, so only ImageView methods are available on this
   * field.
   */
  @NonNull
  public final ImageView modifyPhoneNumberButton;

  @NonNull
  public final NumPad numpad;

  @NonNull
  public final EditText otpCodeEditText;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final Button resendOtpCodeButton;

  /**
   * Private: only bind creates instances, after checking each view for null; this constructor just
   * stores the references.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundImageView backgroundImageView, @NonNull TextView callToSupportTextView,
      @NonNull Button checkOtpCodeButton, @NonNull Button checkPhoneNumberButton,
      @NonNull Button clearPhoneNumberButton,
      @NonNull ThreeDimensionalSurfaceLayout constraintLayout, @NonNull Guideline guideline3,
      @NonNull Guideline guideline37, @NonNull Guideline guideline40, @NonNull Guideline guideline8,
      @NonNull ImageView headerImageView, @NonNull LoadingAnimationView loadingAnimationView,
      @NonNull ImageView modifyPhoneNumberButton, @NonNull NumPad numpad,
      @NonNull EditText otpCodeEditText, @NonNull EditText phoneNumberEditText,
      @NonNull Button resendOtpCodeButton) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.callToSupportTextView = callToSupportTextView;
    this.checkOtpCodeButton = checkOtpCodeButton;
    this.checkPhoneNumberButton = checkPhoneNumberButton;
    this.clearPhoneNumberButton = clearPhoneNumberButton;
    this.constraintLayout = constraintLayout;
    this.guideline3 = guideline3;
    this.guideline37 = guideline37;
    this.guideline40 = guideline40;
    this.guideline8 = guideline8;
    this.headerImageView = headerImageView;
    this.loadingAnimationView = loadingAnimationView;
    this.modifyPhoneNumberButton = modifyPhoneNumberButton;
    this.numpad = numpad;
    this.otpCodeEditText = otpCodeEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.resendOtpCodeButton = resendOtpCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind always gets the inflated root
   * and not parent; parent must be non-null when attachToParent is true because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the failure path, outside the labeled block, can still name
    // it after a break.
    int id;
    // Each failed lookup breaks out of this block; success returns inside it, so the lines after
    // it run only on failure. For example, if phoneNumberEditText is missing, the fifteen lookups
    // before it succeed, id stays R.id.phoneNumberEditText, and resendOtpCodeButton is never
    // searched for.
    missingId: {
      id = R.id.backgroundImageView;
      // findChildViewById returns null when no view beneath rootView has the ID; a view of another
      // class under that ID fails with ClassCastException at this assignment instead.
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.callToSupportTextView;
      TextView callToSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (callToSupportTextView == null) {
        break missingId;
      }

      id = R.id.checkOtpCodeButton;
      Button checkOtpCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOtpCodeButton == null) {
        break missingId;
      }

      id = R.id.checkPhoneNumberButton;
      Button checkPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (checkPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.clearPhoneNumberButton;
      Button clearPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ThreeDimensionalSurfaceLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LoadingAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.modifyPhoneNumberButton;
      ImageView modifyPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.numpad;
      NumPad numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }

      id = R.id.otpCodeEditText;
      EditText otpCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.resendOtpCodeButton;
      Button resendOtpCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpCodeButton == null) {
        break missingId;
      }

      // The root cast happens only here, after all seventeen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentLoginBinding((ConstraintLayout) rootView, backgroundImageView,
          callToSupportTextView, checkOtpCodeButton, checkPhoneNumberButton,
          clearPhoneNumberButton, constraintLayout, guideline3, guideline37, guideline40, guideline8,
          headerImageView, loadingAnimationView, modifyPhoneNumberButton, numpad, otpCodeEditText,
          phoneNumberEditText, resendOtpCodeButton);
    }
    // For example, a missing numpad yields a message ending in "ir.taldalia.zibazi:id/numpad".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because every field is @NonNull, so bind never hands back a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
