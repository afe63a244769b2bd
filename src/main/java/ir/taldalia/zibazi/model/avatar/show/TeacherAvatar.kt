package ir.taldalia.zibazi.model.avatar.show

import kotlinx.serialization.Serializable

/**
 * id becomes the file name under teacherAvatarDir; url is the download source.
 */
@Serializable
data class TeacherAvatar(
    val id: Int,
    val name: String,
    val url: String,
)
