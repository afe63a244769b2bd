/*
 * Adapts GameFragment.buttonClickFunction into a one-argument function, forwarding each Int
 * unchanged to the held fragment.
 */
package ir.taldalia.zibazi.ui.game

/** Bound reference to GameFragment::buttonClickFunction */
internal class GameFragmentArrangeButtons1(val receiver: GameFragment) : Function1<Int,Unit> {
  public override fun invoke(p0: Int) {
    this.receiver.buttonClickFunction(p0)
  }
}
