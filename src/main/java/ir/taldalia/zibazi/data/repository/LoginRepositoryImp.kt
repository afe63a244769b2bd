/*
 * Implements LoginRepository by pairing server calls through RemoteDataSource with account and
 * setting storage in LocalDataSource and file locations from FileManager. Most remote operations
 * return a cold Flow of State that runs on Dispatchers.IO and turns thrown errors into
 * State.Error, so callers only react to Progress, Success or Error. The heavier flows first fetch
 * server data and then download the files it names into FileManager directories. They skip work
 * when a stored check code, an existing file or a matching length shows the data is already
 * present. Simple getters and setters forward to LocalDataSource unchanged.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.local.LocalDataSource
import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.PhoneNumber
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.avatar.AvatarData
import ir.taldalia.zibazi.model.avatar.equipment.AvatarEquipmentResult
import ir.taldalia.zibazi.model.battery.prize.BatteryPrizeResult
import ir.taldalia.zibazi.model.game_data.DashboardDataBody
import ir.taldalia.zibazi.model.game_data.DashboardDataResult
import ir.taldalia.zibazi.model.level.up.LevelUpResult
import ir.taldalia.zibazi.model.otp.OtpData
import ir.taldalia.zibazi.model.otp.OtpResult
import ir.taldalia.zibazi.model.ranking.RankingResult
import ir.taldalia.zibazi.model.update.ForceUpdateResult
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.downLoadFile
import ir.taldalia.zibazi.util.download
import ir.taldalia.zibazi.util.downloadFiles
import ir.taldalia.zibazi.util.downloadWithProgress
import ir.taldalia.zibazi.util.extractFileNameFromUrl
import ir.taldalia.zibazi.util.findFileByPrefix
import ir.taldalia.zibazi.util.safeApiCall

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

/**
 * Holds no state beyond the three injected collaborators. Directories come from fileManager,
 * except in checkPhoneNumber, which builds a FileManager for the number being checked.
 */
class LoginRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val fileManager: FileManager
) : LoginRepository {
    /**
     * A failed upload throws HttpException, which stops the loop and leaves that folder and every
     * later one on disk. catch then turns it into a single State.Error. With no folders, or none
     * holding a result file, only Success(null) is emitted. A null from listFiles counts as an
     * empty list.
     */
    override suspend fun sendTestsResult(): Flow<State<*>> = flow<State<Any?>> {
        val testDirs = fileManager.testsDir.listFiles()?.filter { it.isDirectory } ?: emptyList()

        // Each test that has a result file is sent, and its folder is removed once the server takes it.
        for (testDir in testDirs) {
            val jsonFile = fileManager.getTestResultFile(testDir.name)
            if (jsonFile.exists()) {
                val jsonRequestBody = createJsonRequestBodyFromFile(jsonFile)
                val response = remoteDataSource.sendTestResult(testDir.name, jsonRequestBody)
                if (response.isSuccessful) {
                    testDir.deleteRecursively()
                } else {
                    throw HttpException(response)
                }
            }
        }

        emit(State.Success(null))

    }.catch {
        emit(State.Error(it))
    }.flowOn(Dispatchers.IO)

    /**
     * Reads the whole file into memory and tags it application/json. A read failure throws, and
     * the calling flow's catch turns it into State.Error.
     */
    private fun createJsonRequestBodyFromFile(jsonFile: File): RequestBody {
        val jsonString = jsonFile.readText()

        val mediaType = "application/json".toMediaTypeOrNull()
        return jsonString.toRequestBody(mediaType)
    }

    override suspend fun switchAccount(account: Account) {
        localDataSource.switchAccount(account)
    }

    /**
     * Emits Progress and then calls the server. On success it ends with Success(null) when no
     * loading image URL is given; otherwise it emits whatever State downLoadFile returns for that
     * image. An HTTP 409 is posted to the default EventBus instead of being emitted, so the flow
     * ends after Progress alone.
     */
    override fun checkPhoneNumber(phoneNumber: PhoneNumber): Flow<State<out File?>> = flow {
        emit(State.Progress())
        val response = remoteDataSource.checkPhoneNumber(phoneNumber)
        val loginResult = response.body()
        if (response.isSuccessful && loginResult != null) {

            val imageUrl = loginResult.body.loadingImage
            if (imageUrl == null) {
                emit(State.Success(null))
                return@flow
            }

            // Saved in the signing-in account's own folder, under the name LoadingView finds
            // there, so each account keeps its own loading image.
            val destinationDir = FileManager(phoneNumber.phoneNumber, fileManager.context).loadingImagesDir
            // Only the file name is taken from the current fileManager; the directory is the one
            // built for the checked phone number above.
            val fileName = fileManager.loadingImageFile.name

            val result = downLoadFile(destinationDir, fileName) { remoteDataSource.download(imageUrl) }
            emit(result)
        } else {
            if(response.code() == 409){
                EventBus.getDefault().post(409)
                return@flow
            }
            emit(State.Error(HttpException(response)))
        }

    }.flowOn(Dispatchers.IO)
        .catch {
            // This catch sits after flowOn, so it receives errors thrown upstream on the IO
            // dispatcher, network failures included, and emits the Error in the collector's
            // context.
            emit(State.Error(it))
        }

    /**
     * Re-downloads the avatars only when the server's avatarCheckCode differs from the stored one;
     * an equal code ends at once with Success(null). A 409 is posted to EventBus, and because
     * Retrofit counts only 2xx as successful, it then falls through to the thrown HttpException.
     */
    override suspend fun showAvatar(): Flow<State<Any?>> = flow<State<Any?>> {
        val response = remoteDataSource.showAvatar()
        val useCaseResult = response.body()
        if(response.code() == 409){
            EventBus.getDefault().post(409)
        }
        if (response.isSuccessful && useCaseResult != null) {
            val currentCheckAvatarCode = localDataSource.getCheckAvatarCode()
            val newAvatarCode = useCaseResult.body.avatarCheckCode
            if (newAvatarCode == currentCheckAvatarCode){
                emit(State.Success(null))
                return@flow
            }
            // Clearing the whole directory first means avatars no longer listed by the server also
            // disappear locally.
            fileManager.avatarsDir.deleteRecursively()
            val listOfDownloadableFile = useCaseResult.toDownloadableList(fileManager)
            // Throwable items from downloadFiles are forwarded as State.Error without stopping
            // collection. After that the new code is stored and Success is emitted.
            downloadFiles(listOfDownloadableFile, remoteDataSource::download)
                .onEach {
                    if (it is Throwable) {
                        emit(State.Error(it))
                    }
                }
                .collect()
            localDataSource.setCheckAvatarCode(useCaseResult.body.avatarCheckCode)
            emit(State.Success(null))
        } else {
            throw HttpException(response)
        }
    }.catch {
        emit(State.Error(it))
    }.flowOn(Dispatchers.IO)

    /**
     * Fetches the dashboard, downloads the zilibizion file and asks fileManager to delete expired
     * league files for the current title. It then downloads the image list and emits Success with
     * the full result. Each download error item becomes a State.Error before that Success. A
     * non-2xx response, including 409 after its EventBus post, throws and becomes State.Error.
     */
    override fun getDashboardData(): Flow<State<DashboardDataResult>> = flow {
        emit(State.Progress())
        val response = remoteDataSource.getDashboardData()
        val useCaseResult = response.body()
        if(response.code() == 409){
            EventBus.getDefault().post(409)
        }
        if (response.isSuccessful && useCaseResult != null) {
            val dashboardDataBody = useCaseResult.body
            // The lambda serves as a FlowCollector<Int>. Each progress value it receives becomes a
            // bare State.Progress, so the number itself is not passed on.
            downloadZilibizion(dashboardDataBody) {
                emit(State.Progress())
            }
            fileManager.deleteExpiredLeagueFiles(dashboardDataBody.league.leagueTitle)
            val listOfDownloadableFile = createDownloadables(dashboardDataBody)
            downloadFiles(listOfDownloadableFile, remoteDataSource::download)
                .onEach {
                    if (it is Throwable) {
                        emit(State.Error(it))
                    }
                }
                .collect()
            emit(State.Success(useCaseResult))
        } else {
            throw HttpException(response)
        }
    }.catch {
        emit(State.Error(it))
    }.flowOn(Dispatchers.IO)

    /**
     * Concatenates the game, test, loading and league entries into one list for downloadFiles;
     * each helper decides on its own whether to add anything.
     */
    private suspend fun createDownloadables(dashboardDataBody: DashboardDataBody): List<DownloadableFile> {
        return createGameImages(dashboardDataBody) + createTestImage(dashboardDataBody) + createLoadingImage(
            dashboardDataBody
        ) + createLeagueImage(dashboardDataBody)
    }

    /**
     * Always yields exactly one entry, at the path fileManager derives from the league title.
     */
    private fun createLeagueImage(dashboardDataBody: DashboardDataBody): DownloadableFile {
        val destinationFile = fileManager.getLeagueImage(dashboardDataBody.league.leagueTitle)
        return DownloadableFile(destinationFile, dashboardDataBody.league.imageUrl)
    }

    /**
     * Downloads the file at zilibizion.post into zilibizionDir and reports progress values to
     * progressCollector. Any State.Error, including a non-successful response, is rethrown so the
     * caller's catch reports it.
     */
    private suspend fun downloadZilibizion(
        dashboardDataBody: DashboardDataBody,
        progressCollector: FlowCollector<Int>,
    ) {
        val zilibizionFileName = extractFileNameFromUrl(dashboardDataBody.zilibizion.post)
        // If the expected file is absent, the whole directory is cleared so that only the current
        // file remains there.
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
            // Reuses the local file when its size equals the body's Content-Length. For example,
            // 5000 bytes on both sides gives Progress(1, 1) and Success with no writing. A missing
            // file has length 0. OkHttp reports an unknown length as -1, which never matches, so
            // that case always downloads.
            if (body.contentLength() != fileForDownload.length()) {
                // An existing file of a different length is replaced by an empty one before the
                // new content is written.
                if (fileForDownload.exists()) {
                    fileForDownload.delete()
                    fileForDownload.createNewFile()
                }
                body.downloadWithProgress(
                    directory = zilibizionDir,
                    filename = zilibizionFileName,
                ).collect { state -> emit(state) }
            } else {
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
                // Success states are not forwarded; completion is signalled by this function
                // returning normally.
                if (it is State.Progress) progressCollector.emit(it.progress)
                if (it is State.Error) {
                    throw it.error
                }
            }
    }

    private suspend fun createGameImages(dashboardDataBody: DashboardDataBody): List<DownloadableFile> {
        val result = mutableListOf<DownloadableFile>()
        result.addAll(dashboardDataBody.games.toDownloadableFileList(fileManager))
        result.addAll(createLoadingImage(dashboardDataBody))
        return result
    }

    /**
     * Returns one entry when the loading image file is absent and the dashboard supplies a URL.
     * Otherwise it returns nothing and deletes the file, if any, that findFileByPrefix finds in
     * loadingImagesDir for the user's phone number. In that branch a null stored phone number
     * throws at the !!, which getDashboardData reports as State.Error.
     */
    private suspend fun createLoadingImage(dashboardDataBody: DashboardDataBody): List<DownloadableFile> {
        val userPhoneNumber = getCurrentUserPhoneNumber()
        // The one loading image name, as checkPhoneNumber and sendEndGameData write it.
        val fileName = fileManager.loadingImageFile.name
        val fileExists = File(fileManager.loadingImagesDir, fileName).exists()
        return if (!fileExists && dashboardDataBody.loadingImage != null) {
            listOf(
                DownloadableFile(
                    fileManager.loadingImagesDir,
                    fileName,
                    dashboardDataBody.loadingImage
                )
            )
        } else {
            val file =
                fileManager.loadingImagesDir.findFileByPrefix(userPhoneNumber!!)
            file?.delete()
            emptyList()
        }
    }

    /**
     * With a test present, yields one entry that saves <name>.webp in testsDir, fetched from
     * baseUrl followed directly by image.webp. For example, test name t1 gives t1.webp. baseUrl
     * must therefore end with a path separator.
     */
    private fun createTestImage(dashboardDataBody: DashboardDataBody): List<DownloadableFile> {
        return if (dashboardDataBody.test == null) {
            emptyList()
        } else {
            listOf(
                DownloadableFile(
                    fileManager.testsDir,
                    "${dashboardDataBody.test!!.name}.webp",
                    "${dashboardDataBody.test!!.baseUrl}image.webp"
                )
            )
        }
    }

    /**
     * Account queries and writes go straight to LocalDataSource; nothing is cached here.
     */
    override fun getAccounts() = localDataSource.getAccounts()

    override suspend fun invalidateAccount() = localDataSource.invalidateAccount()

    override suspend fun insertAccount(account: Account) {
        localDataSource.insertAccount(account)
    }

    override suspend fun updateAccount(avatarId: Int, name: String) {
        localDataSource.updateAccount(avatarId, name)
    }

    override suspend fun getFirstTimeDashboard(): Boolean {
        return localDataSource.getFirstTimeDashboard()
    }

    override suspend fun getCurrentUserAccessToken(): String? {
        return localDataSource.getAccessToken()
    }

    override suspend fun getCheckAvatarCode(): String? {
        return localDataSource.getCheckAvatarCode()
    }

    override suspend fun setCheckAvatarCode(checkAvatarCode: String) {
        localDataSource.setCheckAvatarCode(checkAvatarCode)
    }

    override suspend fun setFirstTimeDashboard(firstTimeDashboard: Boolean) {
        return localDataSource.setFirstTimeDashboard(firstTimeDashboard)
    }

    override suspend fun getCurrentUserPhoneNumber(): String? {
        return localDataSource.getPhoneNumber()
    }

    /**
     * Each of these wraps one remote request in safeApiCall, which supplies the State flow that
     * callers collect.
     */
    override fun checkOtpCode(otpData: OtpData): Flow<State<OtpResult>> {
        return safeApiCall { remoteDataSource.checkOtp(otpData) }
    }

    override fun updateAvatar(avatarData: AvatarData): Flow<State<Result>> {
        return safeApiCall { remoteDataSource.selectAvatar(avatarData) }
    }

    override fun getUserRanking(subject: String): Flow<State<RankingResult>> {
        return safeApiCall { remoteDataSource.getRanking(subject) }
    }

    override fun collectBatteryPrize(): Flow<State<BatteryPrizeResult>> {
        return safeApiCall { remoteDataSource.collectBatteryPrize() }
    }

    override fun checkAppVersion(): Flow<State<ForceUpdateResult>> {
        return safeApiCall { remoteDataSource.checkAppVersion() }
    }

    /**
     * Streams the new app version through download into a directory and file name chosen by the
     * caller, rather than a FileManager location.
     */
    override fun downloadNewVersion(directory: File, fileName: String): Flow<State<File>> {
        return download(directory, fileName) { remoteDataSource.downloadNewVersion() }
    }

    override fun levelUp(): Flow<State<LevelUpResult>> {
        return safeApiCall { remoteDataSource.levelUp() }
    }

    override fun getAvatarEquipment(): Flow<State<AvatarEquipmentResult>> {
        return safeApiCall { remoteDataSource.getAvatarEquipment() }
    }
}
