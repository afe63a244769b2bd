/*
 * Runs the app's startup sequence as a chain of network and file steps behind one loading view,
 * then opens login, a video story, the dashboard or a resumed game. Each step starts with a
 * SplashViewModel call, and its State flow is collected here. Success starts the next step,
 * Progress moves the loading bar within a fixed band, and Error either recovers from specific HTTP
 * codes or shows the retry view. The order is version check, access token, tests upload, league
 * result upload, static files, avatars and dashboard data, then an optional game result upload.
 * Files held by FileManager decide which optional steps run, and some are deleted here after the
 * server answers.
 */
package ir.taldalia.zibazi.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency
import ir.taldalia.zibazi.model.end_game.EndGameData
import ir.taldalia.zibazi.model.end_game.EndGameDataResult
import ir.taldalia.zibazi.model.game_data.DashboardDataBody
import ir.taldalia.zibazi.model.game_data.DashboardDataResult
import ir.taldalia.zibazi.model.update.ForceUpdateResult
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.ui.game.GameFragment
import ir.taldalia.zibazi.ui.splash.update.ForceUpdateDialogFragment
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.collect
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.logger
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.playLoadingSound
import ir.taldalia.zibazi.util.showErrorSnackBar
import ir.taldalia.zibazi.widget.LoadingView
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Nulled when the view lifecycle is destroyed, so loadingView throws if it is used after that.
     */
    private var _loadingView: LoadingView? = null
    private val loadingView get() = _loadingView!!
    private val splashViewModel: SplashViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    @Inject lateinit var fileManager: FileManager

    companion object {
        /**
         * Tag under which the force update dialog is added to the child fragment manager.
         */
        private const val FORCE_UPDATE_DIALOG_TAG = "FORCE_UPDATE"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _loadingView = LoadingView(requireContext())
        return loadingView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // The view lifecycle is already created here, so the observer's onCreate runs right after
        // it is added, and startup begins once for each view instance.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    initFragment()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    _loadingView = null
                }
            },
        )
    }

    /**
     * All collectors are registered before the first request is started, and every later step is
     * triggered from these handlers.
     */
    private fun initFragment() {
        playLoadingSound()
        initiateViewBinding()
        with(viewLifecycleOwner) {
            collect(splashViewModel.checkVersion, ::handleCheckVersionState)
            collect(splashViewModel.sendTestsResultState, ::handleSendingTestsState)
            collect(splashViewModel.endLeagueState, ::handleEndLeagueState)
            collect(splashViewModel.staticFilesState, ::handleStaticFilesState)
            collect(splashViewModel.avatarsState, ::handleAvatarsState)
            collect(splashViewModel.dashboardDataState, ::handleGetDashboardDataState)
            collect(splashViewModel.sendEndGameData, ::handleGameResultState)
        }
        splashViewModel.checkAppVersion()
    }

    private fun initiateViewBinding() {
        // Retry restarts the whole chain from the version check, not from the step that failed.
        loadingView.setOnRetryButtonClickListener {
            splashViewModel.checkAppVersion()
        }
        loadingView.exitFromApp {
            requireActivity().finish()
        }
    }

    /**
     * Handles the version check, which fills the loading bar at 0.
     */
    fun handleCheckVersionState(state: State<ForceUpdateResult>) {
        when (state) {
            is State.Success -> onCheckAppVersionSuccess(state.data)
            is State.Progress -> loadingView.onLoading(0)
            is State.Error -> loadingView.onError()
        }
    }

    private fun onCheckAppVersionSuccess(data: ForceUpdateResult) {
        // A forced update ends the chain here, and the dialog is shown only once the fragment is
        // resumed.
        if (data.mustUpdate) {
            doOnResume {
                ForceUpdateDialogFragment().show(childFragmentManager, FORCE_UPDATE_DIALOG_TAG)
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // Joining makes the token check wait until the leftover update file has been
                // removed.
                deleteUpdateApkFileIfExist().join()
                checkAccessToken()
            }
        }
    }

    /**
     * Returns the Job so the caller can wait for it, and the deletion runs on the IO dispatcher.
     */
    private fun deleteUpdateApkFileIfExist(): Job {
        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val apkFile = File(requireActivity().filesDir, "new_version.apk")
            if (apkFile.exists()) apkFile.delete()
        }
    }

    private fun checkAccessToken() {
        // Without a stored token the remaining steps are skipped, and the user goes to login after
        // the loading animation completes.
        if (splashViewModel.getCurrentUserAccessToken() == null) {
            loadingView.completeLoading {
                navigateOnResume(R.id.action_splashFragment_to_loginFragment)
            }
        } else
            splashViewModel.sendTestsResult()
    }

    /**
     * Handles the tests upload, which fills the loading bar at 5.
     */
    fun handleSendingTestsState(state: State<*>) {
        when (state) {
            is State.Success -> checkLeagueResult()
            is State.Error -> onSendTestsError(state.error)
            is State.Progress -> loadingView.onLoading(5)
        }
    }

    /**
     * A stored league result is uploaded as raw JSON before the static files. With no file, the
     * league step is skipped.
     */
    private fun checkLeagueResult() {
        val leagueResultFile = fileManager.leagueResult
        if (leagueResultFile.exists()) {
            val jsonString = leagueResultFile.readText()
            val requestBody = jsonString.toRequestBody("application/json".toMediaType())
            splashViewModel.endLeague(requestBody)
        } else
            downloadStaticFiles()
    }

    /**
     * Handles the league upload, which fills the loading bar at 10.
     */
    fun handleEndLeagueState(state: State<*>) {
        when (state) {
            is State.Success -> downloadStaticFiles()
            is State.Progress -> loadingView.onLoading(10)
            is State.Error -> onEndLeagueError(state.error)
        }
    }

    private fun onEndLeagueError(error: Throwable) {
        // A 422 answer drops the local league result and continues startup instead of failing.
        if (error is HttpException && error.code() == 422) {
            if (fileManager.leagueResult.exists())
                fileManager.leagueResult.delete()
            downloadStaticFiles()
        } else
            loadingView.onError()
    }

    private fun onSendTestsError(error: Throwable) {
        if (error is HttpException && error.code() == 422) {
            // The tests directory is removed on the IO dispatcher, and the chain continues from
            // that same coroutine.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                fileManager.testsDir.deleteRecursively()
                checkLeagueResult()
            }
        } else
            loadingView.onError()
    }

    private fun downloadStaticFiles() {
        val appFiles = fileManager.staticContentDownloadableFiles
        splashViewModel.downloadAppFiles(appFiles)
    }

    /**
     * Static file progress is mapped into the band starting at 10; for example, progress 50 gives
     * 50 / 10 + 10 = 15.
     */
    fun handleStaticFilesState(state: State<*>) {
        when (state) {
            is State.Success -> splashViewModel.getAvatarsData()
            is State.Error -> loadingView.onError()
            is State.Progress -> loadingView.onLoading((state.progress / 10) + 10)
        }
    }

    /**
     * Avatar progress is mapped into the band starting at 20; for example, progress 50 gives 50 /
     * 5 + 20 = 30.
     */
    fun handleAvatarsState(state: State<Any?>) {
        when (state) {
            is State.Success -> splashViewModel.getDashboardData()
            is State.Progress -> loadingView.onLoading((state.progress / 5) + 20)
            is State.Error -> onGetAvatarsDataError(state.error)
        }
    }

    private fun onGetAvatarsDataError(error: Throwable) {
        // A 401 or 403 invalidates the current account. If an alternative account is returned, the
        // avatars request is retried with it; otherwise the user goes to login.
        if (error is HttpException && (error.code() == 403 || error.code() == 401)) {
            splashViewModel.invalidateAccount().also { result ->
                result.invalidatedAccountName?.let { name ->
                    showErrorSnackBar(getString(R.string.account_invalidation_message, name))
                }
                if (result.alternativeAccount != null)
                    splashViewModel.getAvatarsData()
                else {
                    loadingView.completeLoading {
                        navigateOnResume(R.id.action_splashFragment_to_loginFragment)
                    }
                }
            }
        } else
            loadingView.onError()
    }

    /**
     * Dashboard progress is mapped into the band starting at 40; for example, progress 50 gives 50
     * / 2 + 40 = 65. Errors are also logged.
     */
    fun handleGetDashboardDataState(state: State<DashboardDataResult>) {
        when (state) {
            is State.Success -> onSuccess(state.data)
            is State.Progress -> loadingView.onLoading((state.progress / 2) + 40)
            is State.Error -> {
                onGetDashboardDataError(state.error)
                logger(state.error.message)
            }
        }
    }

    private fun onGetDashboardDataError(cause: Throwable) {
        if (cause is HttpException && cause.code() == 422) {
            // Reading the error body consumes it. Any body text containing the character 1 gives
            // destination 1, and any other text or a missing body gives 2.
            val isHabitAcquired = cause.response()?.errorBody()?.string()?.contains('1') == true
            val destinationId = if (isHabitAcquired) 1 else 2
            val action = SplashFragmentDirections.actionSplashFragmentToVideoStoryFragment(destinationId)
            // Navigates at once, without completing the loading animation or waiting for resume.
            findNavController().navigate(action)
        } else
            loadingView.onError()
    }

    private fun onSuccess(data: DashboardDataResult) {
        // Stored before the optional game result upload, because sendEndGameSuccess later updates
        // this same object through dashboardData.
        sharedViewModel._dashboardData = data.body
        // A leftover game result file takes priority over resuming a snapshot.
        if (fileManager.gameResultFile.exists()) {
            sendEndGameData()
        } else
            chooseNextNavigationDestination(data.body)
    }

    private fun sendEndGameData() {
        // The result file is read on the IO dispatcher, and the view model is called from that
        // coroutine.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val requestBody = createJsonRequestBodyFromFile(fileManager.gameResultFile)
            splashViewModel.sendEndGameData(requestBody)
        }
    }

    private fun createJsonRequestBodyFromFile(jsonFile: File): RequestBody {
        val jsonString = jsonFile.readText()
        val mediaType = "application/json".toMediaTypeOrNull()
        return jsonString.toRequestBody(mediaType)
    }

    fun handleGameResultState(state: State<EndGameDataResult>) {
        // Handles the game result upload, which fills the loading bar at 95.
        when (state) {
            is State.Success -> sendEndGameSuccess(state.data)
            is State.Progress -> loadingView.onLoading(95)
            is State.Error -> endGameError(state.error)
        }
    }

    private fun navigateToDashboard() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The snapshot is deleted before navigating, so a later start will not route back into
            // that game.
            deleteGameSnapshotIfExists().join()
            loadingView.completeLoading {
                navigateOnResume(R.id.action_splashFragment_to_dashboardFragment)
            }
        }
    }

    private fun deleteGameSnapshotIfExists(): Job {
        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (fileManager.gameSnapshotFile.exists())
                fileManager.gameSnapshotFile.delete()
        }
    }

    private fun endGameError(error: Throwable) {
        if (error is HttpException && error.code() == 422) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // A rejected result is deleted on IO, then navigation runs on Main, which also
                // removes any saved snapshot.
                fileManager.gameResultFile.delete()
                withContext(Dispatchers.Main) {
                    navigateToDashboard()
                }
            }
        } else
            loadingView.onError()
    }

    private fun sendEndGameSuccess(data: EndGameDataResult) {
        // Replaces games, test and classroom in the shared dashboard data with the values returned
        // for the uploaded result.
        with(sharedViewModel.dashboardData) {
            games = data.body.games
            test = data.body.test
            classroom = data.body.classroom
        }
        // The file is read and decoded before it is deleted, because its values build the currency
        // passed to the dashboard.
        val jsonString = fileManager.gameResultFile.readText()
        val bodyContent = json.decodeFromString(EndGameData.serializer(), jsonString)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            fileManager.gameResultFile.delete()
            withContext(Dispatchers.Main) {
                // Neuron includes the reaction points; for example, neuron 10 and reactionPoint 5
                // give 15.
                val currency = Currency(
                    neuron = bodyContent.neuron + bodyContent.reactionPoint,
                    battery = bodyContent.battery
                )
                val action = SplashFragmentDirections.actionSplashFragmentToDashboardFragment(currency)
                loadingView.completeLoading {
                    navigateOnResume(action)
                }
            }
        }
    }

    private fun chooseNextNavigationDestination(body: DashboardDataBody) {
        // A saved snapshot resumes the game only when isGameAvailable agrees. Otherwise the
        // dashboard is shown and the snapshot is deleted.
        if (fileManager.gameSnapshotFile.exists() && isGameAvailable(body))
            navigateToGame()
        else
            navigateToDashboard()
    }

    /**
     * True when hasGame is set and the game list is null, empty or contains the snapshot's gameId.
     * For example, ids [3, 7] with snapshot gameId 7 and hasGame true give true, while ids [3]
     * give false.
     */
    private fun isGameAvailable(body: DashboardDataBody): Boolean {
        val snapshotFile = fileManager.gameSnapshotFile
        val jsonString = snapshotFile.readText()
        val snapshot = json.decodeFromString<GameFragment.GameSnapshot>(jsonString)
        val gameIds = body.games.games?.map { it.id }
        return (gameIds?.contains(snapshot.gameId) == true || gameIds == null || gameIds.isEmpty())
                && body.games.hasGame
    }

    /**
     * Reads the snapshot again and passes each of its fields as a navigation argument. Unlike the
     * other routes, it navigates directly once loading completes rather than through
     * navigateOnResume.
     */
    private fun navigateToGame() {
        val snapshotFile = fileManager.gameSnapshotFile
        val jsonString = snapshotFile.readText()
        val snapshot = json.decodeFromString<GameFragment.GameSnapshot>(jsonString)
        val action = snapshot.run {
            SplashFragmentDirections.actionSplashFragmentToGameFragment(
                gameId = gameId,
                gameJson = gameJson,
                gameState = gameState,
                gameInfo = gameInfo,
                hasGameeBeenPaused = hasGameBeenPaused,
                hasGameBeenRestarted = hasGameBeenRestarted
            )
        }
        loadingView.completeLoading {
            findNavController().navigate(action)
        }
    }
}
