/*
 * Holds a flanker test's results as four serializable lists: directions, congruence states, answer
 * times and correctness flags.
 */
package ir.taldalia.zibazi.model.test.flanker

import ir.taldalia.zibazi.ui.test.flanker.FlankerTestLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys come from the SerialName values, not the property names, so properties can be
 * renamed freely but changing a SerialName changes the wire format.
 */
@Serializable
data class FlankerTestResultBody(
    @SerialName("levels")
    val directions: List<FlankerTestLevel.Direction>,
    @SerialName("state")
    val congruence: List<FlankerTestLevel.Congruence>,
    @SerialName("answers_time")
    val spentTimeInEachLevel: List<Long>,
    @SerialName("answers_boolean")
    val correctAnswerSelected: List<Boolean>,
)
