/*
 * Returns the ViewModelStore of an owner held behind a Lazy, so the owner is resolved only when a
 * store is first requested.
 */
package ir.taldalia.zibazi.ui.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/** Supplies the ViewModelStore of the lazily resolved owner. */
class GameFragmentSpecialViewModels3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    // Reading value resolves the owner on first access; later calls reuse that owner and read its
    // current store.
    val viewModelStore : ViewModelStore = this.ownerDelegate.value.viewModelStore
    return viewModelStore
  }
}
