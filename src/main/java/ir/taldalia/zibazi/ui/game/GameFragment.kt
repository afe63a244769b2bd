/*
 * Runs one game session over a video by polling the player position once a second and stepping
 * each level through its start, end and point times, which turn answer input on, turn it off and
 * then score it. Answers come from buttons, either in a fixed order or in any order, or from a
 * text box. They are written into the view model's answerPoints and reactionPoints arrays at
 * levelIndexInAllPacks, and the level-state strip shows the outcome. The pause, result and report
 * dialogs are child fragments found by tag, and whether they are present is what defines the
 * paused and ended states. Playback errors and reported issues lead to a saved snapshot, a written
 * result file or a deleted video, followed by navigation away. The binding and adapter belong to
 * the view lifecycle and are cleared when the view is destroyed.
 */
package ir.taldalia.zibazi.ui.game

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentGameBinding
import ir.taldalia.zibazi.model.end_game.EndGameData
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.game_json.GameJsonBody
import ir.taldalia.zibazi.model.game_json.Point
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.ui.game.dialog.DoctorTalkDialogFragment
import ir.taldalia.zibazi.ui.game.dialog.GameResultDialogFragment
import ir.taldalia.zibazi.ui.game.dialog.PauseGameDialogFragment
import ir.taldalia.zibazi.ui.game.dialog.ReportVideoIssueDialogFragment
import ir.taldalia.zibazi.util.ExoPlayerManager
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.blurCompat
import ir.taldalia.zibazi.util.disableBackButton
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.pauseSounds
import ir.taldalia.zibazi.util.showIfNotAlreadyShown
import ir.taldalia.zibazi.util.visible
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * Listens to the pause dialog for exit and resume, and to the report dialog for saving the game.
 */
@AndroidEntryPoint
class GameFragment : Hilt_GameFragment(), PauseGameDialogFragment.PauseGameListener,
    ReportVideoIssueDialogFragment.SaveGameListener {

    /**
     * Builds GameDetailViewModel from the nav args' gameJson and gameState. The cast to T ignores
     * modelClass, and the viewModels delegate below only asks for GameDetailViewModel.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GameDetailViewModel(
                navArgs.gameJson,
                navArgs.gameState
            ) as T
        }
    }

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Holds a value only between onCreateView and destroyViews. Reading viewBinding outside that
     * window makes checkNotNull throw IllegalStateException.
     */
    private var _viewBinding: FragmentGameBinding? = null

    private val viewBinding: FragmentGameBinding
        get() = checkNotNull(_viewBinding)

    /**
     * Created lazily on first access through viewModelFactory, so navArgs must be readable by
     * then.
     */
    private val viewModel: GameDetailViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var fileManager: FileManager

    internal val navArgs: GameFragmentArgs by this.navArgs()

    /**
     * Created in initiateFragment and cleared in destroyViews, so it lives only as long as the
     * view.
     */
    private var levelStateAdapter: LevelStateAdapter? = null

    /**
     * Starts from the nav args, and pauseGame sets it to true. Once it is true,
     * togglePauseButtonVisibility stops showing the pause button, and saveGameSnapshot stores the
     * flag.
     */
    private var hasGameBeenPaused = false

    /**
     * The setter cancels the previous job before storing the new one. Repeated taps therefore
     * restart the three-second hide timer instead of leaving an older timer to hide the button
     * early.
     */
    private var toggleVideoControllerVisibilityJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentGameBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View setup, pausing and teardown run from the view lifecycle observer, while player
        // setup and level timing are wrapped in doOnResume.
        addViewLifecycleObserver()
        doOnResume {
            setupExoPlayer()
            waitForLevelStartTime()
        }
    }

    private fun addViewLifecycleObserver() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            override fun onPause(owner: LifecycleOwner) {
                // Every view pause stops an active game, unless a pause or result dialog is
                // already shown. It also stores the playback position, which is 0 when no player
                // is attached yet.
                if (!isGamePaused() && !isGameEnded()) {
                    pauseGame()
                }
                viewModel.playerPosition = viewBinding.exoVideoView.player?.currentPosition ?: 0
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Coroutines launched in viewLifecycleOwner.lifecycleScope are cancelled when this
                // lifecycle is destroyed. The polling loops stop there rather than reading the
                // cleared binding.
                destroyViews()
            }
        })
    }

    private fun initiateFragment() {
        hasGameBeenPaused = navArgs.hasGameeBeenPaused
        pauseSounds()
        arrangeView()
        // A pause or result dialog restored by the child fragment manager is still found by its
        // tag, so the view is blurred again to match it.
        if (isGamePaused() || isGameEnded()) {
            blurFragmentView()
        }
        initiateLevelStateAdapter()
        setOnClickListeners()
        // Any stored snapshot is deleted on the IO dispatcher once the game view is set up. A new
        // one is written only by saveGameSnapshot.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (fileManager.gameSnapshotFile.exists()) {
                fileManager.gameSnapshotFile.delete()
            }
        }

        // A report dialog recreated by the child fragment manager is found by its tag and given
        // this fragment as its listener again.
        val reportVideoIssue =
            childFragmentManager.findFragmentByTag(REPORT_VIDEO_ISSUE_DIALOG_TAG)
                    as? ReportVideoIssueDialogFragment

        reportVideoIssue?.onSaveGameListener = this
    }

    /**
     * The ended state is not a stored flag. It is true only while a fragment tagged GAME_RESULT
     * exists in childFragmentManager.
     */
    internal fun isGameEnded(): Boolean {
        val isGameEnded = childFragmentManager.findFragmentByTag(GAME_RESULT_DIALOG_FRAGMENT_TAG)
        return isGameEnded != null
    }

    /**
     * The paused state is likewise true only while a fragment tagged PAUSE_GAME is present.
     */
    internal fun isGamePaused(): Boolean {
        val isGamePaused = childFragmentManager.findFragmentByTag(PAUSE_GAME_DIALOG_FRAGMENT_TAG)
        return isGamePaused != null
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun pauseGame() {
        // The dialog and blur appear only while the pause button is visible. Suppose a lifecycle
        // pause arrives after the button has been hidden: the player pauses with no dialog, and
        // the player manager's onResume later finds no pause dialog and calls onResumeGame.
        if (viewBinding.pauseButton.isVisible) {
            showPauseGameDialog()
            blurFragmentView()
        }
        viewBinding.exoVideoView.player!!.pause()
        hasGameBeenPaused = true
    }

    private fun blurFragmentView() {
        with(viewBinding) {
            // Uses blur radius 25, and onResumeGame resets both views with radius 0.
            root.blurCompat(25f, root, backgroundImageView)
            exoVideoView.blurCompat(25f, root, backgroundImageView)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun showPauseGameDialog() {
        PauseGameDialogFragment().show(childFragmentManager, PAUSE_GAME_DIALOG_FRAGMENT_TAG)
        // Hiding the button means a second tap cannot open another pause dialog.
        viewBinding.pauseButton.gone()
    }

    private fun destroyViews() {
        levelStateAdapter = null
        _viewBinding = null
    }

    /**
     * Runs on lifecycleScope's main dispatcher. It chains into startLevel, then
     * waitForLevelEndTime, then waitForLevelPointTime, and then either the next level or
     * waitForEndPackTime, with each stage launching the next.
     */
    private fun waitForLevelStartTime() {
        viewLifecycleOwner.lifecycleScope.launch {
            val startTime = viewModel.currentLevel.startTime
            waitUntilPlayerPositionInSeconds(startTime)
            startLevel()
        }
    }

    /**
     * Answers become possible, and the level is marked OnGoing, only once its start time has been
     * reached.
     */
    private fun startLevel() {
        enableAnswerViews()
        levelStateAdapter?.updateLevelState(LevelStateAdapter.LevelState.OnGoing)
        waitForLevelEndTime()
    }

    private fun setupExoPlayer() {
        val gameVideo = fileManager.getGameVideo(navArgs.gameId)

        val exoPlayerManager = object : ExoPlayerManager(requireContext(), gameVideo) {
            // Paused and ended games are left alone; only other states call onResumeGame.
            override fun onResume(owner: LifecycleOwner) {
                when {
                    isGamePaused() -> Unit
                    isGameEnded() -> Unit
                    else -> onResumeGame()
                }
            }
        }.apply {
            // A playback error goes through onPlayerError, and the end of playback shows the
            // result dialog with battery 1.
            playbackErrorListener = ExoPlayerManager.PlaybackErrorListener {
                onPlayerError()
            }
            playbackEndListener = ExoPlayerManager.PlaybackEndListener {
                showGameResultDialog(1)
            }
        }
        // Registering the manager on the view lifecycle delivers its callbacks, including the
        // onResume override above.
        viewLifecycleOwner.lifecycle.addObserver(exoPlayerManager)
        viewBinding.exoVideoView.player = exoPlayerManager.exoPlayer

        // After the first level of a pack, playback resumes at previousLevel.pointTime converted
        // from seconds; for example, 42 becomes seekTo(42000).
        if (viewModel.levelIndex != 0) {
            viewBinding.exoVideoView.player?.seekTo(viewModel.previousLevel.pointTime * 1000L)
        }
        // Starts the five-second stall check for the newly attached player.
        checkIfPlaybackPositionIsAdvancing()
    }

    // A player that is still not playing after five seconds is treated as a playback error
    @SuppressLint("UnsafeOptInUsageError")
    private fun checkIfPlaybackPositionIsAdvancing() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(5000)
            // All five conditions must hold: the player is not playing, there is no pause dialog,
            // there is no result dialog, the fragment itself is RESUMED, and no report dialog is
            // open.
            if (!viewBinding.exoVideoView.player!!.isPlaying
                && !isGamePaused()
                && !isGameEnded()
                && lifecycle.currentState == Lifecycle.State.RESUMED
                && childFragmentManager.findFragmentByTag(REPORT_VIDEO_ISSUE_DIALOG_TAG) == null
            ) {
                onPlayerError()
                capturePlayerStateInSentry()
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun capturePlayerStateInSentry(issue: String? = null) {
        val player = viewBinding.exoVideoView.player!!
        // A null playerError becomes the string "null" because toString is called on the nullable
        // message.
        val data = mutableMapOf(
            "is_playing" to player.isPlaying.toString(),
            "playback_state" to player.playbackState.toString(),
            "play_when_ready" to player.playWhenReady.toString(),
            "suppression_reason" to player.playbackSuppressionReason.toString(),
            "error_message" to player.playerError?.message.toString(),
        )
        if (issue != null) {
            data["issue"] = issue
        }
        val commands = mutableListOf<Int>()
        // Player.Commands is read by index into a plain list so that it can be serialised into the
        // map.
        repeat(player.availableCommands.size()) {
            commands.add(player.availableCommands.get(it))
        }
        data["available_commands"] = commands.toString()
        // Each call sends a single Sentry message whose text is this JSON map.
        val jsonData = json.encodeToString(data)
        Sentry.captureMessage(jsonData)
    }

    private fun onPlayerError() {
        doOnResume {
            // On the last level with every answer entered, an error simply ends the game with
            // battery 1. Otherwise the first failure offers a restart. After a restart the
            // corrupted-video dialog is shown, unless alternativeVideo is set, in which case the
            // unavailable dialog is shown.
            if (viewModel.isLastLevel() && viewModel.allAnswersEntered()) {
                showGameResultDialog(1)
                return@doOnResume
            }
            if (!navArgs.hasGameBeenRestarted) {
                showRestartGameDialog()
            } else if (!navArgs.alternativeVideo) {
                showCorruptedGameVideoDialogFragment()
            } else {
                showGameUnavailableDialogFragment()
            }
        }
    }

    private fun showRestartGameDialog() {
        DoctorTalkDialogFragment.Builder(requireContext()).setTitle(getString(R.string.doctor_dialog_title))
            .setMessage(getString(R.string.restart_game_message))
            .setButtonText(getString(R.string.exit_app)).build().apply {
                // On dismiss, restartGame saves a snapshot with hasGameBeenRestarted set to true
                // and then finishes the activity.
                dismissListener = DoctorTalkDialogFragment.DismissListener {
                    this@GameFragment.viewLifecycleOwner.lifecycleScope.launch {
                        restartGame()
                    }
                }
            }.showIfNotAlreadyShown(childFragmentManager, UNAVAILABLE_GAME_DIALOG_FRAGMENT)
    }

    private fun showGameUnavailableDialogFragment() {
        DoctorTalkDialogFragment.Builder(requireContext())
            .setTitle(getString(R.string.hello_again))
            .setMessage(getString(R.string.game_unavailable))
            .setButtonText(getString(R.string.collect_battery)).build().apply {
                dismissListener = DoctorTalkDialogFragment.DismissListener {
                    this@GameFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        showGameUnavailableDialogAction()
                    }
                }
            }
            .showIfNotAlreadyShown(childFragmentManager, UNAVAILABLE_GAME_DIALOG_FRAGMENT)
    }

    // Saves the game data, then closes the activity.
    private suspend fun restartGame() {
        // saveGameData returns early on the last level after showing the result dialog, and finish
        // still runs straight after that.
        this.saveGameData(null)
        this.requireActivity().finish()
    }

    /**
     * Writes the end game result and deletes the game video on the IO dispatcher,
     * then returns to the splash screen.
     */
    private suspend fun CoroutineScope.showGameUnavailableDialogAction() {
        // getEndGameDate also marks every unanswered level's reaction point as -1 in the view
        // model.
        val endGameData : EndGameData = getEndGameDate(1)
        // The result file is written first. deleteGameVideoFile then launches in the view
        // lifecycle scope and is joined, so both steps complete before navigation.
        val job : Job = this.launch(Dispatchers.IO) {
            val text : String = json.encodeToString(EndGameData.serializer(), endGameData)
            fileManager.gameResultFile.writeText(text)
            deleteGameVideoFile().join()
        }
        job.join()
        navigateOnResume(R.id.action_global_splashFragment)
    }

    /**
     * Returns the launched Job so that callers can join and wait until the file is deleted.
     */
    internal fun deleteGameVideoFile() = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        fileManager.getGameVideo(navArgs.gameId).delete()
    }

    private fun showCorruptedGameVideoDialogFragment() {
        DoctorTalkDialogFragment.Builder(requireContext())
            .setTitle("\u0632\u06cc\u200c\u0628\u0627\u0632 \u062d\u0631\u0641\u0647\u200c\u0627\u06cc!")
            .build().apply {
                dismissListener = DoctorTalkDialogFragment.DismissListener {
                    // onPlayerError reaches this dialog only when hasGameBeenRestarted is true, so
                    // this check passes on that path.
                    if (navArgs.hasGameBeenRestarted) {
                        this@GameFragment.viewLifecycleOwner.lifecycleScope.launch {
                            showCorruptedVideoDialogAction()
                        }
                    }
                }
            }
            .showIfNotAlreadyShown(childFragmentManager, CORRUPTED_VIDEO_FILE_DIALOG_FRAGMENT_TAG)
    }

    // Deletes the game video file, then opens the game detail screen.
    private suspend fun showCorruptedVideoDialogAction() {
        this.deleteGameVideoFile().join()
        val navDirections : NavDirections = GameFragmentDirections.actionGameFragmentToGameDetailFragment(
            this.navArgs.gameInfo, this.navArgs.gameJson, this.gatGameState())
        this.navigateOnResume(navDirections)
    }

    /**
     * OnGoing levels are stored as NotStarted so that a resumed game plays them again, while Win
     * and Lose are kept. When there is no adapter, getGameState receives null.
     */
    internal fun gatGameState(): GameState {
        return levelStateAdapter?.states
            ?.map { state ->
                if (state is LevelStateAdapter.LevelState.OnGoing) LevelStateAdapter.LevelState.NotStarted else state
            }?.toTypedArray().let { states ->
                viewModel.getGameState(states)
            }
    }

    /**
     * Leaving from the pause dialog ends the game with battery 0 and keeps the view blurred behind
     * the result dialog.
     */
    override fun onExitGame() {
        doOnResume {
            showGameResultDialog(0)
            blurFragmentView()
        }
    }


    /**
     * Called both by the pause dialog and by the player manager's onResume. It removes the blur,
     * plays, and re-arms the stall check.
     */
    override fun onResumeGame() {
        with(viewBinding) {
            root.blurCompat(0f, root, backgroundImageView)
            exoVideoView.blurCompat(0f, root, backgroundImageView)
        }
        viewBinding.exoVideoView.player!!.play()
        checkIfPlaybackPositionIsAdvancing()
    }

    private fun waitForLevelEndTime() {
        viewLifecycleOwner.lifecycleScope.launch {
            val endTime = viewModel.currentLevel.endTime
            waitUntilPlayerPositionInSeconds(endTime)
            // After endTime no new answers are accepted. Scoring waits for pointTime, when the
            // video reveals the result.
            disableAnswerViews()
            waitForLevelPointTime()
        }
    }

    private fun waitForLevelPointTime() {
        viewLifecycleOwner.lifecycleScope.launch {
            val pointTime = viewModel.currentLevel.pointTime
            waitUntilPlayerPositionInSeconds(pointTime)
            // The buttons are disabled and then rebuilt by arrangeButtons, which also reattaches
            // click listeners that disableAnswerViews cleared.
            viewBinding.actionLayout.disableAllButtons()
            arrangeButtons()
            feedbackToAnswers()
            updateLevelState()
            // With three levels, lastIndex is 2: levelIndex 1 moves on to the next level, and
            // levelIndex 2 waits for the end of the pack.
            if (viewModel.levelIndex < viewModel.currentPack.levels.lastIndex) {
                startNextLevel()
            } else if (viewModel.levelIndex == viewModel.currentPack.levels.lastIndex) {
                waitForEndPackTime()
            }
        }
    }

    private fun feedbackToAnswers() {
        // A score of 0, or the unanswered marker -1, counts as a loss.
        if (viewModel.answerPoints[viewModel.levelIndexInAllPacks] > 0) {
            win()
        } else {
            lose()
        }
    }

    private fun startNextLevel() {
        // Resets the unsorted-miss flag, and the increment makes currentLevel refer to the next
        // level before its start time is awaited.
        viewModel.failed = false
        viewModel.levelIndex++
        waitForLevelStartTime()
    }

    private fun updateLevelState() {
        val newState = if (viewModel.answersPoint > 0) {
            // A win keeps reactionPoint only if the level is sorted, or if no wrong button was
            // chosen and either every correct point was picked or no selections remain. Otherwise
            // this level's reaction point is zeroed.
            if (!viewModel.currentLevel.buttons.sorted && (viewModel.failed || (viewModel.currentLevel.buttons.points.isNotEmpty() && viewModel.currentLevel.buttons.numberOfSelection != 0))) {
                viewModel.reactionPoints[viewModel.levelIndexInAllPacks] = 0
            }
            val point = viewModel.answersPoint + viewModel.reactionPoint
            // The strip shows the sum of answersPoint and reactionPoint as read from the view
            // model.
            LevelStateAdapter.LevelState.Win(point)
        } else {
            viewModel.reactionPoints[viewModel.levelIndexInAllPacks] = 0
            LevelStateAdapter.LevelState.Lose
        }
        levelStateAdapter!!.updateLevelState(
            newState
        )
    }

    /**
     * Returns without waiting when the target has already passed. Because it checks once per
     * second, a stage can lag its target by up to about a second.
     */
    private suspend fun waitUntilPlayerPositionInSeconds(targetPlayerPosition: Int) {
        while (videoPlayerPositionInSeconds < targetPlayerPosition) {
            delay(1000)
        }
    }

    @get:SuppressLint("UnsafeOptInUsageError")
    private val videoPlayerPositionInSeconds: Long
        get() = viewBinding.exoVideoView.player!!.let {
            // Floors milliseconds to whole seconds, so 41999 becomes 41.
            Math.floorDiv(it.currentPosition, 1000)
        }

    private fun win() {
        playSoundFromRawResource(R.raw.khoob)
        // Applies a streak multiplier: 10 points at coefficient 1.5 become 15, and the coefficient
        // rises to 1.6 for the next win. lose resets it to 1.
        viewModel.answerPoints[viewModel.levelIndexInAllPacks] =
            (viewModel.answerPoints[viewModel.levelIndexInAllPacks] * viewModel.levelCoefficient).toInt()
        viewModel.levelCoefficient += 0.1f
    }

    private fun lose() {
        playSoundFromRawResource(R.raw.bad)
        viewModel.levelCoefficient = 1f
    }

    private fun playSoundFromRawResource(soundResourceId: Int, volume: Float = 1f) {
        // When create returns null nothing plays. Each player releases itself on completion.
        MediaPlayer.create(context, soundResourceId)?.apply {
            setOnCompletionListener { it.release() }
            setVolume(volume, volume)
            start()
        }
    }

    private fun waitForEndPackTime() {
        viewLifecycleOwner.lifecycleScope.launch {
            val endTime = viewModel.currentPack.endTime
            waitUntilPlayerPositionInSeconds(endTime)
            // On the last pack nothing more is scheduled here, and the playback end listener shows
            // the result.
            if (viewModel.packageIndex < viewModel.game.packs.lastIndex) {
                viewModel.packageIndex++
                viewModel.levelIndex = 0
                arrangeView()
                waitForLevelStartTime()
            }
        }
    }

    private fun showGameResultDialog(battery: Int) {
        // Negative entries, including the -1 markers, add nothing to the total. The second
        // argument for maxPointsSum 20 is ceil(30 / 4) = 8.0.
        val gameTotalScore = viewModel.answerPoints.sumOf { it.coerceAtLeast(0) } +
                viewModel.reactionPoints.sumOf { it.coerceAtLeast(0) }
        GameResultDialogFragment(
            gameTotalScore,
            ceil(viewModel.maxPointsSum * 1.5 / 4),
            battery,
            getEndGameDate(battery)
        ).show(childFragmentManager, GAME_RESULT_DIALOG_FRAGMENT_TAG)
    }

    internal fun getEndGameDate(battery: Int): EndGameData {
        val gameId = navArgs.gameId
        // Both sums are taken before the -1 marking below, and negatives are counted as 0.
        val l1Score = viewModel.answerPoints.sumOf { it.coerceAtLeast(0) }
        val l2Score = viewModel.reactionPoints.sumOf { it.coerceAtLeast(0) }
        val l3Score = viewModel.reactionPoints
        // This mutates view model state. Every level whose answer is still -1 also gets -1 as its
        // reaction point, and repeating the call gives the same result.
        viewModel.answerPoints.forEachIndexed { index, point ->
            if (point == -1) {
                viewModel.reactionPoints[index] = -1
            }
        }
        return EndGameData(
            battery,
            gameId,
            viewModel.answerPoints,
            l1Score,
            l2Score,
            l3Score,
            Build.MODEL,
            Build.BRAND,
            Build.MANUFACTURER,
            Build.VERSION.SDK_INT
        )
    }

    private fun initiateLevelStateAdapter() {
        // The strip has one cell per level across all packs and starts from the saved level
        // states, if any.
        val gameLength = viewModel.game.packs.sumOf { it.levels.size }
        levelStateAdapter = LevelStateAdapter(
            gameLength,
            navArgs.gameState?.levelStates
        )
        viewBinding.levelsView.adapter = levelStateAdapter
        viewBinding.levelsView.addItemDecoration(LevelItemDecoration())
    }

    /**
     * Runs at game start and on each pack change. Packs with buttons use the button layout,
     * disabled until startLevel. Packs without buttons use the text box with a chosen keyboard and
     * an enter handler.
     */
    private fun arrangeView() {
        val buttonPacks = viewModel.currentPack.buttonPacks
        viewBinding.actionLayout.numberOfList = buttonPacks.buttons.size
        viewBinding.actionLayout.makeGoneAllViews()

        if (buttonPacks.buttonsNumber > 0) {
            viewBinding.actionLayout.visible()
            viewBinding.actionLayout.disableAllButtons()
            viewBinding.actionTextLayout.gone()
            arrangeButtons()
        } else {
            viewBinding.actionLayout.gone()
            checkKeyboardType()
            viewBinding.actionTextLayout.disableAllButton()
            viewBinding.actionTextLayout.visible()
            viewBinding.actionTextLayout.setOnEnterClicked {
                viewBinding.actionTextLayout.checkTextBoxAnswer(::checkTextBoxAnswer)
            }
        }
    }

    private fun checkKeyboardType() {
        // The first text-box answer of the level picks the keyboard: "3/4" is all digits, slash or
        // dot, while "abc" is not. textBoxes must have at least one entry.
        val type = viewModel.currentLevel.textBoxes[0][0].text.all {
            it.isDigit() || it == '/' || it == '.'
        }
        viewBinding.actionTextLayout.setLayout(type)
    }

    private fun arrangeButtons() {
        // Each button of the current pack is switched on with its data and wired to
        // buttonClickFunction using its index.
        repeat(viewModel.currentPack.buttonPacks.buttons.size) { index ->
            viewBinding.actionLayout.turnOnButton(
                index,
                viewModel.packageIndex,
                viewModel.currentPack.buttonPacks.buttons[index],
                navArgs.gameId
            )
            viewBinding.actionLayout.clickOnButton(index, ::buttonClickFunction)
        }
    }

    private fun setOnClickListeners() {
        viewBinding.pauseButton.setOnClickListener {
            pauseGame()
        }
        viewBinding.exoVideoView.setOnClickListener {
            togglePauseButtonVisibility()
        }
        viewBinding.reportButton.setOnClickListener {
            ReportVideoIssueDialogFragment(viewModel.isLastLevel()).apply {
                onSaveGameListener = this@GameFragment
            }.showIfNotAlreadyShown(childFragmentManager, REPORT_VIDEO_ISSUE_DIALOG_TAG)
        }
        // Shows the pause button for three seconds when the game view is first set up.
        togglePauseButtonVisibility()
    }

    private suspend fun saveGameSnapshot() {
        val gameSnapshot = GameSnapshot(
            gatGameState(),
            navArgs.gameId,
            navArgs.gameJson,
            hasGameBeenPaused,
            true,
            navArgs.gameInfo
        )

        // Encoded on the calling thread and written on IO. The join makes the caller resume only
        // after the file is written.
        val gameSnapshotJson = json.encodeToString(gameSnapshot)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            fileManager.gameSnapshotFile.writeText(gameSnapshotJson)
        }.join()
    }

    /**
     * Moves to the next level in the pack, or to level 0 of the next pack. On the last level of
     * the last pack nothing changes.
     */
    private fun skipThisLevel() {
        if (viewModel.currentPack.levels.lastIndex != viewModel.levelIndex) {
            viewModel.failed = false
            viewModel.levelIndex++
        } else {
            if (viewModel.game.packs.lastIndex != viewModel.packageIndex) {
                viewModel.levelIndex = 0
                viewModel.packageIndex++
            }
        }
    }

    private fun disableAnswerViews() {
        if (viewModel.currentPack.buttonPacks.buttonsNumber == 0) {
            viewBinding.actionTextLayout.disableAllButton()
        } else {
            // Button listeners are cleared rather than disabled, and arrangeButtons reattaches
            // them at point time.
            viewBinding.actionLayout.clearClickListeners()
        }
    }

    private fun enableAnswerViews() {
        if (viewModel.currentPack.buttonPacks.buttonsNumber == 0) {
            checkKeyboardType()
            viewBinding.actionTextLayout.enableAllButton()
        } else {
            viewBinding.actionLayout.enableAllButtons()
        }
    }

    internal fun buttonClickFunction(view: Int) {
        // Each click uses one selection, and clicks are ignored once none remain. When the count
        // reaches 0, the reaction is recorded and the video is fast-forwarded.
        if (viewModel.currentLevel.buttons.numberOfSelection > 0) {
            viewModel.currentLevel.buttons.numberOfSelection--
            viewBinding.actionLayout.lockButton(view)
            checkAnswer(view)
            checkOutOfSelection()
        }
    }

    private fun checkOutOfSelection() {
        if (viewModel.currentLevel.buttons.numberOfSelection == 0) {
            noRemainingSelections()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun noRemainingSelections() {
        // The reaction point is derived from the player position in milliseconds at the moment
        // input ends.
        viewModel.saveReactionPoint(viewBinding.exoVideoView.player!!.currentPosition)
        seekToLevelEndTime(viewModel.currentLevel.endTime)
    }

    // Plays faster towards one second before the level end when it is far enough away
    private fun seekToLevelEndTime(destinationTime: Int) {
        val player = viewBinding.exoVideoView.player!!
        // With endTime 30 the target is 29000 ms. At a 10000 ms gap the speed is 4.0 and at 5000
        // ms it is 2.0, while gaps of 12000 ms or more use MAX_PLAYBACK_SPEED. Gaps of 3000 ms or
        // less leave playback untouched.
        val destinationPosition = (destinationTime - 1) * 1000.toLong()
        val timeDifference = destinationPosition - player.currentPosition

        val playbackSpeed = if (timeDifference < 12000) {
            timeDifference / 2500f
        } else MAX_PLAYBACK_SPEED

        if (timeDifference > 3000) {
            rewindSpeedUp(playbackSpeed, destinationPosition)
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    private fun rewindSpeedUp(playbackSpeed: Float, seekTime: Long) {
        val player = viewBinding.exoVideoView.player!!
        // The rewind sound plays quietly, at volume 0.08.
        playSoundFromRawResource(R.raw.rewind, 0.08f)

        viewLifecycleOwner.lifecycleScope.launch {
            val rewindPlayerParams = RewindPlayer.RewindPlayerParams(
                player,
                playbackSpeed,
                seekTime
            )
            rewindPlayer(rewindPlayerParams)
        }
    }

    /**
     * Mutes the player and plays at playbackSpeed, seeks to seekTime when it is past 12 seconds,
     * then restores normal speed and volume.
     */
    private suspend fun rewindPlayer(rewindPlayerParams: RewindPlayer.RewindPlayerParams) = with(rewindPlayerParams) {
        exoPlayer.setVolume(0.0f)
        exoPlayer.setPlaybackParameters(PlaybackParameters(playbackSpeed))
        delay(1500L)
        if (seekTime > 12000L) {
            exoPlayer.seekTo(seekTime)
        }
        // Speed returns to 1.0 about 2.5 seconds after starting and volume 0.5 seconds later, so
        // the fast segment is heard muted.
        delay(1000L)
        exoPlayer.setPlaybackParameters(PlaybackParameters(1.0f))
        delay(500L)
        exoPlayer.setVolume(1.0f)
    }

    private fun checkAnswer(view: Int) {
        // The first input on a level replaces the -1 unanswered marker with 0, so the level counts
        // as attempted.
        if (viewModel.answerPoints[viewModel.levelIndexInAllPacks] == -1) {
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] = 0
        }
        if (viewModel.currentLevel.buttons.sorted) {
            checkAnswerWithOrder(view)
        } else {
            checkAnswerIgnoreOrder(view)
        }
    }

    private fun checkAnswerWithOrder(view: Int) {
        // The clicked index must match the first remaining correct button. A match earns that
        // point and removes it, so the next button becomes the expected one.
        if (viewModel.currentLevelCorrectButtons.first().toInt() == view) {
            saveButtonPointAndRemoveButton()
        } else {
            checkPlayToTheEnd()
            // Any wrong click in an ordered level drops the level's answer points to 0, whatever
            // was earned before.
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] = 0
        }
    }

    private fun checkPlayToTheEnd() {
        val buttons = viewModel.currentLevel.buttons
        // If the level allows it, the remaining points are zeroed and selections continue.
        // Otherwise selections drop to 0, and checkOutOfSelection right after ends input.
        if (buttons.canPlayToTheEnd) {
            buttons.points.forEach { it.point = 0 }
        } else buttons.numberOfSelection = 0
    }

    private fun saveButtonPointAndRemoveButton() {
        // points must not be empty here. Removing the first entry keeps it aligned with the next
        // expected button.
        viewModel.answerPoints[viewModel.levelIndexInAllPacks] += viewModel.currentLevel.buttons.points.first().point
        viewModel.currentLevel.buttons.points.removeAt(0)
    }

    private fun checkAnswerIgnoreOrder(view: Int) {
        // The first Point whose buttonNumber contains the index is credited, and the return stops
        // iteration over the changed list. No match sets failed, which later costs the reaction
        // point.
        for (point in viewModel.currentLevel.buttons.points) {
            if (point.buttonNumber.contains(view)) {
                correctUnsortedButtonSelect(view, point)
                return
            }
        }
        viewModel.failed = true
    }

    private fun correctUnsortedButtonSelect(view: Int, point: Point) {
        viewModel.answerPoints[viewModel.levelIndexInAllPacks] += point.point
        viewBinding.actionLayout.removeClickOnButton(view)
        viewModel.currentLevel.buttons.points.remove(point)
    }


    internal fun checkTextBoxAnswer(userInput: String) {
        if (viewModel.answerPoints[viewModel.levelIndexInAllPacks] == -1) {
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] = 0
        }
        val correctAnswers = viewModel.currentLevel.textBoxes.flatten()
        // Both sides pass through CharacterConverter.persianToEnglish before comparison, and the
        // point comes from the first matching entry.
        val correctAnswer = correctAnswers.any {
            CharacterConverter.persianToEnglish(it.text) == CharacterConverter.persianToEnglish(
                userInput
            )
        }
        val point = correctAnswers.find {
            CharacterConverter.persianToEnglish(it.text) == CharacterConverter.persianToEnglish(
                userInput
            )
        }?.point ?: 0

        viewBinding.actionTextLayout.doActionForTextBox(correctAnswer)
        if (correctAnswer) {
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] += point
            noRemainingSelections()
        } else {
            // A wrong entry resets this level's answer points to 0.
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] = 0
        }
    }

    private fun togglePauseButtonVisibility() {
        // For three seconds the pause button is shown, unless the game was ever paused, and
        // firstVideoCV ignores clicks. Then the button hides and clicks are accepted again.
        toggleVideoControllerVisibilityJob = viewLifecycleOwner.lifecycleScope.launch {
            if (!hasGameBeenPaused) {
                viewBinding.pauseButton.visible()
            }
            viewBinding.firstVideoCV.isClickable = false
            delay(3000)
            viewBinding.pauseButton.gone()
            viewBinding.firstVideoCV.isClickable = true
        }
    }

    override suspend fun saveGameData(issue: String?) {
        capturePlayerStateInSentry(issue)
        viewBinding.exoVideoView.player!!.pause()
        // On the last level the game is scored and ended with battery 1, and no snapshot is
        // written.
        if (viewModel.isLastLevel()) {
            updateLevelState()
            showGameResultDialog(1)
            return
        }
        // With startTime 40 and position 41, the started level is scored and skipped, so the
        // snapshot resumes at the next one. Before the start time the same level is kept.
        if (viewModel.currentLevel.startTime <= videoPlayerPositionInSeconds) {
            updateLevelState()
            skipThisLevel()
        }
        saveGameSnapshot()
    }

    /**
     * Serialised to the snapshot file. hasGameBeenRestarted is always written as true by
     * saveGameSnapshot.
     */
    @Serializable
    data class GameSnapshot(
        val gameState: GameState,
        val gameId: Int,
        val gameJson: GameJsonBody,
        val hasGameBeenPaused: Boolean,
        val hasGameBeenRestarted: Boolean,
        val gameInfo: Game
    )

    object RewindPlayer {
        data class RewindPlayerParams(val exoPlayer: Player, val playbackSpeed: Float, val seekTime: Long)
    }

    companion object {
        /**
         * These tags are used both to show dialogs and to detect them with findFragmentByTag, so
         * each show call and each lookup must use the same string.
         */
        private const val PAUSE_GAME_DIALOG_FRAGMENT_TAG = "PAUSE_GAME"
        private const val REPORT_VIDEO_ISSUE_DIALOG_TAG = "REPORT_VIDEO_ISSUE"
        private const val UNAVAILABLE_GAME_DIALOG_FRAGMENT = "UNAVAILABLE_GAME"
        private const val CORRUPTED_VIDEO_FILE_DIALOG_FRAGMENT_TAG = "CORRUPTED_VIDEO_FILE"
        private const val GAME_RESULT_DIALOG_FRAGMENT_TAG = "GAME_RESULT"
        /**
         * Also the speed a 10-second gap yields, since 10000 / 2500 is 4.
         */
        const val MAX_PLAYBACK_SPEED = 4f
    }
}
