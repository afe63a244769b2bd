/*
 * Binds fragment_glory_saloon. bind looks up eight required views under a ConstraintLayout root
 * and returns them as public fields, or throws a NullPointerException naming the first missing ID.
 * One of them, avatarAndName, is an included layout. bind passes the found view to
 * AvatarLayoutBinding.bind and stores the nested binding instead of the raw view, so callers reach
 * that layout's children through it. Both inflate overloads end in bind after inflating and
 * optionally attaching.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.BackgroundImageView;
import ir.taldalia.zibazi.widget.VerticalMenu;

public final class FragmentGlorySaloonBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
/**
 * A nested binding rather than a view. Its root is the view found under the avatarAndName ID.
 */
@NonNull
public final AvatarLayoutBinding avatarAndName;
@NonNull
public final BackgroundImageView backgroundImageView;
@NonNull
public final Guideline guideline83;
@NonNull
public final ImageView headerImageView;
@NonNull
public final Guideline menuBottomGuideline;
@NonNull
public final Guideline menuTopGuideline;
@NonNull
public final RecyclerView rankingCategoryRecyclerView;
@NonNull
public final VerticalMenu verticalMenu;

private FragmentGlorySaloonBinding(@NonNull ConstraintLayout rootView,
@NonNull AvatarLayoutBinding avatarAndName, @NonNull BackgroundImageView backgroundImageView,
@NonNull Guideline guideline83, @NonNull ImageView headerImageView,
@NonNull Guideline menuBottomGuideline, @NonNull Guideline menuTopGuideline,
@NonNull RecyclerView rankingCategoryRecyclerView, @NonNull VerticalMenu verticalMenu) {
this.rootView = rootView;
this.avatarAndName = avatarAndName;
this.backgroundImageView = backgroundImageView;
this.guideline83 = guideline83;
this.headerImageView = headerImageView;
this.menuBottomGuideline = menuBottomGuideline;
this.menuTopGuideline = menuTopGuideline;
this.rankingCategoryRecyclerView = rankingCategoryRecyclerView;
this.verticalMenu = verticalMenu;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentGlorySaloonBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentGlorySaloonBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// attachToRoot stays false so that inflate returns the layout root for bind. The separate addView
// requires a non-null parent when attachToParent is true.
View root = inflater.inflate(R.layout.fragment_glory_saloon, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentGlorySaloonBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view; id then holds that view's ID.
  int id;
  missingId: {
    id = R.id.avatarAndName;
    // Looked up as a plain View, since only the nested binding depends on its concrete type.
    View avatarAndName = ViewBindings.findChildViewById(rootView, id);
    if (avatarAndName == null) {
      break missingId;
    }
    // Because the include is bound straight after it is found, anything thrown by
    // AvatarLayoutBinding.bind surfaces before the remaining seven lookups run.
    AvatarLayoutBinding binding_avatarAndName = AvatarLayoutBinding.bind(avatarAndName);

    id = R.id.backgroundImageView;
    BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
    if (backgroundImageView == null) {
      break missingId;
    }

    id = R.id.guideline83;
    Guideline guideline83 = ViewBindings.findChildViewById(rootView, id);
    if (guideline83 == null) {
      break missingId;
    }

    id = R.id.headerImageView;
    ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
    if (headerImageView == null) {
      break missingId;
    }

    id = R.id.menuBottomGuideline;
    Guideline menuBottomGuideline = ViewBindings.findChildViewById(rootView, id);
    if (menuBottomGuideline == null) {
      break missingId;
    }

    id = R.id.menuTopGuideline;
    Guideline menuTopGuideline = ViewBindings.findChildViewById(rootView, id);
    if (menuTopGuideline == null) {
      break missingId;
    }

    id = R.id.rankingCategoryRecyclerView;
    RecyclerView rankingCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (rankingCategoryRecyclerView == null) {
      break missingId;
    }

    id = R.id.verticalMenu;
    VerticalMenu verticalMenu = ViewBindings.findChildViewById(rootView, id);
    if (verticalMenu == null) {
      break missingId;
    }

    // The root cast runs only after all lookups. For example, with headerImageView absent, the
    // message names that ID even if the root is not a ConstraintLayout.
    return new FragmentGlorySaloonBinding((ConstraintLayout) rootView, binding_avatarAndName,
        backgroundImageView, guideline83, headerImageView, menuBottomGuideline, menuTopGuideline,
        rankingCategoryRecyclerView, verticalMenu);
  }
  // Turns the numeric ID held in id into its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
