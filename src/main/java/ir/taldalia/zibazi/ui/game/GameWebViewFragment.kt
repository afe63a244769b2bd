/*
 * Hosts a web game in a WebView and connects it to the app in both directions. The page reports
 * progress, start, end and errors through the JavaScript interface, and the fragment pauses and
 * resumes it by evaluating script functions in the page. All setup runs from a view-lifecycle
 * observer, so the binding exists only while the view does. Loading the page starts a 20-second
 * timer; progress or a load error cancels it, otherwise a dialog appears whose dismissal asks the
 * view model to replace the game. A successful replacement navigates to the splash screen.
 */
package ir.taldalia.zibazi.ui.game

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.data.remote.JavaScriptInterface
import ir.taldalia.zibazi.databinding.FragmentGameWebViewBinding
import ir.taldalia.zibazi.model.end_game.EndGameData
import ir.taldalia.zibazi.ui.game.dialog.GameResultDialogFragment
import ir.taldalia.zibazi.ui.game.dialog.PauseGameDialogFragment
import ir.taldalia.zibazi.ui.game.dialog.UserInformationDialogFragment
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.blurCompat
import ir.taldalia.zibazi.util.disableBackButton
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.pauseSounds
import ir.taldalia.zibazi.util.showIfNotAlreadyShown
import ir.taldalia.zibazi.util.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil

@AndroidEntryPoint
class GameWebViewFragment : Hilt_GameWebViewFragment(), PauseGameDialogFragment.PauseGameListener,
    JavaScriptInterface.DigitalGameController, UserInformationDialogFragment.OnDismissListener {
    /**
     * Null outside the view's lifetime; reading viewBinding after onDestroy clears it throws.
     */
    private var _viewBinding: FragmentGameWebViewBinding? = null
    private val viewBinding: FragmentGameWebViewBinding
        get() = _viewBinding!!

    private val navArgs: GameWebViewFragmentArgs by navArgs()
    private val viewModel: GameWebViewViewModel by viewModels()

    private var isShowing = false
    /**
     * The setter cancels the previous job before storing the new one, so assigning null cancels a
     * pending replace-game timer and a new timer never runs alongside an old one.
     */
    private var replaceGameJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    companion object {
        private const val GAME_RESULT_DIALOG_TAG = "GAME_RESULT"
        private const val PAUSE_DIALOG_TAG = "PAUSE_DIALOG"
        private const val REPLACE_GAME_DIALOG_TAG = "REPLACE_DIALOG"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        _viewBinding = FragmentGameWebViewBinding.inflate(layoutInflater)
        return viewBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // Events follow the view lifecycle, so each new view runs initFragment once and tears down
        // on its own destroy.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onPause(owner: LifecycleOwner) {
                pauseOrExit()
            }

            override fun onResume(owner: LifecycleOwner) {
                // Resuming the page only happens after pauseOrExit has marked the game as paused.
                if (viewModel.hasPausedGame) {
                    onResumeGame()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The WebView is destroyed while the binding is still set; after this line
                // viewBinding must not be read.
                viewBinding.webView.destroy()
                _viewBinding = null
            }

        })
    }

    private fun initFragment() {
        pauseSounds()
        disableBackButton()
        collectReplaceDigitalGameState()
        // Both collectors start before initiateViews loads the page, so states emitted from then
        // on reach the loader. A replace-game dialog restored by tag also gets this fragment as
        // its dismiss listener again.
        collectStartGameState()
        (childFragmentManager.findFragmentByTag(REPLACE_GAME_DIALOG_TAG) as? UserInformationDialogFragment)
            ?.setOnDismissListener(this)

        initiateViews()
    }

    private fun collectStartGameState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startGameState.collect {
                // Progress of the start request shows the loader at 100, and success hides it.
                when (it) {
                    is State.Success -> viewBinding.loadingView.gone()
                    is State.Error -> viewBinding.loadingView.onError()
                    is State.Progress -> viewBinding.loadingView.onLoading(100)
                }
            }
        }
    }

    private fun collectReplaceDigitalGameState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.replaceDigitalGameState.collect {
                // Success leaves the game screen, error stops the replace timer and shows the
                // loader's error view, and progress is ignored.
                when (it) {
                    is State.Success -> onSuccess()
                    is State.Error -> onReplaceDigitalGameError()
                    is State.Progress -> {}
                }
            }
        }
    }

    private fun onReplaceDigitalGameError() {
        replaceGameJob = null
        viewBinding.loadingView.onError()
    }

    private fun onSuccess() {
        doOnResume {
            findNavController().navigate(R.id.action_global_splashFragment)
        }
    }

    private fun pauseOrExit() {
        // While the loader is visible, pausing does nothing: no blur, no script call, no dialog.
        if (viewBinding.loadingView.isVisible) return

        viewLifecycleOwner.lifecycleScope.launch {
            viewBinding.webView.evaluateJavascript("pauseGame()", null)
        }
        viewBinding.rootView.blurCompat(
            25f,
            viewBinding.rootView,
            viewBinding.webView
        )
        viewBinding.pauseButton.gone()
        // Blur and hiding the pause button repeat on every call, but the dialog is shown and the
        // flag set only the first time.
        if (viewModel.hasPausedGame) return
        // Once a result dialog exists, no pause dialog is shown, yet the game still counts as
        // paused.
        if (childFragmentManager.findFragmentByTag(GAME_RESULT_DIALOG_TAG) == null) {
            val dialog = PauseGameDialogFragment()
            dialog.showIfNotAlreadyShown(childFragmentManager, PAUSE_DIALOG_TAG)
        }
        viewModel.hasPausedGame = true
    }

    private fun initiateViews() {
        startGame()
        viewBinding.pauseButton.setOnClickListener {
            pauseOrExit()
        }
        viewBinding.loadingView.apply {
            // Initial retry reloads the page; replaceGameAndSetupRetry and startDigitalGame later
            // swap this listener.
            setOnRetryButtonClickListener {
                loadWebPage()
            }
        }
    }

    private fun loadWebPage() {
        // After a result has been shown the page is not reloaded; only the loading view is
        // blurred.
        if (childFragmentManager.findFragmentByTag(GAME_RESULT_DIALOG_TAG) != null) {
            viewBinding.root.blurCompat(
                25f,
                viewBinding.loadingView
            )
            return
        }
        viewBinding.webView.loadUrl(navArgs.url)
        // Every load restarts the timer, and the setter cancels any earlier one.
        startReplaceGameTimerJob()
    }

    private fun startReplaceGameTimerJob() {
        replaceGameJob = viewLifecycleOwner.lifecycleScope.launch {
            // 20000 ms is 20 seconds without progress, error or cancellation before the dialog
            // appears.
            delay(20000)
            doOnResume {
                val dialog = UserInformationDialogFragment()
                dialog.setOnDismissListener(this@GameWebViewFragment)
                dialog.showIfNotAlreadyShown(childFragmentManager, REPLACE_GAME_DIALOG_TAG)
            }
        }
    }

    private fun startGame() {
        viewBinding.loadingView.visible()
        initWebView()
        loadWebPage()
    }

    private fun initWebView() {
        // The cache is cleared and then disabled, so every load fetches the page again.
        viewBinding.webView.clearCache(true)
        viewBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The page reaches this bridge under the name held in the android string resource.
        val jsi = JavaScriptInterface(this@GameWebViewFragment)
        // Enable JavaScript execution
        viewBinding.webView.settings.javaScriptEnabled = true
        // Add a JavaScript interface to communicate with the Android app
        viewBinding.webView.addJavascriptInterface(jsi, getString(R.string.android))

        // Page load errors are routed to onLoadWebGameError.
        viewBinding.webView.webViewClient = GameWebViewClient(this::onLoadWebGameError)
    }

    private fun onLoadWebGameError() {
        replaceGameJob = null
        // The loader is updated on the main dispatcher, whatever thread the client callback used.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { viewBinding.loadingView.onError() }
    }

    private fun visibleBlur() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.rootView.blurCompat(
                25f,
                viewBinding.rootView,
                viewBinding.webView
            )
        }
    }

    /**
     * An exit reports a result with point 0, battery 0 and final score 1.0, unblurring first.
     */
    override fun onExitGame() {
        doOnResume {
            viewBinding.rootView.blurCompat(0f, viewBinding.rootView, viewBinding.webView)
            val endGameData = createEndGameData(0, 0)
            GameResultDialogFragment(0, 1.0, 0, endGameData)
                .showIfNotAlreadyShown(childFragmentManager, GAME_RESULT_DIALOG_TAG)
        }
    }

    /**
     * Fields are positional: battery, game id, an empty array, point, 0, an empty array, then
     * device model, brand, manufacturer and SDK level.
     */
    private fun createEndGameData(battery: Int, point: Int) = EndGameData(
        battery,
        navArgs.gameId,
        intArrayOf(),
        point,
        0,
        intArrayOf(),
        Build.MODEL,
        Build.BRAND,
        Build.MANUFACTURER,
        Build.VERSION.SDK_INT,
    )

    /**
     * Unblurs, shows the pause button again and calls the page's resumeGame function.
     */
    override fun onResumeGame() {
        viewBinding.rootView.blurCompat(0f, viewBinding.rootView, viewBinding.webView)
        viewBinding.pauseButton.visible()
        viewLifecycleOwner.lifecycleScope.launch {
            viewBinding.webView.evaluateJavascript("resumeGame()", null)
        }
    }

    /**
     * Dismissing the user-information dialog and a script error both lead to a game replacement.
     */
    override fun onDismiss() {
        replaceGameAndSetupRetry()
    }

    override fun onError(message: String) {
        replaceGameAndSetupRetry()
    }

    private fun replaceGameAndSetupRetry() {
        // From now on, retry repeats the replacement request instead of reloading the page.
        viewBinding.loadingView.setOnRetryButtonClickListener { viewModel.replaceDigitalGame() }
        viewModel.replaceDigitalGame()
    }

    override fun endDigitalGame(point: Int) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The score comes from the navigation argument, not the reported point; for example 10
            // / 4.0 = 2.5 rounds up to 3.0.
            val finalScore = ceil(navArgs.point / 4.00)
            // isShowing is set only after the dialog is shown, so repeated end calls after that
            // create no second result dialog.
            if (isShowing) return@launch
            doOnResume {
                visibleBlur()
                val endGameData = createEndGameData(1, point)
                GameResultDialogFragment(point, finalScore, 1, endGameData)
                    .showIfNotAlreadyShown(childFragmentManager, GAME_RESULT_DIALOG_TAG)
                isShowing = true
            }
        }
    }

    override fun startDigitalGame() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Resets the loader to 0 and points retry at restarting the game in the view model.
            viewBinding.loadingView.onLoading(0)
            viewModel.startGame(navArgs.gameId)
            viewBinding.loadingView.apply {
                setOnRetryButtonClickListener {
                    viewModel.startGame(navArgs.gameId)
                }
            }
        }
    }

    override fun onProgress(progress: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Any progress report from the page cancels the replace-game timer.
            replaceGameJob = null
            viewBinding.loadingView.onLoading(progress)
        }
    }

}
