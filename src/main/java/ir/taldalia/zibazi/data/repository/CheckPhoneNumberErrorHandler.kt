/*
 * Forwards any caught throwable to the collector as a single Error state, with no Progress before
 * it.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.util.State
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class CheckPhoneNumberErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<State<out File>>, e: Throwable) {
        collector.emit(State.Error(e))
    }
}
