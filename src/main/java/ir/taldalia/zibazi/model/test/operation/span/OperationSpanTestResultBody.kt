/*
 * Holds an operation-span test's results as a kotlinx-serializable body of lists of equation
 * correctness, equation times, answer times, points and answers.
 */
package ir.taldalia.zibazi.model.test.operation.span

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OperationSpanTestResultBody(
    @SerialName("equation_answers_boolean") var equationAnswersBoolean: List<Boolean>,
    @SerialName("equation_answers_time") var equationAnswersTime: List<Int>,
    @SerialName("answers_time") var answersTime: List<Int>,
    var points: List<Int>,
    var answers: List<String>
)
