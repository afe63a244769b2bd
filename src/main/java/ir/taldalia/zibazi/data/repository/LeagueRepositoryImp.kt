/*
 * Turns each league call on the remote data source into a cold Flow of State values: collecting it
 * emits Progress, then makes the request, then emits either Success with the response body or
 * Error. All four methods follow the same steps, and a 409 reply is also posted as the plain
 * integer 409 on the default EventBus. Nothing is sent until a collector subscribes, and
 * collecting again sends the request again. flowOn(Dispatchers.IO) moves the request and the
 * EventBus post off the collector's dispatcher.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.league.LeagueResult
import ir.taldalia.zibazi.model.league.ranking.LeagueRankingResult
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Keeps no state of its own beyond the injected data source, so one instance can serve any number
 * of flows at once.
 */
class LeagueRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : LeagueRepository {

    override fun getLeagueDetail(): Flow<State<LeagueResult>> {
        // The catch step sits before flowOn and turns any exception thrown upstream, such as a
        // network failure, into State.Error, so collectors receive errors as values rather than
        // exceptions.
        return flow<State<LeagueResult>> {
            emit(State.Progress())
            val response = remoteDataSource.getLeagueDetail()
            val result = response.body()
            // Broadcast a 409 (conflict) status code to subscribers
            if (response.code() == 409) {
                EventBus.getDefault().post(409)
            }
            // A success code with a null body still counts as an error. For example, a 204 reply
            // goes to the else branch and is emitted as an HttpException that wraps the response.
            if (response.isSuccessful && result != null) {
                emit(State.Success(result))
            } else {
                // On a 409 this runs after the EventBus post, so subscribers get both the
                // broadcast and this Error.
                emit(State.Error(HttpException(response)))
            }
        }.catch { emit(State.Error(it)) }.flowOn(Dispatchers.IO)
    }

    override fun startLeague(): Flow<State<Result>> {
        return flow<State<Result>> {
            emit(State.Progress())
            val response = remoteDataSource.startLeague()
            val result = response.body()
            // Broadcast a 409 (conflict) status code to subscribers
            if (response.code() == 409) {
                EventBus.getDefault().post(409)
            }
            if (response.isSuccessful && result != null) {
                emit(State.Success(result))
            } else {
                emit(State.Error(HttpException(response)))
            }
        }.catch { emit(State.Error(it)) }.flowOn(Dispatchers.IO)
    }

    /**
     * The request body is forwarded unchanged, so the caller is responsible for its content and
     * media type.
     */
    override fun endLeague(requestBody: RequestBody): Flow<State<Result>> {
        return flow<State<Result>> {
            emit(State.Progress())
            val response = remoteDataSource.endLeague(requestBody)
            val result = response.body()
            // Broadcast a 409 (conflict) status code to subscribers
            if (response.code() == 409) {
                EventBus.getDefault().post(409)
            }
            if (response.isSuccessful && result != null) {
                emit(State.Success(result))
            } else {
                emit(State.Error(HttpException(response)))
            }
        }.catch { emit(State.Error(it)) }.flowOn(Dispatchers.IO)
    }

    /**
     * The nullable number is passed to the data source as it is, with no default chosen here.
     */
    override fun getLeagueRanking(number: Int?): Flow<State<LeagueRankingResult>> {
        return flow<State<LeagueRankingResult>> {
            emit(State.Progress())
            val response = remoteDataSource.getLeagueRanking(number)
            val result = response.body()
            // Broadcast a 409 (conflict) status code to subscribers
            if (response.code() == 409) {
                EventBus.getDefault().post(409)
            }
            if (response.isSuccessful && result != null) {
                emit(State.Success(result))
            } else {
                emit(State.Error(HttpException(response)))
            }
        }.catch { emit(State.Error(it)) }.flowOn(Dispatchers.IO)
    }
}
