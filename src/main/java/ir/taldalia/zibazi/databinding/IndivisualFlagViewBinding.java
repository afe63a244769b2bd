/*
 * Binds indivisual_flag_view, a ConstraintLayout root with an inner layout, a guideline and a text
 * view. inflate creates the view detached, adds it to parent only when asked, and then calls bind.
 * bind resolves its three ids in order and throws naming the first one it cannot find.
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

public final class IndivisualFlagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flag;

  @NonNull
  public final Guideline guideline108;

  @NonNull
  public final TextView userRankTextView;

  /**
   * Private, so only bind can build one, and it does so only after all three views were found.
   */
  private IndivisualFlagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flag, @NonNull Guideline guideline108,
      @NonNull TextView userRankTextView) {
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

  @NonNull
  public static IndivisualFlagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndivisualFlagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.indivisual_flag_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndivisualFlagViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the failing lookup. If guideline108 is absent, id stays
    // R.id.guideline108 and userRankTextView is never searched.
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

      // Fails with ClassCastException when the given root is not a ConstraintLayout.
      return new IndivisualFlagViewBinding((ConstraintLayout) rootView, flag, guideline108,
          userRankTextView);
    }
    // Converts the remaining id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
