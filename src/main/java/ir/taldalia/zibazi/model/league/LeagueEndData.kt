package ir.taldalia.zibazi.model.league

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents [ir.taldalia.zibazi.model.league.LeagueLevel]'s end data
 */
@Serializable
data class LeagueEndData(
    val point: Int,
    @SerialName("point_list") val pointList: List<Int>,
    @SerialName("reaction_point") val reaction: Int,
    @SerialName("reaction_list") val reactionList: List<Int>
)
