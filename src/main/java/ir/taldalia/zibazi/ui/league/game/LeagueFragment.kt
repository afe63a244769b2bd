/*
 * Runs a timed, four-option league quiz over the levels in navArgs.leagueLevel. A first tap on any
 * button starts the game. Each level then starts a countdown, loads question and option images
 * from files, and scores the tap or the timeout into the view model's points and reactionPoints
 * lists. After each answer the avatar is animated past a barrier image, and after a 1.5 s pause
 * the next level loads or the results are sent through viewModel.endLeague. The uiState collector
 * finishes the game: on success it updates the shared dashboard league data and navigates on; on
 * error it writes the results to a file and navigates to the splash screen.
 */
package ir.taldalia.zibazi.ui.league.game

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentLeagueBinding
import ir.taldalia.zibazi.model.league.LeagueEndData
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.cancelAndRemoveListeners
import ir.taldalia.zibazi.util.collect
import ir.taldalia.zibazi.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibazi.util.getColor
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadImageFromFile
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.loadPictureFromFile
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.pauseSounds
import ir.taldalia.zibazi.util.disableBackButton
import ir.taldalia.zibazi.util.showErrorSnackBar
import ir.taldalia.zibazi.util.startWithLifecycleBinding
import ir.taldalia.zibazi.widget.Button
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ir.taldalia.zibazi.util.FileManager
import retrofit2.HttpException

/**
 * Hilt injects fileManager; viewModel is scoped to this fragment, while sharedViewModel comes from
 * the hosting activity and supplies dashboardData.
 */
@AndroidEntryPoint
class LeagueFragment : Hilt_LeagueFragment() {

    private var _viewBinding: FragmentLeagueBinding? = null
    /**
     * Throws if read after the view lifecycle's onDestroy clears _viewBinding, which matters for
     * animator listeners and delayed coroutines that use it.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * Before the new animator is stored, the previous one goes through cancelAndRemoveListeners,
     * so replacing the timer for each level also stops the old countdown.
     */
    private var timerAnimator: Animator? = null
        set(value) {
            field?.cancelAndRemoveListeners()
            field = value
        }
    /**
     * Looping timer sound; it stays null if createMediaPlayerWithLifecycleBounding returns null,
     * and every use is null-safe.
     */
    private var timerMediaPlayer: MediaPlayer? = null
    private val viewModel: LeagueGameViewModel by viewModels()

    @Inject
    lateinit var fileManager: FileManager
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Built afresh from the binding on each read; list order defines answer indexes 0 to 3, which
     * checkAnswer compares with correctButtonIndex.
     */
    private val optionButtons: List<Button>
        get() = listOf(
            viewBinding.button1,
            viewBinding.button2,
            viewBinding.button3,
            viewBinding.button4
        )
    /**
     * Indexed by viewModel.levelIndex, one barrier per level, so levelIndex must stay below the 15
     * entries here.
     */
    private val barrierImageViews: List<ImageView>
        get() = listOf(
            viewBinding.barrierImageView1,
            viewBinding.barrierImageView2,
            viewBinding.barrierImageView3,
            viewBinding.barrierImageView4,
            viewBinding.barrierImageView5,
            viewBinding.barrierImageView6,
            viewBinding.barrierImageView7,
            viewBinding.barrierImageView8,
            viewBinding.barrierImageView9,
            viewBinding.barrierImageView10,
            viewBinding.barrierImageView11,
            viewBinding.barrierImageView12,
            viewBinding.barrierImageView13,
            viewBinding.barrierImageView14,
            viewBinding.barrierImageView15
        )
    /**
     * leagueLevel supplies each level's time in seconds, its point value and its
     * correctButtonIndex.
     */
    private val navArgs: LeagueFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLeagueBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View setup is deferred to an observer on the view lifecycle rather than done directly
        // here.
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateView()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Releases the binding together with the view while the fragment instance itself
                // may live on.
                _viewBinding = null
            }
        })
    }

    private fun initiateView() {
        // Pauses other sounds and disables the back button before the game screen is shown, and
        // clears the progress bar's label.
        this.pauseSounds()
        this.disableBackButton()
        viewBinding.progressBar.text = ""
        viewBinding.avatarImageView.loadAvatarWithItems(
            sharedViewModel.dashboardData.avatar,
            fileManager
        )
        viewBinding.questionImageView.loadImageFromResources(R.drawable.league_start_prompt)
        // Before the game starts, every button only starts it; startLeague then replaces these
        // listeners with answer handlers.
        viewBinding.button1.setOnClickListener { startLeague() }
        viewBinding.button2.setOnClickListener { startLeague() }
        viewBinding.button3.setOnClickListener { startLeague() }
        viewBinding.button4.setOnClickListener { startLeague() }
        // Collection is tied to the view lifecycle; each emitted state goes to handleUiState.
        viewLifecycleOwner.collect(viewModel.uiState, this::handleUiState)
    }

    /**
     * Starts the first level's countdown and sound, loads its images, then rebinds each button so
     * a tap passes its position in optionButtons to checkAnswer.
     */
    private fun startLeague() {
        startTimerAnimator()
        initiateTimerMediaPlayer()
        loadLevel()
        viewBinding.button1.setOnClickListener { checkAnswer(optionButtons.indexOf(it)) }
        viewBinding.button2.setOnClickListener { checkAnswer(optionButtons.indexOf(it)) }
        viewBinding.button3.setOnClickListener { checkAnswer(optionButtons.indexOf(it)) }
        viewBinding.button4.setOnClickListener { checkAnswer(optionButtons.indexOf(it)) }
    }

    private fun initiateTimerMediaPlayer() {
        // Looping is enabled so the timer sound repeats for the whole level; checkAnswer pauses it
        // and showSelectionFeedback restarts it from the beginning.
        timerMediaPlayer = createMediaPlayerWithLifecycleBounding(
            R.raw.league_timer
        )?.apply { isLooping = true }
    }

    private fun handleUiState(state: State<*>) {
        // The loading view is made visible for every state, including Success and Error, and is
        // never hidden here.
        viewBinding.loadingAnimationView.visibility = View.VISIBLE
        when (state) {
            is State.Success -> onSuccess()
            is State.Progress -> {
            }
            is State.Error -> onError(state.error)
        }
    }

    private fun onSuccess() {
        // Negative entries count as zero, so a timeout's -1 adds nothing; for example, points [5,
        // -1, 0, 3] give a league point of 8.
        sharedViewModel.dashboardData.league.point =
            viewModel.points.sumOf { max(it.toInt(), 0) }
        sharedViewModel.dashboardData.league.started = true
        navigateOnResume(R.id.action_leagueFragment_to_dailyLeagueOverviewFragment)
    }

    private fun onError(cause: Throwable) {
        // Only HttpException causes are reported to Sentry; every error still shows the snackbar.
        val errorMessage = getString(R.string.Communication_error)
        this.showErrorSnackBar(errorMessage)
        if (cause is HttpException) Sentry.captureException(cause)
        viewLifecycleOwner.lifecycleScope.launch {
            // The file write runs on the IO dispatcher, and join waits for it, so navigation to
            // the splash screen happens only after the result is stored.
            launch(Dispatchers.IO) { saveResultToFile() }.join()
            navigateOnResume(R.id.action_global_splashFragment)
        }
    }

    /**
     * Builds the same LeagueEndData as createEndLeagueRequestBody and writes it as JSON to
     * fileManager.leagueResult; onError calls it on an IO thread.
     */
    fun saveResultToFile() {
        val sumOfFixedPoints = viewModel.points.sumOf { max(it.toInt(), 0) }
        val sumOfReactionPoints = viewModel.reactionPoints.sum()
        val leagueResult = LeagueEndData(
            point = sumOfFixedPoints,
            pointList = viewModel.points,
            reaction = sumOfReactionPoints,
            reactionList = viewModel.reactionPoints,
        )
        fileManager.leagueResult.writeText(json.encodeToString(leagueResult))
    }

    /**
     * Reached from a button tap with index 0 to 3, or from the timer's end with NOT_ANSWERED; it
     * scores the current level and starts the transition animations.
     */
    private fun checkAnswer(index: Int) {
        val currentLevel = navArgs.leagueLevel[viewModel.levelIndex]
        // A timeout skips the wrong highlight because -1 is not a button position. When the tapped
        // button is the correct one, highlightCorrectAnswer overwrites the wrong colours, but the
        // button stays locked.
        if (index != NOT_ANSWERED) highlightWrongAnswer(index)
        highlightCorrectAnswer()
        val animations = mutableListOf<Animator>()
        timerMediaPlayer?.pause()
        if (currentLevel.correctButtonIndex == index) {
            viewModel.points.add(currentLevel.point)
            animations += getJumpAnimation()
            // Reaction score is the remaining time fraction times 10, truncated; for example,
            // progress 3500 of maxValue 10000 gives 3.5, stored as 3, so it ranges from 0 to 10.
            viewModel.reactionPoints.add(
                (viewBinding.progressBar.progress.toFloat() /
                        viewBinding.progressBar.maxValue * 10).toInt()
            )
            barrierImageViews[viewModel.levelIndex]
                .loadImageFromResources(R.drawable.league_barrier_correct)
            createMediaPlayerWithLifecycleBounding(R.raw.khoob)
            // The translucent green overlay stays until showSelectionFeedback clears it 1.5 s
            // later.
            viewBinding.root.foreground = ColorDrawable(Color.parseColor("#6600FF00"))
        } else {
            // A timeout stores -1 and a wrong tap stores 0; the totals clamp both to 0, but
            // pointList keeps the difference.
            if (index == NOT_ANSWERED) viewModel.points.add(-1)
            else viewModel.points.add(0)
            viewModel.reactionPoints.add(0)
            barrierImageViews[viewModel.levelIndex]
                .loadImageFromResources(R.drawable.league_barrier_wrong)
            createMediaPlayerWithLifecycleBounding(R.raw.bad)
            viewBinding.root.foreground = ColorDrawable(Color.parseColor("#66FF0000"))
        }
        if (navArgs.leagueLevel.lastIndex != viewModel.levelIndex) {
            // Jump To New Position
            val end =
                (barrierImageViews[viewModel.levelIndex].right
                        + barrierImageViews[viewModel.levelIndex + 1].left) / 2
            val avatarXAnimator = ValueAnimator.ofFloat(
                viewBinding.avatarImageView.x,
                (end - viewBinding.avatarImageView.width / 2).toFloat()
            )
            avatarXAnimator.duration = 1_000
            avatarXAnimator.addUpdateListener {
                viewBinding.avatarImageView.x = avatarXAnimator.animatedValue as Float
            }
            animations += avatarXAnimator
        } else {
            // On the last level there is no next barrier, so the avatar's left edge moves to the
            // last barrier's right edge.
            val end = barrierImageViews[viewModel.levelIndex].right
            val avatarXAnimator = ValueAnimator.ofFloat(
                viewBinding.avatarImageView.x,
                end.toFloat()
            )
            avatarXAnimator.duration = 1_000
            avatarXAnimator.addUpdateListener {
                viewBinding.avatarImageView.x = avatarXAnimator.animatedValue as Float
            }
            animations += avatarXAnimator
        }
        // The horizontal move, plus the jump on a correct answer, play together for one second,
        // tied to the view lifecycle.
        AnimatorSet().apply {
            playTogether(animations)
        }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
        showSelectionFeedback()
    }

    /**
     * Moves the avatar up by the current barrier's height and back to 0 over one second, using
     * translationY so it does not conflict with the x animation.
     */
    private fun getJumpAnimation(): Animator {
        // Jump Over Barriers
        val avatarYAnimator: Animator =
            ValueAnimator.ofFloat(
                0f,
                -barrierImageViews[viewModel.levelIndex].height.toFloat(),
                0f
            )
        avatarYAnimator.duration = 1_000L
        (avatarYAnimator as ValueAnimator).addUpdateListener {
            viewBinding.avatarImageView.translationY = avatarYAnimator.animatedValue as Float
        }
        return avatarYAnimator
    }

    /**
     * Only a wrong choice is locked; loadLevel unlocks and recolours all buttons for the next
     * level.
     */
    private fun highlightWrongAnswer(index: Int) {
        optionButtons[index].topColor =
            getColor(R.color.league_wrong_button_top)
        optionButtons[index].bottomColor =
            getColor(R.color.league_wrong_button_bottom)
        optionButtons[index].isLocked = true
    }

    private fun highlightCorrectAnswer() {
        // Holds a button index, not a drawable; it selects which option button gets the correct
        // colours.
        val correctDrawable =
            navArgs.leagueLevel[viewModel.levelIndex].correctButtonIndex
        optionButtons[correctDrawable].topColor =
            getColor(R.color.league_correct_button_top)
        optionButtons[correctDrawable].bottomColor =
            getColor(R.color.league_correct_button_bottom)

    }

    private fun showSelectionFeedback() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Buttons are disabled and the countdown paused at once, so no further tap or timer
            // end can call checkAnswer during the 1.5 s pause.
            optionButtons.forEach { it.isClickable = false }
            timerAnimator?.pause()
            delay(1_500)
            viewBinding.root.foreground = null
            // The timer sound restarts from the beginning before the next level's timer starts.
            timerMediaPlayer?.seekTo(0)
            timerMediaPlayer?.start()
            goToNextLevel()
        }
    }

    private fun startTimerAnimator() {
        // Level time is in seconds, so a time of 10 gives a countdown from 10000 down to 0 over
        // 10000 ms.
        val levelTime = navArgs.leagueLevel[viewModel.levelIndex].time * 1_000
        val animator = ValueAnimator.ofInt(levelTime, 0)
        animator.apply {
            duration = levelTime.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // maxValue is set when the animation starts, so the progress bar's scale
                    // matches this level's time; checkAnswer uses it for the reaction ratio.
                    viewBinding.progressBar.maxValue = levelTime
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener {
                viewBinding.progressBar.progress = animatedValue as Int
                viewBinding.progressBar.text = ""
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Treats the countdown's end as an unanswered question.
                    checkAnswer(NOT_ANSWERED)
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
        }
        // The setter cancels the previous level's animator, which is still paused from
        // showSelectionFeedback.
        timerAnimator = animator
    }

    private fun loadLevel() {
        // Option images are looked up by level index, button position and league title, and each
        // button is unlocked, made clickable and given default colours.
        optionButtons.forEachIndexed { index, button ->
            button
                .loadPictureFromFile(
                    fileManager.getLeagueOptionImage(
                        viewModel.levelIndex, index,
                        sharedViewModel.dashboardData.league.leagueTitle
                    )
                )
            button.isLocked = false
            button.isClickable = true
            button.topColor = getColor((R.color.league_buttons_top))
            button.bottomColor =
                getColor((R.color.league_buttons_bottom))
        }
        viewBinding.questionImageView.loadImageFromFile(
            fileManager.getLeagueQuestionImage(
                viewModel
                    .levelIndex, sharedViewModel.dashboardData.league.leagueTitle
            )
        )
    }

    private fun goToNextLevel() {
        // After the last level the results are sent; otherwise the level index advances before the
        // timer and images for the new level are set up.
        if (viewModel.levelIndex == navArgs.leagueLevel.lastIndex) {
            // Send Request
            sendEndLeagueData()
        } else {
            viewModel.levelIndex += 1
            startTimerAnimator()
            loadLevel()
        }
    }

    private fun sendEndLeagueData() {
        val endLeagueData = createEndLeagueRequestBody()
        // The outcome comes back through uiState and is handled by onSuccess or onError.
        viewModel.endLeague(endLeagueData)
    }

    private fun createEndLeagueRequestBody(): RequestBody {
        // Fixed points are summed with negatives clamped to zero and reaction points are summed as
        // they are; both raw lists are sent, including any -1 entries.
        val sumOfFixedPoints = viewModel.points.sumOf { max(it.toInt(), 0) }
        val sumOfReactionPoints = viewModel.reactionPoints.sum()
        val leagueResult = LeagueEndData(
            point = sumOfFixedPoints,
            pointList = viewModel.points,
            reaction = sumOfReactionPoints,
            reactionList = viewModel.reactionPoints,
        )
        return json.encodeToString(leagueResult)
            .toRequestBody("application/json".toMediaType())
    }

    companion object {
        /**
         * Marks a timeout; -1 matches no position in optionButtons.
         */
        private const val NOT_ANSWERED = -1
    }

}
