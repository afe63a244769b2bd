/*
 * Requests the battery prize from the remote source and reports it to the collector: Progress,
 * then Success with the body or Error built from the response.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.battery.prize.BatteryPrizeResult
import ir.taldalia.zibazi.util.State
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class CollectBatteryPrizeFlow(
    private val repository: LoginRepositoryImp
) {
    suspend operator fun invoke(collector: FlowCollector<State<BatteryPrizeResult>>) {
        collector.emit(State.Progress())
        val response = repository.remoteDataSource.collectBatteryPrize()
        val result = response.body()
        // A 409 reply is also posted on the default EventBus; this branch does not return, so the
        // Error emission still follows.
        if (response.code() == HttpURLConnection.HTTP_CONFLICT)
            EventBus.getDefault().post(HttpURLConnection.HTTP_CONFLICT)
        if (response.isSuccessful && result != null)
            collector.emit(State.Success(result))
        else
            collector.emit(State.Error(HttpException(response)))
    }
}
