/*
 * Holds one user's ranking entry (counts, identity, optional city and avatar) as a
 * kotlinx.serialization data class.
 */
package ir.taldalia.zibazi.model.league.ranking

import ir.taldalia.zibazi.model.game_data.UserAvatar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two properties are read from snake_case keys via SerialName, and only city accepts null.
 */
@Serializable
data class Rank(
    @SerialName("correct_answers")
    val correctAnswers: Int,
    val diamond: Int,
    val id: Int,
    val name: String,
    val rank: Int,
    val city: String?,
    val avatar: UserAvatar,
    @SerialName("subject_amount")
    val subjectAmount: Int
)
