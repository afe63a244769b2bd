package ir.taldalia.zibazi.ui.dashboard

import ir.taldalia.zibazi.util.State
import kotlin.jvm.internal.FunctionBase

/**
 * Accepts a State of any payload type and passes it to DashboardFragment.handleAvatarSound without
 * inspecting it.
 */
internal class HandleAvatarSoundFunction(receiver: DashboardFragment) :
    (State<*>) -> Unit, FunctionBase<Unit> {

    val receiver: DashboardFragment

    /**
     * @param p1 [state] of type: [State<*>][State]
     * @return [kotlin.Unit] -> return type of [DashboardFragment.handleAvatarSound]
     */
    override operator fun invoke(p1: State<*>): Unit {
        return this.receiver.handleAvatarSound(state = p1)
    }

    override val arity: Int
        get() = 1

    init {
        this.receiver = receiver
    }
}
