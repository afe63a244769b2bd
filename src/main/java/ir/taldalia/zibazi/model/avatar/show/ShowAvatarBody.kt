/*
 * Models an avatar payload for kotlinx serialization, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package ir.taldalia.zibazi.model.avatar.show

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so all four are required; unannotated default keeps the JSON key
 * "default".
 */
@Serializable
data class ShowAvatarBody(
    @SerialName("avatar_check_code")
    val avatarCheckCode: String,
    @SerialName("students")
    val studentAvatars: Avatar,
    @SerialName("teacher_avatars")
    val teacherAvatars: List<TeacherAvatar>,
    val default: Default
)
