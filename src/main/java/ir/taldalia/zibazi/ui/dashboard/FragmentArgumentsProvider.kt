/*
 * Supplies the fragment's arguments bundle at call time, throwing IllegalStateException if the
 * fragment has none.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val navArgs: Fragment): () -> Bundle {
    override fun invoke(): Bundle =
        navArgs.arguments
            ?: throw IllegalStateException("Fragment $navArgs has null arguments")
}
