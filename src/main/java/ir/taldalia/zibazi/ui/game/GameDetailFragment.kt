/*
 * Shows a full-screen loading view while a game is prepared, then opens the game screen. Three
 * coroutines collect the view model's video, button-image and game-JSON states. When the video
 * finishes, a saved game state in the navigation arguments leads straight to the game screen;
 * otherwise the button images are downloaded, then the game JSON is requested, then the loading
 * animation completes and navigation follows. The video fills 0 to 90 percent of the bar and the
 * images fill 90 to 100. Failures show the view's error mode, where retry restarts the video
 * download.
 */
package ir.taldalia.zibazi.ui.game

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.disableBackButton
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.playLoadingSound
import ir.taldalia.zibazi.widget.LoadingView

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.HttpException

@AndroidEntryPoint
class GameDetailFragment : Hilt_GameDetailFragment() {

    /**
     * Set only between onCreateView and the view lifecycle's destroy; the non-null getter throws
     * outside that window.
     */
    private var _loadingView: LoadingView? = null
    @Inject
    lateinit var fileManager: FileManager
    @Inject
    lateinit var viewModelFactory: DownloadGameDetailViewModel.Factory

    private val navArgs: GameDetailFragmentArgs by navArgs()
    /**
     * The lambda runs when the view model is first created, reading gameVideoDownloadableFile, so
     * fileManager must already be injected.
     */
    private val gameDetailViewModel: DownloadGameDetailViewModel by viewModels {
        DownloadGameDetailViewModel.provideFactory(
            viewModelFactory,
            gameVideoDownloadableFile
        )
    }

    private val loadingView: LoadingView
        get() = _loadingView!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _loadingView = LoadingView(requireContext())
        return loadingView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // Setup in the view lifecycle's onCreate runs once per created view, and the collectors
        // launched there stop when that view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateView()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _loadingView = null
            }
        })
    }

    private fun initiateView() {
        playLoadingSound()
        collectVideo()
        collectGameInfo()
        collectingButtonImages()
        loadingView.setOnRetryButtonClickListener(::onRetryBtnClick)
        loadingView.exitFromApp(requireActivity()::finish)
    }

    /**
     * Images fill the last tenth of the bar: progress p shows as p * 0.1 + 90, so 50 becomes 95.
     * Their success requests the game JSON.
     */
    private fun collectingButtonImages() = viewLifecycleOwner.lifecycleScope.launch {
        gameDetailViewModel.downloadButtonImagesState.collect { state ->
            when (state) {
                is State.Success -> gameDetailViewModel.getGameJson(navArgs.gameInfo?.id!!)
                is State.Error -> loadingView.onError()
                is State.Progress -> loadingView.onLoading((state.progress.toFloat() * 0.1 + 90).toInt())
            }
        }
    }

    private fun onStartGameSuccess() {
        loadingView.completeLoading {
            doOnResume { navigateToGameFragment() }
        }
    }

    private fun collectGameInfo() = viewLifecycleOwner.lifecycleScope.launch {
        gameDetailViewModel.getGameJsonState.collect { state ->
            when (state) {
                is State.Success -> onStartGameSuccess()
                is State.Progress -> onGetGameJsonLoading()
                is State.Error -> onGameDetailError(state.error)
            }
        }
    }

    private fun onGetGameJsonLoading() {
        val loadingText = SpannableString(getString(R.string.loading_game))
        loadingView.text = loadingText
    }

    private fun collectVideo() = viewLifecycleOwner.lifecycleScope.launch {
        gameDetailViewModel.downloadVideoState.collect { state ->
            when (state) {
                is State.Success -> onDownloadVideoSuccess()
                is State.Progress -> onDownloadVideoLoading(state)
                is State.Error -> loadingView.onError()
            }
        }
    }

    private fun onDownloadVideoSuccess() {
        // Without a saved state the button images are still needed; with one, the game opens right
        // after the video, skipping the images and the game JSON.
        if (navArgs.gameState == null) {
            downloadButtonImages()
        } else {
            // Always true in this branch.
            val hasState = navArgs.gameState != null
            val directions = GameDetailFragmentDirections.actionGameDetailFragmentToGameFragment(
                navArgs.gameInfo.id,
                navArgs.gameDetail,
                navArgs.gameState,
                navArgs.gameInfo,
                hasState,
                hasGameeBeenPaused = false,
                hasState
            )
            navigateOnResume(directions)
        }
    }

    private fun onDownloadVideoLoading(state: State.Progress<*>) {
        // The video fills the first 90 percent: progress 50 shows as 45.
        loadingView.onLoading((state.progress * 0.9).toInt())
        // Byte counts are shown in kilobytes, so 2,048,000 bytes becomes "2000.0".
        val fileSize = roundFloatToString(state.totalBytes / 1024f)
        val downloadSize =
            roundFloatToString(state.downloadedBytes / 1024f)
        val progressText = getString(R.string.download_progress, downloadSize, fileSize)
        val loadingText =
            progressText + "   \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627\u06cc\u06af\u0627\u0646"
        // Both spans use progressText.length as the boundary, so they meet without overlapping.
        val framedLoadingText = SpannableString(loadingText).apply {
            // Red covers only the fixed suffix, from progressText.length to the end of
            // loadingText.
            setSpan(
                ForegroundColorSpan(Color.RED),
                progressText.length,
                loadingText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Gray covers the progress part, from 0 up to progressText.length.
            setSpan(
                ForegroundColorSpan(Color.GRAY),
                0,
                progressText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        loadingView.text = framedLoadingText
    }

    // Formats the value with exactly one decimal place.
    private fun roundFloatToString(fl: Float) = String.format(Locale.ENGLISH, "%.1f", fl)

    /**
     * Only the video download is restarted; the later stages follow again from its success through
     * the collectors.
     */
    private fun onRetryBtnClick() {
        gameDetailViewModel.downloadGameVideo(gameVideoDownloadableFile)
    }

    /**
     * A getter, so each access builds a new DownloadableFile. The URL is gameInfo.url, then the
     * slug, then "-560.mp4" without a saved state or "-640.mp4" with one.
     */
    private val gameVideoDownloadableFile: DownloadableFile
        get() = DownloadableFile(
            fileManager.getGameVideo(navArgs.gameInfo.id),
            navArgs.gameInfo.url + navArgs.gameInfo.slug + (if (navArgs.gameState == null) "-560.mp4" else "-640.mp4")
        )

    private fun navigateToGameFragment() {
        // hasState is passed twice, and hasGameeBeenPaused is always false from this screen.
        val hasState = navArgs.gameState != null
        val directions = GameDetailFragmentDirections.actionGameDetailFragmentToGameFragment(
            navArgs.gameInfo.id,
            navArgs.gameDetail,
            navArgs.gameState,
            navArgs.gameInfo,
            hasState,
            hasGameeBeenPaused = false,
            hasState
        )
        navigateOnResume(directions)
    }

    // Requests the download of the game's button images.
    private fun downloadButtonImages() = gameDetailViewModel.downloadButtonImages(
        navArgs.gameDetail.getImageDownloadableList(
            fileManager,
            navArgs.gameInfo.id,
            navArgs.gameInfo.url
        )
    )

    /**
     * Only HTTP failures are inspected further: 422 goes to the splash screen, 401 and 403 go to
     * login, and any other code or non-HTTP error shows the retryable error view.
     */
    private fun onGameDetailError(error: Throwable) {
        if (error is HttpException) {
            when (error.code()) {
                422 -> {
                    navigateOnResume(R.id.action_global_splashFragment)
                }
                401, 403 -> navigateOnResume(R.id.action_global_loginFragment)
                else -> loadingView.onError()
            }
        } else {
            loadingView.onError()
        }
    }
}
