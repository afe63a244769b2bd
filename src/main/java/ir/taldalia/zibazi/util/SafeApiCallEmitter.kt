package ir.taldalia.zibazi.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the throwable wrapped in State.Error and does not rethrow it.
 */
internal suspend fun FlowCollector<State<Any?>>.emitError(e: Throwable) {
    emit(
        State.Error(e)
    )
}
