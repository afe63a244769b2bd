package ir.taldalia.zibazi.ui.dashboard

import ir.taldalia.zibazi.model.battery.prize.BatteryPrizeResult
import ir.taldalia.zibazi.util.State
import kotlin.jvm.internal.FunctionBase

/**
 * Unlike the other handlers this accepts a null State and passes null straight through to
 * DashboardFragment.handleBatteryPrize as is.
 */
internal class HandleBatteryPrizeFunction(receiver: DashboardFragment) :
    (State<BatteryPrizeResult>?) -> Unit, FunctionBase<Unit> {
    val receiver: DashboardFragment

    /**
     * @param p1 [state] of type: [State(BatteryPrizeResult)][State], may be null
     * @return [kotlin.Unit] -> return type of [DashboardFragment.handleBatteryPrize]
     */
    override operator fun invoke(p1: State<BatteryPrizeResult>?): Unit {
        return this.receiver.handleBatteryPrize(state = p1)
    }

    override val arity: Int
        get() = 1

    init {
        this.receiver = receiver
    }
}
