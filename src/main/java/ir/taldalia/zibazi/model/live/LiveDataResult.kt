/*
 * Serializable Result subtype whose single body field carries a LiveDataBody payload.
 */
package ir.taldalia.zibazi.model.live

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class LiveDataResult(
    val body: LiveDataBody,
) : Result()
