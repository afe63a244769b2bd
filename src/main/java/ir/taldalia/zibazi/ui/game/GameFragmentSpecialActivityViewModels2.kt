package ir.taldalia.zibazi.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies creation extras from the producer, falling back to the activity's defaults. */
class GameFragmentSpecialActivityViewModels2(private val extrasProducer: Function0<CreationExtras?>?, private
    val fragment: Fragment) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    val creationExtras : CreationExtras? = this.extrasProducer?.invoke()
    // A null producer and a null result both fall back to the activity defaults. Otherwise the
    // producer's extras win.
    if (creationExtras != null) {
      return creationExtras
    }
    return this.fragment.requireActivity().getDefaultViewModelCreationExtras()
  }
}
