/*
 * Emits a Progress state with 100 and half the index, so index 7 gives 3.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<Any>>.emitAvatarProgress(index: Int) {
    emit(State.Progress(100, index / 2))
}
