/*
 * Pairs an equation string with a Boolean answer; both properties are mutable vars.
 */
package ir.taldalia.zibazi.model.test.operation.span

import kotlinx.serialization.Serializable

@Serializable
data class OperationSpanQuestion(
    var equation: String,
    var equationAnswer: Boolean
)
