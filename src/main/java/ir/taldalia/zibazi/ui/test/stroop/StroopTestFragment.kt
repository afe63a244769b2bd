/*
 * Runs a timed colour test: each level shows a picture from the view model's question list, and
 * the player taps one of four colour buttons. When the view lifecycle is created, the observer
 * maps buttons to colours, prepares two sound players and shows the current level. Each tap locks
 * the buttons, records whether the answer was correct, the chosen colour and the elapsed time,
 * waits one second, and then either advances levelNumber or writes the results as JSON and moves
 * to the end video screen. Progress lives in the view model, so the fragment itself keeps only
 * view-bound state and the level start time.
 */
package ir.taldalia.zibazi.ui.test.stroop

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentStroopTestBinding
import ir.taldalia.zibazi.model.test.stroop.StroopTestResult
import ir.taldalia.zibazi.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.widget.Button
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class StroopTestFragment : Hilt_StroopTestFragment() {
    private var _viewBinding: FragmentStroopTestBinding? = null

    /**
     * Throws IllegalStateException if used before onCreateView or after the observer's onDestroy
     * has cleared the binding.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    /**
     * Set in setNewLevel and subtracted in checkAnswer, so each recorded time is the milliseconds
     * from showing the picture to the tap.
     */
    private var levelStartTime: Long = 0

    private val viewModel: StroopTestViewModel by viewModels()

    private var wrongAnswerMediaPlayer: MediaPlayer? = null

    private var trueAnswerMediaPlayer: MediaPlayer? = null

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Only the four buttons are added, each with a non-null colour; checkAnswer relies on that
     * when it uses !!.
     */
    private val answerButtonsMap = mutableMapOf<Button, StroopTestViewModel.Color?>()

    internal val navArgs: StroopTestFragmentArgs by navArgs()

    /**
     * Registered on the view lifecycle, so the screen is built once per view and view references
     * are dropped when the view is destroyed, even though the fragment may outlive it.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            initiateView()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            answerButtonsMap.clear()
            _viewBinding = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the back press is swallowed only while this
        // fragment is active.
        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back navigation is ignored while the test is running.
                override fun handleOnBackPressed() {
                }
            }
        )
    }

    private fun initiateView() {
        with(viewBinding) {
            answerButtonsMap[blueButton] = StroopTestViewModel.Color.BLUE
            answerButtonsMap[greenButton] = StroopTestViewModel.Color.GREEN
            answerButtonsMap[yellowButton] = StroopTestViewModel.Color.YELLOW
            answerButtonsMap[redButton] = StroopTestViewModel.Color.RED

            val uriWrongAnswer =
                Uri.parse(
                    "android.resource://" + context?.packageName + "/"
                            + R.raw.bad
                )

            val uriTrueAnswer =
                Uri.parse(
                    "android.resource://" + context?.packageName + "/"
                            + R.raw.khoob
                )
            wrongAnswerMediaPlayer =
                this@StroopTestFragment.createMediaPlayerWithLifecycleBounding(uriWrongAnswer)
            // Paused right after creation so neither sound plays until findAnswer starts one.
            wrongAnswerMediaPlayer?.pause()
            trueAnswerMediaPlayer =
                this@StroopTestFragment.createMediaPlayerWithLifecycleBounding(uriTrueAnswer)
            trueAnswerMediaPlayer?.pause()
            backgroundImageView.loadImageFromResourcesAsync(R.drawable.test_backgound)

            // Because levelNumber is kept in the view model, a recreated view resumes at the same
            // level rather than the first.
            setNewLevel()
            clickOnAnswerButtons()
        }
    }

    private fun clickOnAnswerButtons() {
        with(viewBinding) {
            greenButton.setOnClickListener {
                checkAnswer(greenButton)
            }
            yellowButton.setOnClickListener {
                checkAnswer(yellowButton)
            }
            blueButton.setOnClickListener {
                checkAnswer(blueButton)
            }
            redButton.setOnClickListener {
                checkAnswer(redButton)
            }
        }
    }

    private fun checkAnswer(clickedButton: Button) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Locks all four buttons for the wait; setNewLevel unlocks them for the next level.
            changeButtonsStatus(false)
            with(viewBinding) {
                // Resource id 0 clears the picture, so the screen stays blank during the pause.
                testQuestionPicture.setImageResource(0)
                // Must run before levelNumber changes, since findAnswer reads the current question
                // and plays the matching sound.
                viewModel.answersBoolean.add(findAnswer(clickedButton))
                viewModel.answers.add(answerButtonsMap[clickedButton]!!)
                viewModel.answersTime.add(System.currentTimeMillis() - levelStartTime)

                // The three lists stay index-aligned because every tap appends to each of them
                // exactly once.
                val result =
                    StroopTestResult(
                        viewModel.answersBoolean,
                        viewModel.answersTime, viewModel.answers
                    )

                delay(1000)
                // With 5 questions, taps at levels 0 to 3 advance; at level 4 the check 4 < 4
                // fails and the test ends.
                if (viewModel.levelNumber < viewModel.questionsList.size - 1) {
                    viewModel.levelNumber++
                    setNewLevel()
                } else {
                    // The file write runs on the IO dispatcher, while navigation has to switch
                    // back to Main.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        val stringResult = json.encodeToString(result)

                        fileManager.getTestResultFile(navArgs.testName)
                            .writeBytes(stringResult.toByteArray())

                        withContext(Dispatchers.Main) {
                            val action = StroopTestFragmentDirections
                                .actionStroopTestFragmentToEndVideoFragment(testName = navArgs.testName)
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the colour stored for the current question's picture in questionsMap and compares
     * it with the tapped button's colour, then plays the matching sound.
     */
    private fun findAnswer(buttonPicture: Button): Boolean {
        return if (viewModel.questionsMap[viewModel.questionsList[viewModel.levelNumber]] ==
            answerButtonsMap[buttonPicture]
        ) {
            trueAnswerMediaPlayer?.start()
            true
        } else {
            wrongAnswerMediaPlayer?.start()
            false
        }
    }

    private fun setNewLevel() {
        with(viewBinding) {
            testQuestionPicture.setImageResource(viewModel.questionsList[viewModel.levelNumber])
            changeButtonsStatus(true)
            // Timing starts only after the new picture is set and the buttons are unlocked.
            levelStartTime = System.currentTimeMillis()
        }
    }

    /**
     * True unlocks all four buttons and false locks them.
     */
    private fun changeButtonsStatus(status: Boolean) {
        with(viewBinding) {
            blueButton.isLocked = !status
            yellowButton.isLocked = !status
            greenButton.isLocked = !status
            redButton.isLocked = !status
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentStroopTestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer's onCreate then runs initiateView once the view lifecycle reaches CREATED.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }
}
