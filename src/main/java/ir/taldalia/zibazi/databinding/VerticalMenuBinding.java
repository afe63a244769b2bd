/*
 * Binds the vertical_menu layout's five MenuItem entries, their five ImageView icons and one
 * Guideline into a single object. Its only inflate method inflates the layout into a parent the
 * caller supplies, and that parent becomes the binding's root. bind looks up each child by id in
 * field order and throws a NullPointerException naming the first one that is missing.
 */
package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.MenuItem;

public final class VerticalMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dashboardIcon;

  @NonNull
  public final MenuItem dashboardLL;

  @NonNull
  public final ImageView gloryIcon;

  @NonNull
  public final MenuItem gloryLL;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final MenuItem leagueLL;

  @NonNull
  public final ImageView lotteryIcon;

  @NonNull
  public final MenuItem lotteryLL;

  @NonNull
  public final ImageView zilibizionIcon;

  @NonNull
  public final MenuItem zilibizionLL;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private VerticalMenuBinding(@NonNull View rootView, @NonNull ImageView dashboardIcon,
      @NonNull MenuItem dashboardLL, @NonNull ImageView gloryIcon, @NonNull MenuItem gloryLL,
      @NonNull Guideline guideline16, @NonNull ImageView leagueIcon, @NonNull MenuItem leagueLL,
      @NonNull ImageView lotteryIcon, @NonNull MenuItem lotteryLL,
      @NonNull ImageView zilibizionIcon, @NonNull MenuItem zilibizionLL) {
    this.rootView = rootView;
    this.dashboardIcon = dashboardIcon;
    this.dashboardLL = dashboardLL;
    this.gloryIcon = gloryIcon;
    this.gloryLL = gloryLL;
    this.guideline16 = guideline16;
    this.leagueIcon = leagueIcon;
    this.leagueLL = leagueLL;
    this.lotteryIcon = lotteryIcon;
    this.lotteryLL = lotteryLL;
    this.zilibizionIcon = zilibizionIcon;
    this.zilibizionLL = zilibizionLL;
  }

  /**
   * Returns the parent given to inflate, or the view given to bind, rather than a view created by
   * this class.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails early with the message
    // "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent,
    // so the caller's container is both where the views are attached and the binding's root.
    inflater.inflate(R.layout.vertical_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static VerticalMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the shared throw below; because lookups run in field order,
    // dashboardIcon is reported before any later id that is also missing.
    missingId: {
      id = R.id.dashboardIcon;
      ImageView dashboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIcon == null) {
        break missingId;
      }

      id = R.id.dashboardLL;
      MenuItem dashboardLL = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLL == null) {
        break missingId;
      }

      id = R.id.gloryIcon;
      ImageView gloryIcon = ViewBindings.findChildViewById(rootView, id);
      if (gloryIcon == null) {
        break missingId;
      }

      id = R.id.gloryLL;
      MenuItem gloryLL = ViewBindings.findChildViewById(rootView, id);
      if (gloryLL == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.leagueIcon;
      ImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }

      id = R.id.leagueLL;
      MenuItem leagueLL = ViewBindings.findChildViewById(rootView, id);
      if (leagueLL == null) {
        break missingId;
      }

      id = R.id.lotteryIcon;
      ImageView lotteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIcon == null) {
        break missingId;
      }

      id = R.id.lotteryLL;
      MenuItem lotteryLL = ViewBindings.findChildViewById(rootView, id);
      if (lotteryLL == null) {
        break missingId;
      }

      id = R.id.zilibizionIcon;
      ImageView zilibizionIcon = ViewBindings.findChildViewById(rootView, id);
      if (zilibizionIcon == null) {
        break missingId;
      }

      id = R.id.zilibizionLL;
      MenuItem zilibizionLL = ViewBindings.findChildViewById(rootView, id);
      if (zilibizionLL == null) {
        break missingId;
      }

      // No cast is needed here, so any View that contains all eleven ids is accepted as root.
      return new VerticalMenuBinding(rootView, dashboardIcon, dashboardLL, gloryIcon, gloryLL,
          guideline16, leagueIcon, leagueLL, lotteryIcon, lotteryLL, zilibizionIcon, zilibizionLL);
    }
    // id is the id whose lookup just returned null, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
