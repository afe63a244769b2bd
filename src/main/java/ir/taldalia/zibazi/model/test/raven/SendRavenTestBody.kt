/*
 * Serializable body carrying a Raven test's chosen answer indices, elapsed time and point.
 */
package ir.taldalia.zibazi.model.test.raven

import kotlinx.serialization.Serializable

@Serializable
data class SendRavenTestBody(
    val answers: List<Int>,
    val time: Int,
    val point: Int
)
