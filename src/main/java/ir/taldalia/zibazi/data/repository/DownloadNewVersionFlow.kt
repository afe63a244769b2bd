/*
 * Fetches the new app version and stores it as name inside dir, reporting Progress, download
 * states and then Success or Error to the collector. If the server's content length equals the
 * existing file's size, the download is skipped and the file already on disk is returned.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.downloadWithProgress
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class DownloadNewVersionFlow(
    private val repository: LoginRepositoryImp,
    private val dir: File,
    private val name: String
) {
    suspend operator fun invoke(collector: FlowCollector<State<File>>) {
        collector.emit(State.Progress())
        val response = repository.remoteDataSource.downloadNewVersion()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val file = File(dir, name)
            // Download again unless the local file already has the full length
            if (body.contentLength() != file.length()) {
                // An existing file of the wrong size is emptied before the download writes to it.
                // A missing file has length 0, so it skips this step and goes straight to the
                // download.
                if (file.exists()) {
                    file.delete()
                    file.createNewFile()
                }
                downloadWithProgress(body, dir, name)
                    .collect(DownloadNewVersionCollector(collector))
            } else {
                // Progress(1, 1) reports the transfer as complete before Success hands back the
                // existing file.
                collector.emit(State.Progress(1, 1))
                collector.emit(State.Success(file))
            }
        } else
            collector.emit(State.Error(HttpException(response)))
    }
}
