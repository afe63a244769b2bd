/*
 * Binds fragment_go_no_go_test. bind finds four required views under a ConstraintLayout root: a go
 * button, two flower images and a question container. Both inflate overloads end in bind after
 * inflating. A missing view ends bind with a NullPointerException whose message is the resource
 * name of the first ID not found. The checks run in the order goButton, leftFlowerImageView,
 * questionConstraintLayout, rightFlowerImageView.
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
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

public final class FragmentGoNoGoTestBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final ImageView goButton;
@NonNull
public final ImageView leftFlowerImageView;
@NonNull
public final RoundBackgroundConstraintLayout questionConstraintLayout;
@NonNull
public final ImageView rightFlowerImageView;

/**
 * Private, so bind is the only way to get an instance, and bind passes only views it has found.
 */
private FragmentGoNoGoTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goButton,
@NonNull ImageView leftFlowerImageView,
@NonNull RoundBackgroundConstraintLayout questionConstraintLayout,
@NonNull ImageView rightFlowerImageView) {
this.rootView = rootView;
this.goButton = goButton;
this.leftFlowerImageView = leftFlowerImageView;
this.questionConstraintLayout = questionConstraintLayout;
this.rightFlowerImageView = rightFlowerImageView;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentGoNoGoTestBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentGoNoGoTestBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflated unattached so that inflate returns the layout root and not parent. Attaching then needs
// a non-null parent.
View root = inflater.inflate(R.layout.fragment_go_no_go_test, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentGoNoGoTestBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view; id then holds that view's ID.
  int id;
  missingId: {
    id = R.id.goButton;
    // A view with this ID but a class other than ImageView fails the assignment with
    // ClassCastException instead of taking the missing-view path.
    ImageView goButton = ViewBindings.findChildViewById(rootView, id);
    if (goButton == null) {
      break missingId;
    }

    id = R.id.leftFlowerImageView;
    ImageView leftFlowerImageView = ViewBindings.findChildViewById(rootView, id);
    if (leftFlowerImageView == null) {
      break missingId;
    }

    id = R.id.questionConstraintLayout;
    RoundBackgroundConstraintLayout questionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
    if (questionConstraintLayout == null) {
      break missingId;
    }

    id = R.id.rightFlowerImageView;
    ImageView rightFlowerImageView = ViewBindings.findChildViewById(rootView, id);
    if (rightFlowerImageView == null) {
      break missingId;
    }

    // The root is cast to ConstraintLayout only after all four lookups succeed.
    return new FragmentGoNoGoTestBinding((ConstraintLayout) rootView, goButton, leftFlowerImageView,
        questionConstraintLayout, rightFlowerImageView);
  }
  // If leftFlowerImageView is absent, id still holds R.id.leftFlowerImageView here, because
  // goButton was found first. The message then ends in id/leftFlowerImageView.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
