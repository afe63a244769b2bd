/*
 * Wraps a throwable in State.Error and emits it to a dashboard result flow.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.game_data.DashboardDataResult
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<State<DashboardDataResult>>.emitDashboardError(e: Throwable) {
    emit(State.Error(e))
}
