package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.game_data.DashboardDataBody
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.downloadWithProgress
import ir.taldalia.zibazi.util.extractFileNameFromUrl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

private suspend fun LoginRepositoryImp.downloadZilibizion(
    dashboardDataBody: DashboardDataBody,
    progressCollector: FlowCollector<Int>,
) {
    val zilibizionFileName = dashboardDataBody.zilibizion.post.extractFileNameFromUrl()
    // When the file named by the URL is absent, the whole directory is cleared so only the current
    // file stays.
    if (File(fileManager.zilibizionDir, zilibizionFileName).exists().not()) {
        fileManager.zilibizionDir.deleteRecursively()
    }
    val zilibizionDir = fileManager.zilibizionDir

    flow {
        emit(State.Progress())

        // Call api
        val response = remoteDataSource.download(dashboardDataBody.zilibizion.post)
        val body = response.body()

        // Error handling
        if (response.isSuccessful.not() || body == null) {
            emit(State.Error(HttpException(response)))
            return@flow
        }

        // Save local
        val fileForDownload = File(zilibizionDir, zilibizionFileName)
        // Equal sizes count as already downloaded; an unknown length (-1) never matches, so it
        // always downloads.
        if (body.contentLength() != fileForDownload.length()) {
            // A file of the wrong size is replaced by an empty one before writing.
            if (fileForDownload.exists()) {
                fileForDownload.delete()
                fileForDownload.createNewFile()
            }
            body.downloadWithProgress(
                destinationDir = zilibizionDir,
                filename = zilibizionFileName,
            ).collect { state -> emit(state) }
        } else {
            // A cached file reports full progress at once.
            emit(State.Progress(1, 1))
            emit(State.Success(fileForDownload))
        }
    }
        .catch { error ->
            // Drop the partially downloaded file
            File(zilibizionDir, zilibizionFileName).delete()
            emit(State.Error(error))
        }
        .flowOn(Dispatchers.IO)
        .collect {
            // Only progress values and errors reach the caller: Success is dropped and an Error is
            // rethrown here.
            if (it is State.Progress) progressCollector.emit(it.progress)
            if (it is State.Error) {
                throw it.error
            }
        }
}
