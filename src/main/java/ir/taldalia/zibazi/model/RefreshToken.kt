/*
 * Serializable record carrying one nullable refresh string; decoding needs the key present.
 */
package ir.taldalia.zibazi.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshToken(
    val refresh: String?
)
