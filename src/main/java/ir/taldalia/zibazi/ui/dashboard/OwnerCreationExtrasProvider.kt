/*
 * Picks creation extras in order: the caller's producer, then the owner's defaults if it has a
 * default factory, else empty extras.
 */
package ir.taldalia.zibazi.ui.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Returns early with the producer's result when a producer was given.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is read only when no producer was given.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
