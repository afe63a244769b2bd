/*
 * One ranked user decoded from JSON; only rank can be reassigned after decoding, and avatar and
 * city may be null.
 */
package ir.taldalia.zibazi.model.ranking

import ir.taldalia.zibazi.model.game_data.UserAvatar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Rank(
    var rank: Int,
    val avatar: UserAvatar?,
    val city: String?,
    val id: Int,
    val name: String,
    val active: Boolean,
    @SerialName("subject_amount") val subjectAmount: Int,

)
