/*
 * Serializable payload with one URL string, stored under the serialized key live_url.
 */
package ir.taldalia.zibazi.model.live

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveDataBody(
    @SerialName("live_url") val liveUrl: String
)
