/*
 * Runs the batch download inside a child coroutine scope, so the call returns only after every
 * started download finishes, or fails when one of them fails.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.DownloadableFile

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.downloadFilesFlow(
    downloadableFileList: List<DownloadableFile>,
    source: RemoteDataSource
) {
    coroutineScope {
        downloadFilesWithProgress(this@downloadFilesFlow, downloadableFileList, source)
    }
}
