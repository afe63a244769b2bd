/*
 * Declares the league requests: reading details and rankings, and starting and ending a league.
 * Each request returns a Flow of State.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.league.LeagueResult
import ir.taldalia.zibazi.model.league.ranking.LeagueRankingResult
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface LeagueRepository {

    fun getLeagueDetail(): Flow<State<LeagueResult>>

    fun startLeague(): Flow<State<Result>>

    fun endLeague(requestBody: RequestBody): Flow<State<Result>>

    /**
     * number is nullable, so a ranking can be requested without it.
     */
    fun getLeagueRanking(number: Int?): Flow<State<LeagueRankingResult>>

}
