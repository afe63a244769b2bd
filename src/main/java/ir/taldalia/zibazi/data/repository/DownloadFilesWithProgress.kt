/*
 * Starts every download at once and emits progress as whole percentages, beginning with 0. An
 * empty list emits only that 0.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.DownloadableFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.downloadFilesWithProgress(
    collector: FlowCollector<Int>,
    downloadableFileList: List<DownloadableFile>,
    source: RemoteDataSource
) {
    val deferredList = mutableListOf<Deferred<Unit>>()

    collector.emit(0)

    // async already schedules each job, so start() has no further effect here.
    for (file in downloadableFileList) async { downloadFile(file, source) }.also { deferredList += it }.start()

    // Emits the percentage of files handled so far before awaiting each download
    deferredList.forEachIndexed { index, downloadDeferred ->
        collector.emit(index.inc().times(100).div(downloadableFileList.size))
        // With three files the values are 33, 66 and 100. Each is emitted before its await, so 100
        // can arrive while the last download is still running.
        downloadDeferred.await()
    }
}
