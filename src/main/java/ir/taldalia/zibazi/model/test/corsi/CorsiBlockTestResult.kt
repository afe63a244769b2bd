/*
 * Carries a Corsi block test result as three lists, serialized with kotlinx.serialization.
 */
package ir.taldalia.zibazi.model.test.corsi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded, the last two lists appear under the SerialName keys, not the Kotlin property
 * names.
 */
@Serializable
data class CorsiBlockTestResult(
    val answers: List<String>,
    @SerialName("answers_boolean")
    val answersBoolean: List<Boolean>,
    @SerialName("answers_time")
    val answersTime: List<Int>
)
