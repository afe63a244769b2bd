/*
 * Requests a level-up and emits Progress, then Success with the body, or Error wrapping an
 * HttpException when the status fails or the body is null.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.level.up.LevelUpResult
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

internal suspend inline fun FlowCollector<State<LevelUpResult>>.levelUpSafe(
    repository: LoginRepositoryImp
) {
    emit(State.Progress())
    val response = repository.remoteDataSource.levelUp()

    val body = response.body()

    // Status 409 is also posted as the integer 409 on the default EventBus; Error is still emitted
    // afterwards.
    if (response.code() == 409) EventBus.getDefault().post(409)

    if (!response.isSuccessful || body == null)
        emit(State.Error(HttpException(response)))
    else emit(
        State.Success(
            body
        )
    )
}
