/*
 * Serializable league ranking data, whose title is decoded from the league_name key.
 */
package ir.taldalia.zibazi.model.league.ranking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeagueRankingBody(
    val number: Int,
    val rank: List<Rank>,
    @SerialName("league_name")
    val leagueTitle: String,
)
