/*
 * Binds the fragment_ranking layout, exposing twelve directly found views plus two nested bindings
 * for included sub-layouts. inflate creates the tree and passes its root to bind, which looks up
 * each ID in a fixed order and throws on the first one missing. For flagView and headerLayout it
 * first finds the included view's root, hands it to that layout's own bind and stores the returned
 * binding instead of the view. The finished instance holds only references into that single tree.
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

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.CircleImageView;
import ir.taldalia.zibazi.widget.LoadingView;
import ir.taldalia.zibazi.widget.RankingContainerConstraintLayout;

/**
 * Provides access to every view with an ID in an associated XML file with the same name
 * as this class (in camel-case).
 */
@SuppressWarnings("unused")
public final class FragmentRankingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it so the host fragment can
   * display the whole tree.
   */
  private final ConstraintLayout rootView;

  public final Button backButton;

  public final BackgroundImageView backgroundImageView;

  /**
   * Holds the binding built from the included view rather than the view itself, so that layout's
   * children are reached through this object.
   */
  public final IndivisualFlagViewBinding flagView;

  /**
   * Built the same way as flagView, from the included header view found under rootView.
   */
  public final RankingHeaderBinding headerLayout;

  public final LoadingView loadingView;

  public final TextView notActiveTextView;

  public final Guideline rankingContainerTopGuideLine;

  public final RecyclerView rankingRecyclerView;

  public final RankingContainerConstraintLayout rankingRecyclerViewContainerConstraintLayout;

  public final CircleImageView userAvatarCardView;

  public final TextView userCityTextView;

  public final TextView userNameTextView;

  public final RankingContainerConstraintLayout userRankInformationContainerConstraintLayout;

  public final TextView userSubjectAmount;

  /**
   * Private, so bind is the only caller; each argument has either passed a null check or been
   * produced by a nested bind.
   */
  private FragmentRankingBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull BackgroundImageView backgroundImageView,
      @NonNull IndivisualFlagViewBinding flagView, @NonNull RankingHeaderBinding headerLayout,
      @NonNull LoadingView loadingView, @NonNull TextView notActiveTextView,
      @NonNull Guideline rankingContainerTopGuideLine, @NonNull RecyclerView rankingRecyclerView,
      @NonNull RankingContainerConstraintLayout rankingRecyclerViewContainerConstraintLayout,
      @NonNull CircleImageView userAvatarCardView, @NonNull TextView userCityTextView,
      @NonNull TextView userNameTextView,
      @NonNull RankingContainerConstraintLayout userRankInformationContainerConstraintLayout,
      @NonNull TextView userSubjectAmount) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.flagView = flagView;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
    this.notActiveTextView = notActiveTextView;
    this.rankingContainerTopGuideLine = rankingContainerTopGuideLine;
    this.rankingRecyclerView = rankingRecyclerView;
    this.rankingRecyclerViewContainerConstraintLayout = rankingRecyclerViewContainerConstraintLayout;
    this.userAvatarCardView = userAvatarCardView;
    this.userCityTextView = userCityTextView;
    this.userNameTextView = userNameTextView;
    this.userRankInformationContainerConstraintLayout = userRankInformationContainerConstraintLayout;
    this.userSubjectAmount = userSubjectAmount;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the caller must
   * attach the root itself.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, and bind
    // would then search the parent instead of the new layout; passing parent still lets its layout
    // parameters be created.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every ID here is required; the first one not found under rootView ends the search and leads to
   * the exception at the end.
   */
  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first missing view in id.
    int id;
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.flagView;
      // Kept as a plain View because only the included layout's root ID is known here; its own
      // children are resolved by the nested bind below.
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view; anything it
      // throws propagates out of this method before headerLayout is looked up.
      IndivisualFlagViewBinding binding_flagView = IndivisualFlagViewBinding.bind(flagView);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Same pattern as flagView: the nested bind works on the included header's subtree, not on
      // rootView.
      RankingHeaderBinding binding_headerLayout = RankingHeaderBinding.bind(headerLayout);

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notActiveTextView;
      TextView notActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveTextView == null) {
        break missingId;
      }

      id = R.id.rankingContainerTopGuideLine;
      Guideline rankingContainerTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rankingContainerTopGuideLine == null) {
        break missingId;
      }

      id = R.id.rankingRecyclerView;
      RecyclerView rankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecyclerView == null) {
        break missingId;
      }

      id = R.id.rankingRecyclerViewContainerConstraintLayout;
      RankingContainerConstraintLayout rankingRecyclerViewContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecyclerViewContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.userAvatarCardView;
      CircleImageView userAvatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCardView == null) {
        break missingId;
      }

      id = R.id.userCityTextView;
      TextView userCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCityTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userRankInformationContainerConstraintLayout;
      RankingContainerConstraintLayout userRankInformationContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRankInformationContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.userSubjectAmount;
      TextView userSubjectAmount = ViewBindings.findChildViewById(rootView, id);
      if (userSubjectAmount == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded; the cast requires the
      // layout's root to be a ConstraintLayout.
      return new FragmentRankingBinding((ConstraintLayout) rootView, backButton, backgroundImageView,
          binding_flagView, binding_headerLayout, loadingView, notActiveTextView,
          rankingContainerTopGuideLine, rankingRecyclerView,
          rankingRecyclerViewContainerConstraintLayout, userAvatarCardView, userCityTextView,
          userNameTextView, userRankInformationContainerConstraintLayout, userSubjectAmount);
    }
    // Converts the numeric ID of the first missing view into its package:type/name form for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
