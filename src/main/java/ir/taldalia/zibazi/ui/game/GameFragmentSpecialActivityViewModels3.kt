/*
 * Yields the host activity's default ViewModelProvider.Factory, reading it again on every invoke
 * rather than caching it.
 */
package ir.taldalia.zibazi.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default ViewModelProvider.Factory. */
class GameFragmentSpecialActivityViewModels3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // Calling this before the fragment is attached to an activity makes requireActivity throw
    // IllegalStateException.
    val activityViewModels : ViewModelProvider.Factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory()
    return activityViewModels
  }
}
