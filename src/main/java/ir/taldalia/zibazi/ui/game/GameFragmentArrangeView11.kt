/*
 * Wraps GameFragment.checkTextBoxAnswer as a function value, passing each String directly to the
 * held fragment.
 */
package ir.taldalia.zibazi.ui.game

/** Bound reference to GameFragment::checkTextBoxAnswer */
internal class GameFragmentArrangeView11(val receiver: GameFragment) : Function1<String,Unit> {
  public override fun invoke(p0: String) {
    this.receiver.checkTextBoxAnswer(p0)
  }
}
