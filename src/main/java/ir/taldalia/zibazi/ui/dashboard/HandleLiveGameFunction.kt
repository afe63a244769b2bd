/*
 * Turns the fragment's handleLiveGame into a function value over a LiveDataResult State, so it can
 * be handed on as a callback.
 */
package ir.taldalia.zibazi.ui.dashboard

import ir.taldalia.zibazi.model.live.LiveDataResult
import ir.taldalia.zibazi.util.State
import kotlin.jvm.internal.FunctionBase

internal class HandleLiveGameFunction(receiver: DashboardFragment) :
    (State<LiveDataResult>) -> Unit, FunctionBase<Unit> {
    /**
     * Set once in init and called on every invoke.
     */
    val receiver: DashboardFragment

    /**
     * @param p1 [state] of type: [State(LiveDataResult)][State]
     * @return [kotlin.Unit] -> return type of [DashboardFragment.handleLiveGame]
     */
    override operator fun invoke(p1: State<LiveDataResult>): Unit {
        return this.receiver.handleLiveGame(state = p1)
    }

    /**
     * One, matching the single State that invoke takes.
     */
    override val arity: Int
        get() = 1

    init {
        this.receiver = receiver
    }
}
