/*
 * Emits dashboard progress states on a flow collector, splitting one progress range into a first
 * and a second half.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.game_data.DashboardDataResult
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<State<DashboardDataResult>>.emitDashboardProgressFirstHalf(progressSizeMax: Int) {
    emit(State.Progress(100,(progressSizeMax/2)))
}
private suspend inline fun FlowCollector<State<DashboardDataResult>>.emitDashboardProgressSecondHalf(totalProgressSize: Int) {
    // Input 60 gives 60/2 + 50 = 80 here, against 30 from the first-half function.
    emit(State.Progress(100,(totalProgressSize/2) + 50))
}
