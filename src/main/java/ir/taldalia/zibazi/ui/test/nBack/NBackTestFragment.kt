/*
 * Runs a two-back memory test: each level shows one picture, and from the third level on the user
 * confirms if it matches the picture two levels earlier or rejects if it differs. A tutorial pass
 * over the view model's tutorialList comes first, replaying the earlier pictures with arrows; then
 * levelNumber is reset and the tutorial answers are cleared before the real pass over
 * questionList. Control loops from setNewLevel to a button handler or a three-second timeout, then
 * to plusLevelNumber, which calls setNewLevel again until questionList ends. At the end answerList
 * and answersTime are written as JSON, and the screen moves to the end video.
 */
package ir.taldalia.zibazi.ui.test.nBack

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentNBacktestBinding
import ir.taldalia.zibazi.model.test.nback.NBackTestResult
import ir.taldalia.zibazi.ui.test.go.nogo.WrongAnswerDialogFragment
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.invisible
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.util.visible
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * Implements OnRestartGameListener so the dialog shown after the tutorial can start the real pass
 * through restartGame.
 */
@AndroidEntryPoint
class NBackTestFragment : Hilt_NBackTestFragment(), WrongAnswerDialogFragment.OnRestartGameListener {

    /**
     * Set in onCreateView and nulled when the view is destroyed; viewBinding throws outside that
     * span, so view work runs in coroutines of viewLifecycleOwner's scope, which are cancelled
     * with the view.
     */
    private var _viewBinding: FragmentNBacktestBinding? = null
    private val viewBinding: FragmentNBacktestBinding get() = _viewBinding!!

    private val viewModel: NBackTestViewModel by viewModels()
    private val navArgs by navArgs<NBackTestFragmentArgs>()

    /**
     * The pending timeout of the current level. The buttons cancel it so a level is not scored
     * twice, and each new level replaces it.
     */
    private var scoreJob: Job? = null

    /**
     * Scales the main picture from half size to full with an overshoot. It is built once per view
     * in initiateFragment and restarted for each new picture.
     */
    private var animator: ValueAnimator? = null

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Registered in onViewCreated, after onCreateView has set the binding, so its callbacks can
     * use viewBinding; setup runs once per view instance.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            viewBinding.nBackBackBackground.loadImageFromResourcesAsync(
                R.drawable.n_back_test_background
            )
            initiateFragment()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Cancelled before the binding is cleared, since its update listener holds this view's
            // binding.
            animator?.cancel()
            _viewBinding = null
        }
    }

    /**
     * Start of the current level in milliseconds. Every answer time is now minus this, stored as
     * Int.
     */
    private var levelStartTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addOnBackPressedCallback()
    }

    /**
     * The callback is tied to this fragment's lifecycle and consumes back presses without acting,
     * so the back button cannot leave the test while it is active.
     */
    private fun addOnBackPressedCallback() {
        val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                // Do nothing
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initiateFragment() {
        val binding = viewBinding

        animator = ValueAnimator.ofFloat(0.5F, 1F).apply {

            duration = 700L
            interpolator = OvershootInterpolator()

            addUpdateListener {
                val value = it.animatedValue as Float
                binding.mainQuestionPictureConstraintLayout.scaleX = value
                binding.mainQuestionPictureConstraintLayout.scaleY = value
            }
        }

        // Buttons start disabled; a level enables them only once a picture two levels back exists.
        changeButtonsState(false)

        setNewLevel()

        clickOnButtons()
    }

    /**
     * Shows the picture for viewModel.levelNumber and arms the timeout. In the tutorial, levels 0
     * and 1 take no answer and advance after three seconds; from level 2 the previous two or three
     * pictures are replayed first. In the real pass only the main picture is shown, and level 0
     * opens the dialog instead.
     */
    private fun setNewLevel() {
        val binding = viewBinding

        doOnResume {
            if (viewModel.isTutorial) {

                when {
                    // Tutorial level 0: only the current picture, with the buttons off.
                    viewModel.levelNumber < 1 -> {
                        changeButtonsState(false)

                        binding.secondQuestionPictureConstraintLayout.invisible()
                        binding.thirdQuestionPictureConstraintLayout.invisible()

                        binding.mainQuestionPicture.setImageResource(viewModel.tutorialList[viewModel.levelNumber])

                        scoreJob = viewLifecycleOwner.lifecycleScope.launch {
                            delay(3000L)

                            // levelNumber is 0 when this is armed, so the timeout advances without
                            // recording an answer.
                            if (viewModel.levelNumber > 1) {
                                viewModel.answerList.add(false)
                                viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())
                                reactionToWrongAnswer()
                            } else plusLevelNumber()
                        }

                        levelStartTime = System.currentTimeMillis()
                    }

                    // Tutorial level 1: the first picture appears in the second slot beside the
                    // current one. Buttons stay off because nothing two back exists yet.
                    viewModel.levelNumber < 2 -> {
                        changeButtonsState(false)

                        showFirstArrow()

                        binding.secondQuestionPictureConstraintLayout.visible()
                        binding.thirdQuestionPictureConstraintLayout.invisible()
                    }

                    else -> {
                        // Tutorial level 2 and up: level 2 replays two pictures and later levels
                        // three. Both show methods disable the buttons during the replay and
                        // enable them once the current picture is up.
                        changeButtonsState(true)

                        binding.secondQuestionPictureConstraintLayout.visible()
                        binding.thirdQuestionPictureConstraintLayout.visible()

                        if (viewModel.levelNumber > 2) showThreeArrows() else showTwoArrows()
                    }
                }
            } else {
                // Real pass: helper pictures and arrows are hidden, so the user has to remember
                // the earlier pictures.
                binding.secondQuestionPictureConstraintLayout.invisible()
                binding.thirdQuestionPictureConstraintLayout.invisible()

                binding.firstArrow.gone()
                binding.secondArrow.gone()
                binding.thirdArrow.gone()

                when {
                    // Levels 0 and 1 have no picture two back, so both buttons stay disabled
                    // there.
                    viewModel.levelNumber < 2 -> {
                        viewBinding.rejectButton.isEnabled = false
                        viewBinding.confirmButton.isEnabled = false
                    }
                    else -> {
                        viewBinding.rejectButton.isEnabled = true
                        viewBinding.confirmButton.isEnabled = true
                    }
                }

                animator?.start()

                // Level 0 of the real pass shows the dialog instead of a picture. restartGame,
                // called back by the dialog, then shows the first question and arms its timer.
                if (viewModel.levelNumber == 0) {
                    // The tutorial is over; tell the user that from now on only the main picture is shown.
                    WrongAnswerDialogFragment(
                        "بسیار خوب!",
                        "مراحل آموزشی تموم شد؛ از این به بعد فقط تصویر اصلی رو میبینی",
                        "باشه!"
                    ).apply {
                        show(this@NBackTestFragment.childFragmentManager, "1")
                        restartGameListener = this@NBackTestFragment
                    }
                } else {
                    binding.mainQuestionPicture.setImageResource(viewModel.questionList[viewModel.levelNumber])

                    // Timeout: from level 2 on, silence counts as a wrong answer with a time of
                    // about 3000 ms. On level 1 the level just advances.
                    scoreJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(3000L)

                        if (viewModel.levelNumber > 1) {
                            viewModel.answerList.add(false)
                            viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())
                            reactionToWrongAnswer()
                        } else plusLevelNumber()
                    }
                }

                // Also set in the dialog case, but restartGame resets it when that level really
                // starts.
                levelStartTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Tutorial level 1: the arrow and the previous picture appear, and 100 ms later the current
     * picture pops in. The arrow hides after another 600 ms.
     */
    private fun showFirstArrow() {
        viewLifecycleOwner.lifecycleScope.launch {
            val binding = viewBinding

            changeButtonsState(false)

            binding.firstArrow.visible()

            binding.secondQuestionPicture.setImageResource(
                viewModel.tutorialList[viewModel.levelNumber - 1]
            )

            delay(100L)

            binding.mainQuestionPicture.setImageResource(viewModel.tutorialList[viewModel.levelNumber])

            animator?.start()

            delay(600L)
            binding.firstArrow.gone()

            // False on tutorial level 1, so the buttons stay off and the timeout below advances on
            // its own.
            if (viewModel.levelNumber > 1) changeButtonsState(true)

            // Armed only after the replay, so the three seconds count from when the current
            // picture is fully shown.
            scoreJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(3000L)

                if (viewModel.levelNumber > 1) {
                    viewModel.answerList.add(false)
                    viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())
                    reactionToWrongAnswer()
                } else plusLevelNumber()
            }

            levelStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Replay for tutorial level 2. The picture two back appears in the third slot, then the
     * previous one in the second slot while the main slot is hidden, 600 ms each, and finally the
     * current picture. At level 2 the slots show tutorialList[0], [1] and [2].
     */
    private fun showTwoArrows() {
        viewLifecycleOwner.lifecycleScope.launch {
            val binding = viewBinding

            changeButtonsState(false)

            binding.secondQuestionPictureConstraintLayout.invisible()
            binding.secondArrow.visible()

            binding.thirdQuestionPicture.setImageResource(
                viewModel.tutorialList[viewModel.levelNumber - 2]
            )

            delay(600L)
            binding.secondArrow.gone()
            binding.firstArrow.visible()

            binding.mainQuestionPictureConstraintLayout.invisible()
            binding.secondQuestionPictureConstraintLayout.visible()

            binding.secondQuestionPicture.setImageResource(
                viewModel.tutorialList[viewModel.levelNumber - 1]
            )

            delay(600L)
            binding.firstArrow.gone()
            binding.mainQuestionPictureConstraintLayout.visible()

            binding.mainQuestionPicture.setImageResource(viewModel.tutorialList[viewModel.levelNumber])

            animator?.start()

            if (viewModel.levelNumber > 1) changeButtonsState(true)

            scoreJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(3000L)

                if (viewModel.levelNumber > 1) {
                    viewModel.answerList.add(false)
                    viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())
                    reactionToWrongAnswer()
                } else plusLevelNumber()
            }

            levelStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Same replay for tutorial levels above 2, with an extra 700 ms first step: the third slot,
     * still holding the older picture, is hidden under the third arrow before the new picture two
     * back is put there. At level 3 the slots end as tutorialList[1], [2] and [3].
     */
    private fun showThreeArrows() {
        viewLifecycleOwner.lifecycleScope.launch {
            val binding = viewBinding

            changeButtonsState(false)

            binding.thirdArrow.visible()

            delay(200L)

            binding.thirdQuestionPictureConstraintLayout.invisible()

            delay(500L)
            binding.thirdArrow.gone()
            binding.secondArrow.visible()

            binding.secondQuestionPictureConstraintLayout.invisible()
            binding.thirdQuestionPictureConstraintLayout.visible()

            binding.thirdQuestionPicture.setImageResource(
                viewModel.tutorialList[viewModel.levelNumber - 2]
            )

            delay(600L)
            binding.secondArrow.gone()
            binding.firstArrow.visible()

            binding.mainQuestionPictureConstraintLayout.invisible()
            binding.secondQuestionPictureConstraintLayout.visible()

            binding.secondQuestionPicture.setImageResource(
                viewModel.tutorialList[viewModel.levelNumber - 1]
            )

            delay(600L)
            binding.firstArrow.gone()
            binding.mainQuestionPictureConstraintLayout.visible()

            binding.mainQuestionPicture.setImageResource(viewModel.tutorialList[viewModel.levelNumber])

            animator?.start()

            if (viewModel.levelNumber > 1) changeButtonsState(true)

            scoreJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(3000L)

                if (viewModel.levelNumber > 1) {
                    viewModel.answerList.add(false)
                    viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())
                    reactionToWrongAnswer()
                } else plusLevelNumber()
            }

            levelStartTime = System.currentTimeMillis()
        }

    }

    /**
     * Advances to the next level or finishes; the bound uses questionList even during the
     * tutorial. Example with 5 tutorial items: after tutorial level 4, levelNumber becomes 5,
     * which equals the size. It is reset to 0, the tutorial flag is cleared and the tutorial
     * answers are dropped before the real pass.
     */
    private fun plusLevelNumber() {
        if (viewModel.levelNumber < viewModel.questionList.size - 1) {
            viewModel.levelNumber++

            if (viewModel.levelNumber == viewModel.tutorialList.size && viewModel.isTutorial) {
                viewModel.levelNumber = 0
                changeButtonsState(false)
                viewModel.isTutorial = false
                viewModel.answerList.clear()
                viewModel.answersTime.clear()
            }

            setNewLevel()
        } else {
            // Last question done: the buttons go off so no answer can be added while the result is
            // written.
            changeButtonsState(false)

            viewLifecycleOwner.lifecycleScope.launch {
                // join waits for the write on the IO dispatcher, so navigation happens only after
                // the result is stored.
                saveResult().join()

                doOnResume {
                    NBackTestFragmentDirections.actionNBackTestFragmentToEndVideoFragment(
                        navArgs.testName
                    ).apply { findNavController().navigate(this) }
                }
            }
        }
    }

    /**
     * Encodes both lists as NBackTestResult JSON and overwrites the result file for
     * navArgs.testName. The returned Job lets the caller wait for the write.
     */
    private fun saveResult(): Job {
        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            fileManager.getTestResultFile(navArgs.testName).writeBytes(
                json.encodeToString(
                    NBackTestResult(
                        viewModel.answerList,
                        viewModel.answersTime
                    )
                ).toByteArray()
            )
        }
    }

    /**
     * Confirm is correct when the current picture equals the one two levels back; reject is
     * correct when they differ. Each press stops the timeout and records the time and the outcome,
     * then advances or shows the wrong-answer flash. Example: with questionList A, B, A, level 2
     * makes confirm right and reject wrong.
     */
    private fun clickOnButtons() {
        val binding = viewBinding

        binding.confirmButton.setOnClickListener {
            // Cancelled first so the timeout cannot also add an answer for this level.
            scoreJob?.cancel()

            // Time is recorded for right and wrong answers alike, which keeps answersTime the same
            // length as answerList.
            viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())

            when {
                viewModel.isTutorial -> {
                    // Tutorial levels compare within tutorialList. Buttons are enabled only from
                    // level 2, so levelNumber - 2 is a valid index.
                    if (viewModel.tutorialList[viewModel.levelNumber] == viewModel.tutorialList[viewModel.levelNumber - 2]) {
                        viewModel.answerList.add(true)

                        plusLevelNumber()
                    } else {
                        viewModel.answerList.add(false)

                        reactionToWrongAnswer()
                    }
                }

                viewModel.questionList[viewModel.levelNumber] == viewModel.questionList[viewModel.levelNumber - 2] -> {
                    viewModel.answerList.add(true)

                    plusLevelNumber()
                }

                else -> {
                    viewModel.answerList.add(false)

                    reactionToWrongAnswer()
                }
            }
        }

        binding.rejectButton.setOnClickListener {
            scoreJob?.cancel()

            viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())

            // Mirror of confirm: here a match is the wrong answer.
            when {
                viewModel.isTutorial -> {
                    if (viewModel.tutorialList[viewModel.levelNumber] == viewModel.tutorialList[viewModel.levelNumber - 2]) {
                        viewModel.answerList.add(false)

                        reactionToWrongAnswer()
                    } else {
                        viewModel.answerList.add(true)

                        plusLevelNumber()
                    }
                }

                viewModel.questionList[viewModel.levelNumber] == viewModel.questionList[viewModel.levelNumber - 2] -> {
                    viewModel.answerList.add(false)

                    reactionToWrongAnswer()
                }

                else -> {
                    viewModel.answerList.add(true)

                    plusLevelNumber()
                }
            }
        }
    }

    /**
     * Disables the buttons, shows the wrong-answer mark for 500 ms, then advances; the level is
     * not repeated.
     */
    private fun reactionToWrongAnswer() {
        viewLifecycleOwner.lifecycleScope.launch {
            changeButtonsState(false)

            viewBinding.wrongResult.visible()

            delay(500L)

            viewBinding.wrongResult.gone()

            plusLevelNumber()
        }
    }

    private fun changeButtonsState(isEnable: Boolean) {
        viewBinding.rejectButton.isEnabled = isEnable
        viewBinding.confirmButton.isEnabled = isEnable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentNBacktestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    /**
     * Called by the dialog, which is opened only at level 0. Shows questionList for the current
     * level and arms the same timeout, which on level 0 just advances to level 1.
     */
    override fun restartGame() {
        val binding = viewBinding

        binding.mainQuestionPicture.setImageResource(viewModel.questionList[viewModel.levelNumber])

        levelStartTime = System.currentTimeMillis()

        scoreJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(3000L)

            if (viewModel.levelNumber > 1) {
                viewModel.answerList.add(false)
                viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())
                reactionToWrongAnswer()
            } else plusLevelNumber()
        }
    }
}
