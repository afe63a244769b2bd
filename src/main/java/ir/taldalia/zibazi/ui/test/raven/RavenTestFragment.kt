/*
 * Runs a timed test where each level shows a question image and numbered option images from a
 * per-level directory, and records which option the user picks. Once the view lifecycle is
 * created, initiateView starts a countdown, wires option clicks and draws the level. Clicks go
 * through onClick, then checkAnswer or selectOption, and on to showNextLevel, which stores the
 * answer and moves to the next level. When the levels run out or the timer reaches zero,
 * makeEndGameRequest scores the answers, writes them as JSON and navigates on. The level,
 * remaining time and answers are shared by all of these and kept across recreation through the
 * saved instance state.
 */
package ir.taldalia.zibazi.ui.test.raven

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentRavenTestBinding
import ir.taldalia.zibazi.model.test.raven.RavenTestBody
import ir.taldalia.zibazi.model.test.raven.SendRavenTestBody
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadImageFromFile
import ir.taldalia.zibazi.widget.RavenTestOptionView

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class RavenTestFragment : Hilt_RavenTestFragment(), View.OnClickListener, WrongAnswerDialogFragment.OnRestartGameListener {

    //Fields
    private var _viewBinding: FragmentRavenTestBinding? = null
    /**
     * Throws if read outside the window from onCreateView to the view lifecycle's onDestroy, where
     * the binding is cleared.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Added in onViewCreated after restoreSavedInstanceState, so initiateView already sees the
     * restored level, time and answers.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            initiateView()
        }

        // Cancels any pending selection job and drops the binding so the destroyed view is not
        // held.
        override fun onDestroy(owner: LifecycleOwner) {
            setCancelSelectionJob(null)

            _viewBinding = null
        }
    }
    private val navArgs: RavenTestFragmentArgs by navArgs()

    /**
     * One-based; the matching index into corrects and answers is currentLevelNumber - 1.
     */
    private var currentLevelNumber = 1
    /**
     * -1 means the time has not been set yet, so initiateView only computes the full time then and
     * keeps a restored value otherwise.
     */
    private var remainingTimeInMilliSeconds = -1

    private val viewModel: RavenTestViewModel by viewModels()

    /**
     * Re-evaluated on every access; the layout order of the option children defines the numbering,
     * so index 0 is option 1, which checkAnswer and showNextLevel rely on.
     */
    private val options: Sequence<RavenTestOptionView>
        get() = viewBinding.root.children
            .filter { it is RavenTestOptionView }
            .map { it as RavenTestOptionView }

    /**
     * Holds the chosen one-based option per level, or -1 for a level not answered.
     */
    private var answers: IntArray? = null

    private var cancelSelectionJob: Job? = null

    //Lifecycle functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addOnBackPressedCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentRavenTestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        restoreSavedInstanceState(savedInstanceState)

        //Adding lifecycle callbacks
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)

        restoreWrongAnswerDialogState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putInt(CURRENT_LEVEL_KEY, currentLevelNumber)
            putInt(REMAINING_TIME_KEY, remainingTimeInMilliSeconds)
            putIntArray(ANSWERS_KEY, answers)
        }
    }

    //Click listeners
    override fun onClick(v: View?) {
        // The click comes from a view inside the option, so its parent is cast; a null view or
        // another parent type makes the cast throw.
        val clickedOptionView = v?.parent as RavenTestOptionView
        //The first five levels only accept the correct answer
        if (currentLevelNumber <= 5) {
            // On levels 1 to 5 a wrong pick opens the dialog and does not advance; from level 6
            // any pick is recorded.
            checkAnswer(clickedOptionView)
        } else {
            selectOption(clickedOptionView)
        }
    }

    //Android Logical functions
    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        val levelsNumber = viewModel.testData.corrects.size

        // Without saved state this builds one -1 entry per level, e.g. 36 corrects give 36 entries
        // of -1.
        answers = savedInstanceState?.getIntArray(ANSWERS_KEY) ?: IntArray(levelsNumber) { -1 }

        savedInstanceState?.apply {
            currentLevelNumber = getInt(CURRENT_LEVEL_KEY)
            remainingTimeInMilliSeconds = getInt(REMAINING_TIME_KEY)
        }
    }

    fun initiateView() {
        if (remainingTimeInMilliSeconds == -1) {
            calculateRavenTestTime()
        }
        startRavenTestTimer()

        initiateOptions()

        refreshLevel()
    }

    private fun addOnBackPressedCallback() {
        // Shared with the callback and never reset, so after the first press every later press
        // navigates to the splash screen.
        var isPressedBefore = false
        //Force the user to press back two times to go to the splash fragment
        requireActivity().onBackPressedDispatcher.addCallback(
            this@RavenTestFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isPressedBefore) {
                        findNavController().navigate(R.id.action_global_splashFragment)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "برای خارج شدن دوباره تلاش کن",
                            Toast.LENGTH_SHORT
                        ).show()
                        isPressedBefore = true
                    }
                }


            })
    }

    /**
     * A dialog restored by the child fragment manager is a new instance, so this fragment is set
     * again as its restart listener.
     */
    private fun restoreWrongAnswerDialogState() {
        val wrongAnswerDialogFragment =
            childFragmentManager.findFragmentByTag(WRONG_ANSWER_DIALOG_TAG) as? WrongAnswerDialogFragment

        wrongAnswerDialogFragment?.restartGameListener = this
    }

    //Logical functions
    private fun setCancelSelectionJob(job: Job?) {
        cancelSelectionJob?.cancel()
        cancelSelectionJob = job
    }

    private fun checkAnswer(selectedOptionView: RavenTestOptionView) {
        // corrects holds one-based option numbers, so 1 is subtracted to compare with the
        // zero-based view index; e.g. a stored 4 matches the fourth option view, index 3.
        val correctAnswer = viewModel.testData.corrects[currentLevelNumber - 1] - 1
        val selectedOptionNumber = options.indexOf(selectedOptionView)

        if (selectedOptionNumber != correctAnswer) {
            showWrongAnswerDialog()
        } else {
            selectOption(selectedOptionView)
        }
    }

    private fun showWrongAnswerDialog() {
        //If already a dialog is showing do not show another dialog again

        val dialog = childFragmentManager.findFragmentByTag(WRONG_ANSWER_DIALOG_TAG)

        // The tag lookup keeps rapid wrong taps from stacking several dialogs.
        if (dialog !is WrongAnswerDialogFragment) {
            val newDialog = WrongAnswerDialogFragment()

            newDialog.show(childFragmentManager, WRONG_ANSWER_DIALOG_TAG)
            newDialog.restartGameListener = this
        }
    }

    /**
     * Clicks are disabled for the 500 ms pause so a level cannot be answered twice. After the last
     * level they stay disabled, because the coroutine returns before re-enabling them. For
     * example, with 36 levels, answering level 36 makes the level 37, which is above 36 and ends
     * the test.
     */
    private fun showNextLevel(v: RavenTestOptionView) {
        viewLifecycleOwner.lifecycleScope.launch {
            answers!![currentLevelNumber - 1] = options.indexOf(v) + 1

            setCancelSelectionJob(null)

            for (view in options) {
                view.isClickable = false
            }

            delay(500)

            currentLevelNumber++
            clearSelection()

            if (currentLevelNumber > viewModel.testData.corrects.size) {
                makeEndGameRequest()
                return@launch
            } else {
                refreshLevel()
            }

            for (view in options) {
                view.isClickable = true
            }
        }
    }

    private fun startRavenTestTimer() {
        // The maximum is in seconds, e.g. a 20-minute test gives 1200.
        viewBinding.drawableProgressView2.setMaximumValue(viewModel.testData.timeInMinutes * SECONDS_IN_ONE_MINUTE)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each tick shows the whole seconds left and then subtracts one second, so 65000 ms
            // shows 65 and then 64 a second later. The loop runs in the view lifecycle scope and
            // stops with the view, but the remaining time stays in the field for the saved state.
            while (remainingTimeInMilliSeconds > 0) {
                val remainingSeconds = remainingTimeInMilliSeconds / MILLIS_IN_ONE_SECOND
                viewBinding.drawableProgressView2.also {
                    it.setProgress(remainingSeconds)
                    it.setText(remainingSeconds.getTimerString())
                }

                remainingTimeInMilliSeconds -= MILLIS_IN_ONE_SECOND
                delay(MILLIS_IN_ONE_SECOND.toLong())
            }
            // Reached when the time runs out, or at once if the remaining time was already zero.
            makeEndGameRequest()
        }
    }

    private fun calculateRavenTestTime() {
        // e.g. 20 minutes gives 20 × 60 × 1000 = 1,200,000 ms.
        remainingTimeInMilliSeconds = viewModel.testData.timeInMinutes * SECONDS_IN_ONE_MINUTE * MILLIS_IN_ONE_SECOND
    }

    private fun initiateOptions() {
        for (option in options) {
            option.setOptionStateIndicatorClickedListener(this)
        }
    }

    private fun refreshLevel() {
        // The total falls back to 36 only when answers is null.
        viewBinding.levelTextView.text =
            "مرحله $currentLevelNumber از ${answers?.size ?: 36}"

        loadCurrentLevelQuestionImage()
        loadCurrentLevelOptionImages()
    }

    private fun loadCurrentLevelOptionImages() {
        for ((optionNumberIndex, option) in options.withIndex()) {
            val optionNumber = optionNumberIndex + 1

            option.displayOptionImageFromFile(getOptionImageFile(optionNumber))
        }
    }

    private fun loadCurrentLevelQuestionImage() {
        val imageFile = File(questionDirectory, "question.png")
        viewBinding.questionImageView.loadImageFromFile(imageFile)
    }

    private fun getOptionImageFile(optionNumber: Int): File {
        return File(questionDirectory, "$optionNumber.png")
    }

    /**
     * Recomputed on each access from the current level, so after the level changes the images come
     * from the new level's directory.
     */
    private val questionDirectory: File
        get() = RavenTestBody.getQuestionDir(currentLevelNumber, fileManager.getTestDir(navArgs.testName))

    private fun clearSelection() {
        for (view in options) {
            view.deselect()
        }
    }

    /**
     * Formats a count of seconds as minutes and zero-padded seconds, e.g. 65 gives "1 : 05";
     * minutes are not padded.
     */
    private fun Int.getTimerString(): String {
        val stringBuilder = StringBuilder()

        val minutes = this / SECONDS_IN_ONE_MINUTE
        val seconds = this % SECONDS_IN_ONE_MINUTE

        stringBuilder.apply {
            append(minutes)
            append(" : ")
            if (seconds < 10) {
                append("0")
            }
            append(seconds)
        }
        return stringBuilder.toString()
    }

    /**
     * Highlights the chosen option, dims the rest, then records it and advances.
     */
    private fun selectOption(selectedOption: RavenTestOptionView) {
        for (option in options) {
            if (option != selectedOption) {
                option.lowFocus()
            } else {
                option.highFocus()
            }
        }

        showNextLevel(selectedOption)
    }

    /**
     * Resets the full time and returns to level 1 with no option selected; the answers array is
     * left as it is.
     */
    override fun restartGame() {
        calculateRavenTestTime()
        currentLevelNumber = 1

        setCancelSelectionJob(null)

        for (option in options) {
            option.deselect()
        }

        refreshLevel()
    }

    private fun makeEndGameRequest() {
        // Scoring and file writing run on the IO dispatcher; navigation switches back to Main
        // because the NavController needs the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val correctAnswers = viewModel.testData.corrects
            // zip pairs each stored answer with its correct option and stops at the shorter list;
            // e.g. answers [4, -1] against corrects [4, 2] count 1.
            val allCorrectAnswersNumber = answers!!
                .zip(correctAnswers)
                .count { (answers, correctAnswers) ->
                    answers == correctAnswers
                }
            // This is the seconds still remaining when the game ends, not the seconds used.
            val totalTestTime = remainingTimeInMilliSeconds / MILLIS_IN_ONE_SECOND // In Seconds

            val bodyToBeSend = SendRavenTestBody(
                answers!!.toList(),
                totalTestTime,
                allCorrectAnswersNumber
            )
            fileManager.getTestResultFile(navArgs.testName).writeText(
                json.encodeToString(bodyToBeSend)
            )

            withContext(Dispatchers.Main) {
                doOnResume {
                    findNavController().navigate(
                        RavenTestFragmentDirections.actionRavenTestFragmentToEndVideoFragment(
                            navArgs.testName
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Tag used to find an existing wrong-answer dialog in the child fragment manager.
         */
        private const val WRONG_ANSWER_DIALOG_TAG = "WRONG_ANSWER"

        /**
         * Bundle keys read back in restoreSavedInstanceState.
         */
        private const val CURRENT_LEVEL_KEY = "CURRENT_LEVEL"
        private const val REMAINING_TIME_KEY = "REMAINING_TIME"
        private const val ANSWERS_KEY = "ANSWERS"

        private const val SECONDS_IN_ONE_MINUTE = 60
        private const val MILLIS_IN_ONE_SECOND = 1000
    }
}
