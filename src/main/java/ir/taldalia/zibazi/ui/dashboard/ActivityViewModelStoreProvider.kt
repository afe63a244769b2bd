/*
 * Returns the hosting activity's view-model store, looked up anew through requireActivity on each
 * call.
 */
package ir.taldalia.zibazi.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
