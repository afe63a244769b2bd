/*
 * Wraps a test-result failure in State.Error and emits it to the collector.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<Any>>.emitTestsResultError(e: Throwable) =
    emit(State.Error(e))
