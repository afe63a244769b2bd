package ir.taldalia.zibazi.ui.game

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModelStoreOwner returned by the owner producer. */
class GameFragmentSpecialViewModels2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner {
    // Calls the producer on every invoke, and this class caches nothing.
    val viewModels : ViewModelStoreOwner = this.ownerProducer.invoke()
    return viewModels
  }
}
