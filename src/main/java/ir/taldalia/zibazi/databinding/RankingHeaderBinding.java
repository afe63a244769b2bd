/*
 * Binds ranking_header, exposing its header text view and image view along with four Guideline
 * views that callers can read or move. inflate builds the tree and passes its root to bind. bind
 * checks all six ids in field order and throws a NullPointerException naming the first missing one
 * before any binding is created.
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

public final class RankingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required just like the other children. Removing any of the four from the
   * layout makes bind throw, so the layout and these fields must change together.
   */
  @NonNull
  public final Guideline guideline139;

  @NonNull
  public final Guideline guideline156;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final Guideline guideline91;

  @NonNull
  public final TextView rankingHeaderTextView;

  @NonNull
  public final ImageView rankingHeaderView;

  private RankingHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline139,
      @NonNull Guideline guideline156, @NonNull Guideline guideline90, @NonNull Guideline guideline91,
      @NonNull TextView rankingHeaderTextView, @NonNull ImageView rankingHeaderView) {
    this.rootView = rootView;
    this.guideline139 = guideline139;
    this.guideline156 = guideline156;
    this.guideline90 = guideline90;
    this.guideline91 = guideline91;
    this.rankingHeaderTextView = rankingHeaderTextView;
    this.rankingHeaderView = rankingHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind to cast, and the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.ranking_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break carries it out. For example, if all
      // four guidelines are found but rankingHeaderTextView is not, the message names
      // rankingHeaderTextView.
      id = R.id.guideline139;
      Guideline guideline139 = ViewBindings.findChildViewById(rootView, id);
      if (guideline139 == null) {
        break missingId;
      }

      id = R.id.guideline156;
      Guideline guideline156 = ViewBindings.findChildViewById(rootView, id);
      if (guideline156 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.guideline91;
      Guideline guideline91 = ViewBindings.findChildViewById(rootView, id);
      if (guideline91 == null) {
        break missingId;
      }

      id = R.id.rankingHeaderTextView;
      TextView rankingHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingHeaderTextView == null) {
        break missingId;
      }

      id = R.id.rankingHeaderView;
      ImageView rankingHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (rankingHeaderView == null) {
        break missingId;
      }

      // Reached only when all six views are present. The cast throws ClassCastException for any
      // other root class.
      return new RankingHeaderBinding((ConstraintLayout) rootView, guideline139, guideline156,
          guideline90, guideline91, rankingHeaderTextView, rankingHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
