package ir.taldalia.zibazi.util

import kotlinx.coroutines.flow.FlowCollector

internal class CollectFlowCollector<T>(
    private val action: suspend (T) -> Unit
) : FlowCollector<T> {
    /**
     * The emitter suspends until the action returns, so values are handled one at a time.
     */
    override suspend fun emit(value: T) {
        action(value)
    }

    // Two collectors are equal when they wrap the same action
    override fun equals(other: Any?): Boolean =
        other is CollectFlowCollector<*> && action == other.action

    override fun hashCode(): Int = action.hashCode()
}
