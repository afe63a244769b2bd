/*
 * Wraps a league ranking body in a serializable Result subtype.
 */
package ir.taldalia.zibazi.model.league.ranking

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class LeagueRankingResult(
    val body: LeagueRankingBody,
): Result()
