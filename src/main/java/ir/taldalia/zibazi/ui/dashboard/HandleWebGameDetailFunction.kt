/*
 * Wraps the fragment's handleWebGameDetail as a one-argument function over a pair of a WebGameJson
 * State and a Game, so it can be passed where a function value is needed.
 */
package ir.taldalia.zibazi.ui.dashboard

import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.web_game.WebGameJson
import ir.taldalia.zibazi.util.State
import kotlin.Pair
import kotlin.jvm.internal.FunctionBase

internal class HandleWebGameDetailFunction(receiver: DashboardFragment) :
    (Pair<State<WebGameJson>, Game>) -> Unit, FunctionBase<Unit> {

    val receiver: DashboardFragment

    /**
     * @param p1 [pair] of type: [Pair<State<WebGameJson>, Game>][Pair]
     * @return [kotlin.Unit] -> return type of [DashboardFragment.handleWebGameDetail]
     */
    override operator fun invoke(p1: Pair<State<WebGameJson>, Game>): Unit {
        // Forwards the pair unchanged to the receiver fixed in init.
        return this.receiver.handleWebGameDetail(pair = p1)
    }

    /**
     * One parameter, because the pair counts as a single argument.
     */
    override val arity: Int
        get() = 1

    init {
        this.receiver = receiver
    }
}
