/*
 * Holds n-back answers as mutable Boolean and Int lists, serialized under the snake_case names
 * given by @SerialName.
 */
package ir.taldalia.zibazi.model.test.nback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NBackTestResult(

    @SerialName("answers_boolean")
    val answersBoolean: MutableList<Boolean>,

    @SerialName("answers_time")
    val answersTime: MutableList<Int>

)
