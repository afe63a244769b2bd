/*
 * Runs a sequence-memory test on eight squares: each level lights some squares one at a time, then
 * the user taps them back in the same order. The view lifecycle observer sets up the screen, and
 * lightUpSquares plays the current level and then enables taps. Each tap goes to checkAnswer,
 * which either ends the level through reactionToClick or goToNextLevel, or ends the test through
 * saveResultAndNavigateToEndVideo. The fragment and the view model share levelNumber,
 * studentAnswerList and randomIndexesList, while wrongAnswerCounter and levelStartTime live in the
 * fragment. At the end, each level's taps, correctness and time are written as JSON to a file, and
 * the app navigates to the end video screen.
 */
package ir.taldalia.zibazi.ui.test.corsi

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentCorsiBlockTestBinding
import ir.taldalia.zibazi.model.test.corsi.CorsiBlockTestResult
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.util.visible
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CorsiBlockTestFragment : Hilt_CorsiBlockTestFragment() {

    /**
     * Set in onCreateView and cleared when the view lifecycle is destroyed.
     */
    private var _viewBinding: FragmentCorsiBlockTestBinding? = null
    /**
     * Added to the view lifecycle in onViewCreated, so its onCreate runs only after the binding
     * has been inflated.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            viewBinding.backgroundImageView.loadImageFromResourcesAsync(R.drawable.square_tapping_background)
            initiateView()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // From here on, reading viewBinding throws, because its getter uses !!.
            _viewBinding = null
        }
    }

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Holds the level sequences and the recorded answers that this fragment reads and appends to.
     */
    internal val viewModel: CorsiBlockTestViewModel by viewModels()
    internal val navArgs: CorsiBlockTestFragmentArgs by navArgs()

    /**
     * A square's position in this list, 0 to 7, is the number stored in randomIndexesList and
     * studentAnswerList.
     */
    internal val squareList = ArrayList<RoundBackgroundConstraintLayout>()
    /**
     * Counts wrong answers across levels; when it reaches 2 the test ends, and goToNextLevel can
     * reset it.
     */
    internal var wrongAnswerCounter = 0
    /**
     * Set when a sequence finishes playing; the time for each answer is measured from it.
     */
    internal var levelStartTime = 0L
    /**
     * Kept so a new playback can cancel one that is still running.
     */
    private var lightUpJob: Job? = null

    internal val viewBinding: FragmentCorsiBlockTestBinding
        get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        // Created enabled, so it takes every back press while the fragment is at least started.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // back navigation is ignored while the test is running
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    /**
     * Squares are listed before the listeners are attached; all taps are disabled until playback
     * enables them.
     */
    private fun initiateView() {
        squareList.add(viewBinding.square1)
        squareList.add(viewBinding.square2)
        squareList.add(viewBinding.square3)
        squareList.add(viewBinding.square4)
        squareList.add(viewBinding.square5)
        squareList.add(viewBinding.square6)
        squareList.add(viewBinding.square7)
        squareList.add(viewBinding.square8)
        clickOnSquares()
        changeButtonStatus(false)
        lightUpSquares()
    }


    private fun clickOnSquares() {
        with(viewBinding) {
            repeat(squareList.size) { i ->
                squareList[i].setOnClickListener {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Taps are ignored once the user has entered as many squares as the
                        // current sequence holds.
                        if (
                            viewModel.studentAnswerList.size <
                            viewModel.randomIndexesList[viewModel.levelNumber].size
                        ) {
                            viewModel.studentAnswerList.add(i)
                            // The tapped square is disabled, so it cannot be added twice in one
                            // level.
                            squareList[i].isClickable = false

                            // Compares the tap with the sequence entry at the same position; e.g.
                            // for sequence [3,0,5], a second tap on square 0 gives answers [3,0],
                            // and entry 1 is 0, so it is correct.
                            val checkIndex: Int? = viewModel.randomIndexesList
                                .get(viewModel.levelNumber)
                                .get(viewModel.studentAnswerList.size - 1)
                            if (checkIndex != i) {
                                // when user clicked button is wrong
                                checkAnswer(i, false)

                            } else {
                                // when user clicked button is right
                                checkAnswer(i, true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * React to whether the item clicked by the user
     * was the correct one that should have been clicked or not.
     */
    internal fun checkAnswer(i: Int, boolean: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (!boolean) {

                // A wrong tap disables every square, so the level takes no further input.
                changeButtonStatus(false)
                wrongAnswerCounter++

                // when user clicked wrong button
                squareList[i].transparency = 1f
                squareList[i].strokeColor = Color.parseColor("#E9361E")

                delay(300)
                // Records the partial answer list as a wrong level.
                addResultToList(boolean)
                changeSquareVisibility(false)
                showResult(boolean)
                // The second wrong answer ends the test; otherwise, after two seconds, the next
                // level starts rather than the same one again.
                if (wrongAnswerCounter == 2) {

                    saveResultAndNavigateToEndVideo()

                } else {

                    delay(2000)
                    viewBinding.resultPicture.gone()
                    goToNextLevel()
                }

            } else {

                // when user clicked correct button
                squareList[i].transparency = 1f
                squareList[i].strokeColor = Color.parseColor("#95FF54")

                // If the sequence is not yet complete, the square flashes briefly and returns to
                // its default style but stays unclickable; a complete sequence finishes the level.
                if (
                    viewModel.studentAnswerList.size <
                    viewModel.randomIndexesList[viewModel.levelNumber].size
                ) {

                    delay(300)
                    squareList[i].strokeColor = Color.parseColor("#b901df")
                    squareList[i].transparency = 0f

                } else {

                    reactionToClick(boolean)
                }
            }
        }
    }

    /**
     * hide the squares, call showResult for showing result for student
     * and go to the next level.
     */
    internal fun reactionToClick(boolean: Boolean) {
        // Hides the squares, shows and records the result, waits two seconds, then moves on.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            changeSquareVisibility(false)
            showResult(boolean)
            addResultToList(boolean)
            delay(2000)
            viewBinding.resultPicture.gone()
            goToNextLevel()
        }

    }

    /**
     * Add results to resultList, answersBoolean and answersTime
     */
    internal fun addResultToList(boolean: Boolean) {
        // The list object itself is stored; it stays intact because goToNextLevel replaces
        // studentAnswerList with a new list instead of clearing it.
        viewModel.resultList.add(viewModel.studentAnswerList)
        viewModel.answersBoolean.add(boolean)
        // Milliseconds from the end of playback, including the 300 ms pause; e.g. a start at
        // 10,000 and a record at 14,250 gives 4250.
        viewModel.answersTime.add((System.currentTimeMillis() - levelStartTime).toInt())
    }

    internal fun showResult(boolean: Boolean) {
        if (boolean)
            viewBinding.resultPicture.setImageResource(R.drawable.test_correct)
        else {
            viewBinding.resultPicture.setImageResource(R.drawable.test_wrong)
        }
        viewBinding.resultPicture.visible()
    }

    /**
     * Besides setting visibility, resets every square's stroke and transparency and shows or hides
     * the turn indicator.
     */
    internal fun changeSquareVisibility(boolean: Boolean) {
        repeat(squareList.size) { i ->
            squareList[i].strokeColor = Color.parseColor("#B901DF")
            squareList[i].transparency = 0f
            squareList[i].visibility = if (boolean) View.VISIBLE else View.GONE
            viewBinding.turnTextViewRoundBackgroundConstraintLayout.visibility =
                if (boolean) View.VISIBLE else View.GONE
        }
    }

    internal fun goToNextLevel() {
        // The last level index is size - 1; finishing it saves the results instead.
        if (viewModel.levelNumber < viewModel.randomIndexesList.size - 1) {
            changeButtonStatus(false)
            viewBinding.turnTextView.text = "با دقت نگاه کن!"
            viewBinding.turnTextViewRoundBackgroundConstraintLayout.color = Color.parseColor("#FBFF3E")
            viewBinding.turnTextViewRoundBackgroundConstraintLayout.strokeColor = Color.parseColor(
                "#FED558"
            )
            viewModel.studentAnswerList = ArrayList()

            // Resets wrong answers when the level just finished has the same sequence length as
            // the level before it.
            if (viewModel.levelNumber != 0) {
                if (
                    viewModel.randomIndexesList[viewModel.levelNumber].size ==
                    viewModel.randomIndexesList[viewModel.levelNumber - 1].size
                ) {
                    wrongAnswerCounter = 0
                }
            }
            // Incremented before playback, so lightUpSquares plays the new level.
            viewModel.levelNumber++
            lightUpSquares()

        } else {

            saveResultAndNavigateToEndVideo()
        }
    }

    internal fun saveResultAndNavigateToEndVideo() {
        // Each level's tapped indices become one string, e.g. [3,0,5] becomes "305"; the three
        // lists line up by level.
        CorsiBlockTestResult(
            viewModel.resultList
                .map {
                    it.joinToString("")
                },
            viewModel.answersBoolean,
            viewModel.answersTime
        )
            .let { testResult ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fileManager.getTestResultFile(testName = navArgs.testName)
                        .writeBytes(
                            json.encodeToString(
                                CorsiBlockTestResult.serializer(),
                                testResult
                            ).toByteArray()
                        )
                    withContext(Dispatchers.Main) {
                        findNavController().navigate(
                            CorsiBlockTestFragmentDirections
                                .actionCorsiBlockTestFragmentToEndVideoFragment(navArgs.testName)
                        )
                    }
                }
            }
    }


    /**
     * Turns tapping on or off for all squares together.
     */
    internal fun changeButtonStatus(boolean: Boolean) {
        for (i in squareList) {
            i.isClickable = boolean
        }
    }

    private fun lightUpSquares() {
        changeSquareVisibility(true)
        // Cancelling first keeps two playbacks from lighting squares at once.
        lightUpJob?.cancel()
        lightUpJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner
                .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    delay(1000)
                    // Timing: one second before the first square, then one second on and one
                    // second off per square, then 500 ms; three squares take 7.5 s before taps are
                    // enabled.
                    viewModel.randomIndexesList[viewModel.levelNumber].forEach {
                        squareList[it].transparency = 1f
                        delay(1000)
                        squareList[it].transparency = 0f
                        delay(1000)
                    }
                    delay(500)
                    viewBinding.turnTextView.text = "حالا نوبت توئه"
                    viewBinding.turnTextViewRoundBackgroundConstraintLayout.color = Color.parseColor("#5AF99A")
                    viewBinding.turnTextViewRoundBackgroundConstraintLayout.strokeColor = Color.parseColor(
                        "#008B23"
                    )
                    levelStartTime = System.currentTimeMillis()
                    changeButtonStatus(true)

                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container.
        _viewBinding = FragmentCorsiBlockTestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties setup and teardown of the binding to the view lifecycle rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }
}
