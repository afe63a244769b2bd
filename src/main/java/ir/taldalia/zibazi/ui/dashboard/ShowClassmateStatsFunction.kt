package ir.taldalia.zibazi.ui.dashboard

import kotlin.jvm.internal.FunctionBase

internal class ShowClassmateStatsFunction(receiver: DashboardFragment) : (Int) -> Unit,
    FunctionBase<Unit> {

    val receiver: DashboardFragment

    /**
     * @param p1 [index] of type: [Int]
     * @return [kotlin.Unit] -> return type of [DashboardFragment.showClassmateStats]
     */
    override operator fun invoke(p1: Int): Unit {
        // Passes the index to DashboardFragment.showClassmateStats as is; no bounds check happens
        // here.
        return this.receiver.showClassmateStats(index = p1)
    }

    override val arity: Int
        get() = 1

    init {
        this.receiver = receiver
    }
}
