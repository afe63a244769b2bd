package ir.taldalia.zibazi.ui.dashboard

import ir.taldalia.zibazi.model.game_data.Game
import kotlin.jvm.internal.FunctionBase

/**
 * Adapts DashboardFragment.chooseGame to a (Game) -> Unit so it can be passed where a function
 * value is expected.
 */
internal class ChooseGameFunction(receiver: DashboardFragment) : (Game) -> Unit, FunctionBase<Unit> {

    val receiver: DashboardFragment

    /**
     * @param p1 [game] of type: [Game]
     * @return [kotlin.Unit] -> return type of [DashboardFragment.chooseGame]
     */
    override operator fun invoke(p1: Game): Unit {
        return this.receiver.chooseGame(game = p1)
    }

    override val arity: Int
        get() = 1

    init {
        this.receiver = receiver
    }
}
