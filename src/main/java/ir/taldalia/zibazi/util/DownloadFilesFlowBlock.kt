/*
 * Downloads all listed files concurrently in the given scope and reports progress to the collector
 * as integer percentages, starting at 0 and rising once per download in list order.
 */
package ir.taldalia.zibazi.util

import ir.taldalia.zibazi.model.DownloadableFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class DownloadFilesFlowBlock(
    private val flow: FlowCollector<Int>,
    private val downloadableFileList: List<DownloadableFile>,
    private val request: suspend (url: String) -> Response<ResponseBody>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferredList = mutableListOf<Deferred<Unit>>()
        flow.emit(0)
        downloadableFileList.forEach { downloadable ->
            val deferred = scope.async {
                DownloadAsyncBlock(downloadable, request).run()
            }
            deferred.start()
            deferredList.add(deferred)
        }
        // Progress is reported in percent before waiting on each download
        deferredList.forEachIndexed { i, deferred ->
            flow.emit(100 * (i + 1) / downloadableFileList.size)
            // await rethrows a failed download's exception, which ends the remaining progress
            // reports.
            deferred.await()
        }
    }

}
