/*
 * Delegates each call to the wrapped producer, fetching the owner anew every time.
 */
package ir.taldalia.zibazi.ui.dashboard

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
