/*
 * Serializable record identifying an avatar by a required integer id.
 */
package ir.taldalia.zibazi.model.avatar

import kotlinx.serialization.Serializable

@Serializable
data class AvatarData(
    val id:Int
)
