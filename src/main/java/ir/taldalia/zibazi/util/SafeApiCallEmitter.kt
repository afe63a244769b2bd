/*
 * Supplies a flow catch handler that emits any thrown error as State.Error.
 */
package ir.taldalia.zibazi.util

import kotlinx.coroutines.flow.FlowCollector

internal fun <T> safeApiCallCatch(): suspend FlowCollector<State<T>>.(Throwable) -> Unit = { e ->
    emit(
        State.Error(e)
    )
}
