/*
 * Wraps an existing fragment as a producer that returns that same instance.
 */
package ir.taldalia.zibazi.ui.dashboard

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
