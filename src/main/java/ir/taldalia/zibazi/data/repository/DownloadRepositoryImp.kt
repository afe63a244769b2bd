/*
 * Downloads remote files into local directories and reports progress as flows of State, all run on
 * Dispatchers.IO. getFile streams one file, reusing the local copy when its size equals the
 * response's content length, and passes any thrown failure to downloadErrorHandler. getFiles
 * downloads a list concurrently, skipping files that already exist, then emits percentages and one
 * final Success or Error.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.downloadErrorHandler
import ir.taldalia.zibazi.util.downloadWithProgress
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

class DownloadRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : DownloadRepository {
    override fun getFile(
        downloadableFile: DownloadableFile
    ): Flow<State<File>> {
        val savingDirectory = downloadableFile.savingDirectory
        val filename = downloadableFile.fileName

        return flow<State<File>> {
            emit(State.Progress())
            val downloadResposne = remoteDataSource.download(downloadableFile.url)
            val body = downloadResposne.body()

            // A failed response or missing body ends the flow after a single Error wrapping the
            // response, and nothing is written.
            if (!downloadResposne.isSuccessful || body == null) {
                emit(State.Error(HttpException(downloadResposne)))
                return@flow
            }

            val savedFile = File(savingDirectory, filename)

            // Re-download only when the local copy's size differs from the remote one
            if (body.contentLength() != savedFile.length()) {
                // Replaces a stale copy with an empty file before the new download is written into
                // it.
                if (savedFile.exists()) {
                    savedFile.delete()
                    savedFile.createNewFile()
                }
                body.downloadWithProgress(savingDirectory, filename).collect {
                    emit(it)
                }
            } else {
                // When the sizes match, full progress and the existing file are emitted, though
                // the request was still made.
                emit(State.Progress(1, 1))
                emit(State.Success(savedFile))
            }

        }.catch(downloadErrorHandler(savingDirectory, filename)).flowOn(Dispatchers.IO).flowOn(Dispatchers.IO)
    }

    override fun getFiles(downloadableFileList: List<DownloadableFile>): Flow<State<*>> =
        flow<State<Any?>> {
            flow{

                coroutineScope {
                    // Collectors see 0 before any download completes.
                    emit(0)

                    val deferredList = mutableListOf<Deferred<Unit>>()
                    downloadableFileList.forEach {
                        deferredList.add(
                            async {
                                val file = File(it.savingDirectory, it.fileName)
                                it.savingDirectory.mkdirs()
                                // An existing file is kept whatever its size, unlike in getFile.
                                if (file.exists()) return@async

                                val downloadedResponse = remoteDataSource.download(it.url)

                                val body = downloadedResponse.body()
                                if(!downloadedResponse.isSuccessful || body == null){
                                    throw HttpException(downloadedResponse)
                                }
                                // The whole body is read into memory and written in one call.
                                file.writeBytes(body.bytes())
                            }.apply { start() }
                        )
                    }

                    // With 4 files this emits 25, 50, 75 and 100, each just before awaiting that
                    // file's job; an empty list emits nothing here.
                    deferredList.forEachIndexed { index, deferred ->
                        emit((index + 1) * 100 / downloadableFileList.size)
                        // await rethrows a job's exception, coroutineScope cancels the others, and
                        // the outer catch emits it as Error.
                        deferred.await()
                    }

                }
            }.flowOn(Dispatchers.IO)
                .onEach {
                    emit(State.Progress(100, it))
                }.collect()

            // Success carries null because no single file is returned.
            emit(State.Success(null))
        }.catch { emit(State.Error(it)) }.flowOn(Dispatchers.IO)
}
