/*
 * Fetches the ranking for one subject and emits Progress, then either Success with the body or
 * Error wrapping an HttpException.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.ranking.RankingResult
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

internal suspend inline fun FlowCollector<State<RankingResult>>.getUserRankingSafe(
    repository: LoginRepositoryImp,
    subject: String
) {
    emit(State.Progress())
    val response = repository.remoteDataSource.getRanking(subject)

    val body = response.body()

    // A 409 status is also posted as the integer 409 on the default EventBus.
    if (response.code() == 409) EventBus.getDefault().post(409)

    if (!response.isSuccessful || body == null)
        emit(State.Error(HttpException(response)))
    else emit(State.Success(body)
)
}
