/*
 * Binds the activity_main layout: a ConstraintLayout root with a fragment container and an
 * included VPN prompt layout. bind finds both children by ID and wraps the included view in its
 * own VpnPromptBinding. It throws with the resource name of the first missing ID. The inflate
 * overloads create the view tree and pass its root into bind.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainerView;

  /**
   * Nested binding for the included prompt layout, so its child views are reached through this
   * field rather than directly.
   */
  public final VpnPromptBinding vpnPromptLayout;

  private ActivityMainBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainerView,
      VpnPromptBinding vpnPromptLayout) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.vpnPromptLayout = vpnPromptLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.vpn_prompt_layout;
      View vpnPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpnPromptLayout == null) {
        break missingId;
      }
      // The include's root view is passed to VpnPromptBinding.bind to build the nested binding
      // before the outer one is created.
      VpnPromptBinding binding_vpnPromptLayout = VpnPromptBinding.bind(vpnPromptLayout);

      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_vpnPromptLayout);
    }
    // getResourceName turns the integer ID held in id into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
