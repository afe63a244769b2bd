/*
 * Resolves the host activity's ViewModelStore on each call, so view models obtained through it are
 * scoped to that activity rather than to this fragment.
 */
package ir.taldalia.zibazi.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's ViewModelStore. */
class GameFragmentSpecialActivityViewModels1(private val fragment: Fragment) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    // requireActivity throws IllegalStateException when the fragment is not attached, so invoke
    // must run only after attachment.
    val viewModelStore: ViewModelStore = this.fragment.requireActivity().viewModelStore
    return viewModelStore
  }
}
