/*
 * Serializable model of four strings, each read from the JSON key of the same name.
 */
package ir.taldalia.zibazi.model.avatar.show

import kotlinx.serialization.Serializable

@Serializable
data class Default(
    val classroom: String,
    val school: String,
    val student: String,
    val teacher: String
)
