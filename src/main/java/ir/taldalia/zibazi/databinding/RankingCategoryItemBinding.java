/*
 * Binds ranking_category_item, a ConstraintLayout root that holds one ImageView. inflate builds
 * the tree and passes its root to bind. bind checks for rankingCategoryImageView and throws a
 * NullPointerException naming that id if it is absent.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;

public final class RankingCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankingCategoryImageView;

  private RankingCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rankingCategoryImageView) {
    this.rootView = rootView;
    this.rankingCategoryImageView = rankingCategoryImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the layout's own root comes back for bind's cast.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.ranking_category_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingCategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rankingCategoryImageView;
      ImageView rankingCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankingCategoryImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RankingCategoryItemBinding((ConstraintLayout) rootView, rankingCategoryImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
