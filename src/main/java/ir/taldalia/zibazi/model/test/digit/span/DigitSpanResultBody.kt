/*
 * Carries a digit span test result as answer, flag and time lists for kotlinx.serialization.
 */
package ir.taldalia.zibazi.model.test.digit.span

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses the same three JSON keys as CorsiBlockTestResult, but stores times as Long rather than Int.
 */
@Serializable
data class DigitSpanResultBody(
    val answers: List<String>,
    @SerialName("answers_boolean")
    val isCorrectAnswer: List<Boolean>,
    @SerialName("answers_time")
    val spentTimePerLevelInMillis: List<Long>
)
