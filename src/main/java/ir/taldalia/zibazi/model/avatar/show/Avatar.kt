/*
 * Serializable model: the JSON key base_url maps to baseUrl, alongside a flat and a nested integer
 * list.
 */
package ir.taldalia.zibazi.model.avatar.show

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Avatar(
    @SerialName("base_url") val baseUrl:  String,
    val avatars: List<Int>,
    val items: List<List<Int>>
)
