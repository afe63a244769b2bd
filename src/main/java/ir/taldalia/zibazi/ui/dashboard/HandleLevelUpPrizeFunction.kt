/*
 * Wraps the fragment's handleLevelUpPrize as a function taking a LevelUpResult State, forwarding
 * each call unchanged to the receiver fixed at construction.
 */
package ir.taldalia.zibazi.ui.dashboard

import ir.taldalia.zibazi.model.level.up.LevelUpResult
import ir.taldalia.zibazi.util.State
import kotlin.jvm.internal.FunctionBase

internal class HandleLevelUpPrizeFunction(receiver: DashboardFragment) :
    (State<LevelUpResult>) -> Unit, FunctionBase<Unit> {
    val receiver: DashboardFragment

    /**
     * @param p1 [state] of type: [State<LevelUpResult>][State]
     * @return [kotlin.Unit] -> return type of [DashboardFragment.handleLevelUpPrize]
     */
    override operator fun invoke(p1: State<LevelUpResult>): Unit {
        return this.receiver.handleLevelUpPrize(state = p1)
    }

    /**
     * Arity is one because invoke takes exactly the single State argument.
     */
    override val arity: Int
        get() = 1

    init {
        this.receiver = receiver
    }
}
