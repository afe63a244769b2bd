/*
 * Sends an avatar selection and reports it through the collector: first progress, then either
 * success carrying the body or an error wrapping the response.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.avatar.AvatarData
import ir.taldalia.zibazi.util.State

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

internal suspend fun FlowCollector<State<Result>>.safeSelectAvatar(
    remoteDataSource: RemoteDataSource,
    avatarData: AvatarData
) {
    emit(State.Progress())

    remoteDataSource.selectAvatar(avatarData).run {
        body().also {
            // A 409 status is also posted as the integer 409 on the default EventBus, ahead of the
            // error state emitted for it.
            if (code() == 409) EventBus.getDefault().post(409)
        }.let {
            if (isSuccessful && (it != null)) emit(State.Success(it)) else emit(State.Error(HttpException(this)))
        }
    }
}
