/*
 * Wraps a decoded response as a Body payload and an integer status.
 */
package ir.taldalia.zibazi.model.stat

import kotlinx.serialization.Serializable

@Serializable
data class StatResult(
    val body: Body,
    val status: Int
)
