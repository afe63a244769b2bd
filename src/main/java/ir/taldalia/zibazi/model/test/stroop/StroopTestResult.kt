/*
 * Serializable Stroop test record of mutable lists: per-answer correctness flags, per-answer times
 * and chosen colors, with the first two written under snake_case JSON keys.
 */
package ir.taldalia.zibazi.model.test.stroop

import ir.taldalia.zibazi.ui.test.stroop.StroopTestViewModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StroopTestResult(
    @SerialName("answers_boolean")
    var answersBoolean: ArrayList<Boolean>,
    @SerialName("answers_time")
    var answersTime: ArrayList<Long>,
    var answers: ArrayList<StroopTestViewModel.Color>
)
