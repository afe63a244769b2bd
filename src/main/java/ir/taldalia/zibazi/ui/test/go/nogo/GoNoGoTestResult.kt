/*
 * Holds whether each trial was answered correctly and its response time, serialized under the
 * field names answers_boolean and answers_time.
 */
package ir.taldalia.zibazi.ui.test.go.nogo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoNoGoTestResult(
    @SerialName("answers_boolean")
    val answers: List<Boolean>,
    @SerialName("answers_time")
    val spentTimeInEachLevel: List<Long>)
