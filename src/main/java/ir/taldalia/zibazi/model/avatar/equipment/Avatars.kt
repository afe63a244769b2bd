/*
 * Serializable avatar data: nested item lists, avatars under "main", and a nullable selection
 * under "my_avatar".
 */
package ir.taldalia.zibazi.model.avatar.equipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Avatars (
    val items: List<List<Item>>,
    @SerialName("main")
    val avatars: List<Avatar>,
    @SerialName("my_avatar")
    val selectedAvatar: Int?
)
