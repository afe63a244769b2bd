/*
 * Wraps remote and local data sources so the game screens receive `State` values as Flows running
 * on `Dispatchers.IO`. Most methods make one remote call, post code 409 to the EventBus, then emit
 * `Success` with the body or `Error` wrapping an `HttpException`, and route thrown exceptions
 * through `safeApiCallCatch`. `sendEndGameData` chains three stages: it submits the results,
 * downloads the zilibizion file with byte progress, then fetches missing media files in parallel.
 * It finally re-emits the submit response. `fileManager`'s directories act as a cache between
 * calls: files found there are not fetched again.
 */
package ir.taldalia.zibazi.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.taldalia.zibazi.data.local.LocalDataSource
import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.end_game.EndGameDataResult
import ir.taldalia.zibazi.model.game.start.GameDetail
import ir.taldalia.zibazi.model.live.LiveDataResult
import ir.taldalia.zibazi.model.web_game.WebGameJson
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.downloadErrorHandler
import ir.taldalia.zibazi.util.downloadWithProgress
import ir.taldalia.zibazi.util.extractFileNameFromUrl
import ir.taldalia.zibazi.util.safeApiCallCatch
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Implements `GameInfoRepository`; Hilt supplies the data sources, `FileManager` and the
 * application `Context`.
 */
class GameInfoRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val fileManager: FileManager,
    @ApplicationContext val context: Context
) : GameInfoRepository {

    /**
     * Collectors see `Progress` first, then the zilibizion download's progress and errors, then
     * the submit `Success` once all media files are present. Any exception thrown along the way
     * ends the flow with a single `Error`.
     */
    override fun sendEndGameData(requestBody: RequestBody): Flow<State<EndGameDataResult>> {
        return flow {
            emit(State.Progress())
            // `last()` keeps only the final state of this inner request, so its own `Progress` is
            // dropped and the result can be inspected before any file work.
            val endGameDataResponse = flow {
                emit(State.Progress())
                val response = remoteDataSource.sendEndGameData(requestBody)
                val body = response.body()
                // The 409 code is posted whether or not the body is usable; the same check appears
                // in every remote method below.
                if(response.code() == 409)
                    EventBus.getDefault().post(409)
                if (response.isSuccessful && body != null)
                    emit(State.Success(body))
                else
                    emit(State.Error(HttpException(response)))
            }.catch(safeApiCallCatch()).flowOn(Dispatchers.IO).last()

            // On a failed submit, nothing is downloaded and the error is the last emission.
            if(endGameDataResponse is State.Error) {
               emit(endGameDataResponse)
                return@flow
            }

            val endGameData = (endGameDataResponse as State.Success).data.body
            // The file name taken from the URL marks the version of the zilibizion file.
            val zilibizionFileName = extractFileNameFromUrl(endGameData.zilibizion.post)

            // If no file of that name exists, the whole directory is cleared so older versions do
            // not pile up. For example, a directory holding `a.webp` is wiped when the URL now
            // ends in `b.webp`.
            val isDifferentZilibizionFileVersion =
                !File(fileManager.zilibizionDir, zilibizionFileName).exists()
            if (isDifferentZilibizionFileVersion)
                fileManager.zilibizionDir.deleteRecursively()

            val targetDirectory = fileManager.zilibizionDir
            val downloadingFlow = flow {
                emit(State.Progress())
                // The response is fetched before the local file is checked, so a request is made
                // even when the file turns out to be complete.
                val test = remoteDataSource.download(endGameData.zilibizion.post)
                val testBody = test.body()
                if(!test.isSuccessful || testBody == null) {
                    emit(State.Error(HttpException(test)))
                    return@flow
                }
                val testFile = File(targetDirectory, zilibizionFileName)

                // A missing file has length 0, so any non-empty body triggers a download. A partly
                // written file differs in size and is replaced with an empty one before rewriting.
                if(testBody.contentLength() != testFile.length()) {
                    if(testFile.exists()) {
                        testFile.run {
                            delete()
                            createNewFile()
                        }
                    }
                    testBody.downloadWithProgress(
                        targetDirectory,
                        zilibizionFileName
                    ).collect {
                        emit(it)
                    }
                } else {
                    // An already complete file is reported as one of one bytes done, then returned
                    // as is.
                    emit(State.Progress(1, 1))
                    emit(State.Success(testFile))
                }

            }.catch(downloadErrorHandler(
                targetDirectory = targetDirectory,
                fileName = zilibizionFileName
            ))

            // Forward download progress and errors; the downloaded file itself is not emitted
            downloadingFlow.flowOn(Dispatchers.IO).collect {
                // `Success` carrying the file is dropped. An `Error` is forwarded, but the method
                // still goes on to the media downloads.
                when {
                    it is State.Progress -> {
                        emit(State.Progress(it.totalBytes, it.downloadedBytes))
                    }
                    it is State.Error -> {
                        emit(State.Error(it.error))
                    }
                }
            }

            val mediaFiles = endGameData.games.toDownloadableFileList(fileManager).toMutableList()
            val test = endGameData.test
            if(test != null)
                // The test image is saved as `<name>.webp` in `testsDir` and is fetched from the
                // test's `baseUrl` followed by `image.webp`.
                mediaFiles.add(
                    DownloadableFile(
                        savingDirectory = fileManager.testsDir,
                        fileName = "${test.name}.webp",
                        url = test.let { it.baseUrl + "image.webp" }
                    )
                )

            // A null loading image clears the loading-images directory. Otherwise the image is
            // downloaded below only if `loadingImageFile` is missing.
            val isDifferentVersionResult = endGameData.loadingImage == null
            if (isDifferentVersionResult)
                fileManager.loadingImagesDir.deleteRecursively()

            if (!fileManager.loadingImageFile.exists() && endGameData.loadingImage != null)
                mediaFiles += DownloadableFile(
                    file = fileManager.loadingImageFile,
                    url = endGameData.loadingImage
                )

            // Download missing media files in parallel, emitting percentage progress
            if (mediaFiles.isNotEmpty())
                // The percentages are consumed by `last()` and never reach the caller; collecting
                // them simply runs every download to completion. If any download throws,
                // `coroutineScope` cancels the others and the exception reaches the outer `catch`.
                flow {
                    coroutineScope {
                        // The list keeps the jobs in `mediaFiles` order so they can be awaited one
                        // by one below.
                        val deferreds = mutableListOf<Deferred<Unit>>()
                        emit(0)
                        mediaFiles.forEach { downloadable ->
                            val deferred = async {
                                val finalFile = File(
                                    downloadable.savingDirectory,
                                    downloadable.fileName
                                )
                                // The directory is created before the write so `writeBytes` has a
                                // parent to write into.
                                downloadable.savingDirectory.mkdirs()
                                // Files already on disk are skipped without a size check, unlike
                                // the zilibizion file.
                                if (!finalFile.exists()) {
                                    val response =
                                        remoteDataSource.download(downloadable.url)
                                    val body = response.body()
                                    if (response.isSuccessful && body != null)
                                        // The whole body is read into memory and written in one
                                        // step.
                                        finalFile.writeBytes(body.bytes())
                                    else
                                        throw HttpException(response)
                                }
                            }
                            deferred.start()
                            deferreds += deferred
                        }
                        // Progress is emitted before each await. With four files the values are 0,
                        // 25, 50, 75 and 100, and 100 appears before the last file has finished.
                        var progress = 0
                        deferreds.forEach {
                            progress += 1
                            emit(progress * 100 / mediaFiles.size)
                            it.await()
                        }
                    }
                }.flowOn(Dispatchers.IO).last()

            // The original submit `Success` is emitted only after every media file exists.
            emit(endGameDataResponse)
        }.catch {
            emit(State.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reads straight from local storage, with no Flow or `State` wrapper.
     */
    override suspend fun getCurrentUserPhoneNumber(): String? {
        return localDataSource.getPhoneNumber()
    }

    /**
     * Starts the named test; a missing body on a 2xx response is still reported as `Error`.
     */
    override fun startTest(testName: String): Flow<State<Result>> {
        return flow {
            emit(State.Progress())
            val response = remoteDataSource.startTest(testName)
            val body = response.body()
            if(response.code() == 409)
                EventBus.getDefault().post(409)
            if (response.isSuccessful && body != null)
                emit(State.Success(body))
            else
                emit(State.Error(HttpException(response)))
        }.catch(safeApiCallCatch()).flowOn(Dispatchers.IO)
    }

    /**
     * Fetches general info for `gameId` as a `Result`.
     */
    override fun getGameInfo(gameId: Int): Flow<State<Result>> {
        return flow<State<Result>> {
            emit(State.Progress())
            val response =  remoteDataSource.getGameInfo(gameId)
            val body = response.body()
            if(response.code() == 409)
                EventBus.getDefault().post(409)
            if (response.isSuccessful && body != null) {
                emit(State.Success(body))
            } else {
                emit(State.Error(HttpException(response)))
            }
        }.catch(safeApiCallCatch()).flowOn(Dispatchers.IO)
    }

    /**
     * Starts a web game for `gameId`, using the same `State` sequence as the other remote calls.
     */
    override fun startWebGame(gameId: Int): Flow<State<Result>> {
        return flow<State<Result>> {
            emit(State.Progress())
            val response = remoteDataSource.startWebGame(gameId)
            val body = response.body()
            if(response.code() == 409)
                EventBus.getDefault().post(409)
            if (response.isSuccessful && body != null) {
                emit(State.Success(body))
            } else {
                emit(State.Error(HttpException(response)))
            }
        }.catch(safeApiCallCatch()).flowOn(Dispatchers.IO)
    }

    /**
     * Queries the live status and emits `LiveDataResult` on success.
     */
    override fun checkLive(): Flow<State<LiveDataResult>> {
        return flow {
            emit(State.Progress())
            val response = remoteDataSource.checkLive()
            val body = response.body()
            if(response.code() == 409)
                EventBus.getDefault().post(409)
            if (response.isSuccessful && body != null)
                emit(State.Success(body))
            else
                emit(State.Error(HttpException(response)))
        }.catch(safeApiCallCatch()).flowOn(Dispatchers.IO)
    }

    /**
     * Takes no arguments; the server decides which digital game is replaced.
     */
    override fun replaceDigitalGame(): Flow<State<Result>> {
        return flow {
            emit(State.Progress())
            val response = remoteDataSource.replaceDigitalGame()
            val body = response.body()
            if(response.code() == 409)
                EventBus.getDefault().post(409)
            if (response.isSuccessful && body != null)
                emit(State.Success(body))
            else
                emit(State.Error(HttpException(response)))
        }.catch(safeApiCallCatch()).flowOn(Dispatchers.IO)
    }

    /**
     * Returns the game's detail typed as `GameDetail` instead of `Result`.
     */
    override fun getGameDetail(gameId: Int): Flow<State<GameDetail>> {
        return flow<State<GameDetail>> {
            emit(State.Progress())
            val response = remoteDataSource.getGameDetail(gameId)
            val body = response.body()
            if(response.code() == 409)
                EventBus.getDefault().post(409)
            if (response.isSuccessful && body != null) {
                emit(State.Success(body))
            } else {
                emit(State.Error(HttpException(response)))
            }
        }.catch(safeApiCallCatch()).flowOn(Dispatchers.IO)
    }

    /**
     * Returns the web game description parsed as `WebGameJson`.
     */
    override fun getWebGameDetail(gameId: Int): Flow<State<WebGameJson>> {
        return flow {
            emit(State.Progress())
            val response = remoteDataSource.getWebGameDetail(gameId)
            val body = response.body()
            if(response.code() == 409)
                EventBus.getDefault().post(409)
            if (response.isSuccessful && body != null) {
                emit(State.Success(body))
            } else {
                emit(State.Error(HttpException(response)))
            }
        }.catch(safeApiCallCatch()).flowOn(Dispatchers.IO)
    }

}
