/*
 * Starts concurrent downloads of all listed files in one coroutine scope and emits integer
 * progress percentages, beginning with 0, to the collecting flow.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.DownloadableFile
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

inline suspend fun FlowCollector<Int>.downloadAllFiles(
    downloadableFileList: List<DownloadableFile>,
    source: RemoteDataSource
) {
    return coroutineScope<Unit> {
        val jobs = mutableListOf<Deferred<Unit>>()

        emit(0)


        for (file in downloadableFileList) {
            val deferred = async {
                downloadSingleFile(
                    file, source
                )
            }
            deferred.start()
            jobs.add(deferred)
        }

        var finished = 0

        // With four files the values are 25, 50, 75 and 100; an empty list emits only 0, so the
        // division never sees zero.
        for (job in jobs) {
            finished++

            val percent = finished * 100 / downloadableFileList.size

            emit(percent)

            job.await()
        }
    }
}
