/*
 * Holds the results of one test run as immutable data for kotlinx.serialization, pairing
 * per-answer lists with summary counts.
 */
package ir.taldalia.zibazi.model.test.wisconsin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Performance(
    @SerialName("answers_boolean") val correctAnswerSelected:List<Boolean>,
    val answers:List<String>,
    @SerialName("answers_time")val spentTimeInEachLevel:List<Long>,
    @SerialName("wrong_x")val wrongXCount:Int,
    @SerialName("wrong_y")val wrongYCount:Int,
    @SerialName("wrong_z")val wrongZCount:Int,
    @SerialName("how_many_rules_pass")val passedRulesCount:Int
)
