/*
 * Wraps the remote avatar-equipment request in a flow that emits a progress state, then one error
 * state carrying an HttpException or one success state with the body.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.avatar.equipment.AvatarEquipmentResult
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

private fun LoginRepositoryImp.getAvatarEquipmentFlow(): Flow<State<AvatarEquipmentResult>> {
    return flow {
        emit(State.Progress())

        // Api call
        val response = remoteDataSource.getAvatarEquipment()
        val body = response.body()

        // Handle conflict
        if (response.code() == 409)
            // A 409 is only broadcast here; it is not successful, so the error below is still
            // emitted.
            EventBus.getDefault().post(409)

        // Error handling
        if (response.isSuccessful.not() || body == null) {
            emit(State.Error(HttpException(response)))
            return@flow
        }

        emit(State.Success(body))
    }
}
