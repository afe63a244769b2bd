/*
 * Wraps the fragment's handleGameDetail as a one-argument function over a pair of a GameDetail
 * State and a Game, so the handler can be passed wherever a plain function value is expected.
 */
package ir.taldalia.zibazi.ui.dashboard

import ir.taldalia.zibazi.model.game.start.GameDetail
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.util.State
import kotlin.Pair
import kotlin.jvm.internal.FunctionBase

internal class HandleGameDetailFunction(receiver: DashboardFragment) :
    (Pair<State<GameDetail>, Game>) -> Unit, FunctionBase<Unit> {

    val receiver: DashboardFragment

    /**
     * @param p1 [pair] of type: [Pair<State<GameDetail>, Game>][Pair]
     * @return [kotlin.Unit] -> return type of [DashboardFragment.handleGameDetail]
     */
    override operator fun invoke(p1: Pair<State<GameDetail>, Game>): Unit {
        // The pair is passed on whole; the handler unpacks it.
        return this.receiver.handleGameDetail(pair = p1)
    }

    /**
     * Declares one parameter, since the pair is a single argument.
     */
    override val arity: Int
        get() = 1

    init {
        this.receiver = receiver
    }
}
