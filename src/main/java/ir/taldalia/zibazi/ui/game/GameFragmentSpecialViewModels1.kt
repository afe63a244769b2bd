package ir.taldalia.zibazi.ui.game

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model owner. */
class GameFragmentSpecialViewModels1(private val fragment: Fragment) : Function0<Fragment> {
  public override fun invoke(): Fragment {
    // Returns the fragment itself, so view models are scoped to it, not to the activity.
    val viewModels : Fragment = this.fragment
    return viewModels
  }
}
