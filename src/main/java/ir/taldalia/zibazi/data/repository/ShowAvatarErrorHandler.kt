/*
 * Emits an avatar failure to the collector as a State.Error.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<Any>>.emitAvatarError(e: Throwable) = emit(State.Error(e))
