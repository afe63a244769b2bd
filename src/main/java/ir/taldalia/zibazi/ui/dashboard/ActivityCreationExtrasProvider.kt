/*
 * Yields creation extras from the given producer when there is one, otherwise from the hosting
 * activity's defaults.
 */
package ir.taldalia.zibazi.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    /**
     * requireActivity throws while the fragment is detached from its activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
