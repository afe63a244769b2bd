/*
 * Implements DashboardRepository by forwarding each call to the injected RemoteDataSource inside
 * safeApiCall, which produces the Flow of State returned to callers. Results are neither cached
 * nor transformed here, and the data source is the only dependency.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.lottery.LotteryResult
import ir.taldalia.zibazi.model.stat.StatResult
import ir.taldalia.zibazi.model.user_stats.UserStatsDataResult
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DashboardRepositoryImp @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    DashboardRepository {
    /**
     * The request is only built here; whatever safeApiCall does with the lambda determines when it
     * runs.
     */
    override fun getUserStats(userId: Int): Flow<State<UserStatsDataResult>> = safeApiCall {
        remoteDataSource.getUserStats(userId = userId)
    }

    override fun getStat(): Flow<State<StatResult>> = safeApiCall {
        remoteDataSource.getStat()
    }

    override fun zilibizion(): Flow<State<Result>> = safeApiCall {
        remoteDataSource.zilibizion()
    }

    override fun getLotteryPrize(): Flow<State<LotteryResult>> = safeApiCall {
        remoteDataSource.getLotteryPrize()
    }
}
