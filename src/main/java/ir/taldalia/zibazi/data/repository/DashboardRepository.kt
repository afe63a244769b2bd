/*
 * Declares the dashboard requests. Each one returns a Flow of State around its result type, so
 * callers collect the request's outcome instead of getting a value directly.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.lottery.LotteryResult
import ir.taldalia.zibazi.model.stat.StatResult
import ir.taldalia.zibazi.model.user_stats.UserStatsDataResult
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    /**
     * userId is passed unchanged to the remote lookup in the implementation.
     */
    fun getUserStats(userId: Int): Flow<State<UserStatsDataResult>>

    fun getStat(): Flow<State<StatResult>>

    fun zilibizion(): Flow<State<Result>>

    fun getLotteryPrize(): Flow<State<LotteryResult>>
}
