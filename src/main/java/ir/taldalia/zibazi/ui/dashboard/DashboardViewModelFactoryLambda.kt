/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models as a zero-argument function.
 * The owner is resolved through a Lazy only when the factory is requested. Its default factory is
 * preferred, and the fragment's own default factory is the fallback.
 */
package ir.taldalia.zibazi.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class DashboardViewModelFactoryLambda(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    // Uses the owner's default factory when it has one, otherwise the fragment's.
    public override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on the first invocation.
        val owner: ViewModelStoreOwner? = ownerDelegate.value
        var fragmentViewModelLazyKt: HasDefaultViewModelProviderFactory? = owner as?
                HasDefaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory skips straight to
        // the fragment's factory.
        if (fragmentViewModelLazyKt != null) {
            val theDefaultFactory: ViewModelProvider.Factory? =
                (fragmentViewModelLazyKt as HasDefaultViewModelProviderFactory)
                .defaultViewModelProviderFactory
            // A null default factory from the owner also falls through to the fragment's.
            if (theDefaultFactory != null) {
                return theDefaultFactory
            }
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
