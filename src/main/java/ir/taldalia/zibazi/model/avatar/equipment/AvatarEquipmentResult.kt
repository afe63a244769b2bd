/*
 * Wraps an Avatars body as a serializable Result subtype.
 */
package ir.taldalia.zibazi.model.avatar.equipment

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class AvatarEquipmentResult(val body: Avatars) : Result()
