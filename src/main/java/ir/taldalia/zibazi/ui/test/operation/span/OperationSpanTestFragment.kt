/*
 * Runs an operation-span test in which the user judges a sequence of equations as true or false
 * while being shown one character alongside each, then picks those characters from a shuffled
 * table. All counters, timings, points and picks live in OperationSpanTestViewModel, and the
 * fragment only drives the flow. showEquationAndAlphabet and checkEquationAnswer loop through
 * gotoNextLevel until the current character list is used up. Then showAlphabeticalTable and
 * onClick score each pick and hand over to clearAlphabetTable or handleWrongAnswer. showNextLevel
 * either starts the next level or calls endGame, which writes the JSON result file and navigates
 * to the end video.
 */
package ir.taldalia.zibazi.ui.test.operation.span

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.databinding.FragmentOperationSpanTestBinding
import ir.taldalia.zibazi.model.test.operation.span.OperationSpanTestResultBody
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.disableBackButton
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.isEven
import ir.taldalia.zibazi.util.isOdd
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.visible
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class OperationSpanTestFragment : Hilt_OperationSpanTestFragment(), View.OnClickListener {

    // View binding
    private var _viewBinding: FragmentOperationSpanTestBinding? = null

    // Injected
    @Inject
    lateinit var fileManager: FileManager

    // View model
    private val viewModel: OperationSpanTestViewModel by viewModels()

    // Others
    internal val navArgs by navArgs<OperationSpanTestFragmentArgs>()

    // Computed
    private val answerAlphabetTextViewList: List<TextView>
        get() = viewBinding.alphabetTable.children.filterIsInstance<TextView>().toList()

    /**
     * Nine highlight layouts whose order matches tableTextViewList, so highlight i sits behind
     * table cell i; a new list is built on every access.
     */
    private val answerAlphabetConstraintLayout
        get() = arrayListOf(
            viewBinding.highlight1, viewBinding.highlight2, viewBinding.highlight3,
            viewBinding.highlight4, viewBinding.highlight5, viewBinding.highlight6,
            viewBinding.highlight7, viewBinding.highlight8, viewBinding.highlight9
        )

    /**
     * Position in this list is the index into randomAlphabetTable, and onClick uses indexOf to map
     * a tapped view back to its character.
     */
    private val tableTextViewList: ArrayList<TextView>
        get() = arrayListOf(
            viewBinding.character1, viewBinding.character2, viewBinding.character3,
            viewBinding.character4, viewBinding.character5, viewBinding.character6,
            viewBinding.character7, viewBinding.character8, viewBinding.character9
        )

    /**
     * Valid only between onCreateView and the view lifecycle's onDestroy; any access outside that
     * window throws.
     */
    private val viewBinding get() = _viewBinding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentOperationSpanTestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewLifecycleObserver()
    }

    /**
     * The observer is added while the view lifecycle is already created, so the lifecycle replays
     * onCreate to it at once and initiateFragment runs right away.
     */
    private fun addViewLifecycleObserver() {
        val viewLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Drops the binding when the view is destroyed so the view hierarchy is not held
                // past its lifecycle.
                _viewBinding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initiateFragment() {
        // Buttons stay disabled until the delayed coroutine in showEquationAndAlphabet has shown
        // the equation.
        setEquationAnswerButtonsEnabled(false)
        setEquationAnswerButtonsClickListener()
        showEquationAndAlphabet()
        disableBackButton()
    }

    /**
     *  Equation and Alphabet
     */

    // Equation
    private fun setEquationAnswerButtonsEnabled(enabled: Boolean) {
        viewBinding.trueAnswerButton.isEnabled = enabled
        viewBinding.wrongAnswerButton.isEnabled = enabled
    }

    private fun setEquationAnswerButtonsClickListener() {
        viewBinding.wrongAnswerButton.setOnClickListener { v -> checkEquationAnswer(false) }
        viewBinding.trueAnswerButton.setOnClickListener { v -> checkEquationAnswer(true) }
    }

    private fun checkEquationAnswer(selectedAnswer: Boolean) {
        // Disabled at once so a second tap cannot record a second answer before the next equation
        // appears.
        setEquationAnswerButtonsEnabled(false)
        // Only one answer is recorded per equation
        if (viewModel.answersBooleanList.size == viewModel.equationAnswerCounter) {
            // Time in milliseconds from when the equation became visible to this answer.
            viewModel.equationAnswersTime.add((System.currentTimeMillis() - viewModel.levelStartTime).toInt())
            viewModel.answersBooleanList.add(viewModel.equationList[viewModel.equationAnswerCounter].equationAnswer == selectedAnswer)
            gotoNextLevel()
        }
    }

    private fun gotoNextLevel() {
        // Go to next Equation
        if (viewModel.equationAnswerCounter < viewModel.equationList.lastIndex) {
            // The counter stops at lastIndex, so after the last equation the size guard above
            // fails. For example, with 3 equations, answering index 2 makes the size 3 while the
            // counter stays at 2.
            viewModel.equationAnswerCounter++
        }

        // Go to next Character or Perform Alphabetical Sort Challenge
        if (viewModel.shownAlphabetCounter < viewModel.currentAlphabetList.lastIndex) {
            // The next character is shown with the next equation; each level shows as many
            // equations as currentAlphabetList has characters.
            viewModel.shownAlphabetCounter++
            showEquationAndAlphabet()
        } else if (viewModel.shownAlphabetCounter >= viewModel.currentAlphabetList.lastIndex && viewModel.alphabetLevelNumber <= viewModel.alphabetList.lastIndex) {
            // ...Perform Alphabetical Sort Challenge
            lifecycleScope.launch {
                // Reset before the delay so the next level's equation phase starts from the first
                // character.
                viewModel.shownAlphabetCounter = 0
                delay(500)
                showAlphabeticalTable()
            }
        }
    }

    private fun showEquationAndAlphabet() {
        // A new list rather than clear(), because characterResultList keeps a reference to the
        // previous level's list.
        viewModel.studentAnswerList = ArrayList()

        // Hides the views, waits 500 ms, then shows the new content; levelStartTime is set only
        // once it is visible, so recorded times exclude the pause.
        lifecycleScope.launch {

            viewBinding.equationTextView.gone()
            viewBinding.characterTextView.gone()
            viewBinding.pencil.gone()

            delay(500)
            viewBinding.equationTextView.text =
                viewModel.equationList[viewModel.equationAnswerCounter].equation
            viewBinding.characterTextView.text =
                viewModel.currentAlphabetList[viewModel.shownAlphabetCounter]

            setEquationAnswerButtonsEnabled(true)

            viewBinding.equationTextView.visible()
            viewBinding.characterTextView.visible()
            viewBinding.pencil.visible()

            viewModel.levelStartTime = System.currentTimeMillis()
        }
        // Runs immediately, before the launched coroutine resumes from its delay.
        viewBinding.equationConstraintLayout.visible()
        viewBinding.alphabetTableConstraintLayout.gone()
    }

    /**
     *  Alphabet Table
     */

    private fun showAlphabeticalTable() {
        // Points and pick count restart for each table round.
        viewModel.levelPoint = 0
        viewModel.alphabetTableAnswerCounter = 0
        viewModel.randomAlphabetTable = viewModel.makeShuffledRandomAlphabetList()
        for (i in viewModel.randomAlphabetTable.indices) {
            tableTextViewList[i].text = viewModel.randomAlphabetTable[i]
            // Each cell gets this fragment as its listener, and onClick removes it after one tap.
            tableTextViewList[i].setOnClickListener(this@OperationSpanTestFragment)
        }
        viewModel.levelStartTime = System.currentTimeMillis()
        viewBinding.equationConstraintLayout.gone()
        viewBinding.alphabetTableConstraintLayout.visible()
    }


    // ...on click listener
    override fun onClick(v: View?) {
        // Each character in the table can be picked only once
        v?.setOnClickListener(null)

        val indexOfView = tableTextViewList.indexOf(v)

        // Accepts at most as many picks as characters were shown this level.
        if (viewModel.alphabetTableAnswerCounter <= viewModel.currentAlphabetList.lastIndex) {
            highlightAlphabet(indexOfView)
            fillAnswerAlphabetTextViewWithAnswer(indexOfView)

            val characterText = viewModel.randomAlphabetTable[indexOfView]

            viewModel.studentAnswerList.add(characterText)
            // lifecycleScope runs on Main.immediate, so the body runs synchronously up to its
            // first delay. saveLevelPoint therefore reads alphabetTableAnswerCounter before the
            // increment below.
            lifecycleScope.launch {
                if (viewModel.currentAlphabetList.contains(characterText)) {
                    saveLevelPoint(indexOfView)
                    // The round ends early on any wrong pick, or after the last pick if all picks
                    // were shown characters.
                    if (viewModel.alphabetTableAnswerCounter == viewModel.currentAlphabetList.lastIndex) {
                        clearAlphabetTable()
                    }
                } else {
                    handleWrongAnswer()
                }
            }
            viewModel.alphabetTableAnswerCounter++
        }
    }

    private suspend fun handleWrongAnswer() {
        // The counter is reset only when a level with an even number starts, so wrong answers are
        // counted across pairs of levels. For example, a wrong pick in level 2 and another in
        // level 3 end the test.
        viewModel.wrongAnswerCounter++
        if (hasLostConsecutively()) {
            saveAnswerAndEndGame()
        } else {
            clearAlphabetTable()
        }
    }

    /**
     * Records the unfinished round exactly as showNextLevel would, but without advancing.
     */
    private fun saveAnswerAndEndGame() {
        disableAllCharacters()
        viewModel.answersTime.add((System.currentTimeMillis() - viewModel.levelStartTime).toInt())
        viewModel.pointList.add(viewModel.levelPoint)
        viewModel.characterResultList.add(viewModel.studentAnswerList)
        endGame()
    }

    private fun endGame() {
        // Each round's picks are joined into one string, for example [B, A, C] becomes "BAC".
        val characterResultList = viewModel.characterResultList.map { it.joinToString("") }
        val testResult = OperationSpanTestResultBody(
            viewModel.answersBooleanList,
            viewModel.equationAnswersTime,
            viewModel.answersTime,
            viewModel.pointList,
            characterResultList
        )
        // Serialization and the file write run on the IO dispatcher; navigation is switched back
        // to Main and wrapped in doOnResume.
        lifecycleScope.launch(Dispatchers.IO) {
            val bodyString = json.encodeToString(testResult)

            val file = fileManager.getTestResultFile(navArgs.testName)
            file.writeBytes(bodyString.toByteArray())
            withContext(Dispatchers.Main) {
                doOnResume {
                    val destination = OperationSpanTestFragmentDirections
                        .actionOperationSpanTestFragmentToEndVideoFragment(
                            navArgs.testName
                        )

                    findNavController().navigate(destination)
                }
            }
        }
    }

    private fun saveLevelPoint(indexOfView: Int) {
        // Two points for a character in the right position, one point otherwise
        viewModel.levelPoint = if (viewModel.randomAlphabetTable[indexOfView] == viewModel.currentAlphabetList[viewModel.alphabetTableAnswerCounter])
            viewModel.levelPoint + 2
        else
            viewModel.levelPoint + 1
    }

    /**
     * Blocks further picks, then waits one second so the last highlight stays visible before the
     * table is reset.
     */
    private suspend fun clearAlphabetTable() {
        disableAllCharacters()
        delay(1000)
        resetAlphabetTextViews()
        showNextLevel()
    }

    private fun showNextLevel() {
        // Stores this round's elapsed time, points and picks before moving on.
        viewModel.answersTime.add((System.currentTimeMillis() - viewModel.levelStartTime).toInt())
        viewModel.pointList.add(viewModel.levelPoint)
        viewModel.characterResultList.add(viewModel.studentAnswerList)
        // Continues until the last entry of alphabetList has been played, then finishes the test.
        if (viewModel.alphabetLevelNumber < viewModel.alphabetList.lastIndex) {
            viewModel.alphabetLevelNumber++
            if (viewModel.alphabetLevelNumber.isEven()) {
                viewModel.wrongAnswerCounter = 0
            }
            showEquationAndAlphabet()
        } else {
            endGame()
        }
    }

    private fun highlightAlphabet(indexOfView: Int) {
        // Tints the cell at the tapped table position and tilts it by a random whole angle from
        // -20 to 20 degrees.
        answerAlphabetConstraintLayout[indexOfView].apply {
            color = Color.parseColor("#E9CDFF")
            transparency = 1f
            rotation = (-20..20).random().toFloat()
        }
    }

    private fun fillAnswerAlphabetTextViewWithAnswer(indexOfView: Int) {
        // The answer slot follows pick order, not table position, so the first pick always fills
        // slot 0.
        answerAlphabetTextViewList[viewModel.alphabetTableAnswerCounter].text =
            viewModel.randomAlphabetTable[indexOfView]
        answerAlphabetTextViewList[viewModel.alphabetTableAnswerCounter].visible()
    }

    private fun resetAlphabetTextViews() {
        for (alphabet in answerAlphabetTextViewList) {
            alphabet.text = ""
            alphabet.gone()
        }
        // Only transparency is reset; color and rotation are overwritten on the next highlight.
        for (alphabet in answerAlphabetConstraintLayout) {
            alphabet.transparency = 0f
        }
    }

    /**
     * True only on an odd-numbered level after the second wrong round of a pair.
     */
    private fun hasLostConsecutively() =
        viewModel.alphabetLevelNumber.isOdd() && viewModel.wrongAnswerCounter == 2

    /**
     * Used both when a round ends and when the test ends, so no pick registers during the pause or
     * after the result is saved.
     */
    private fun disableAllCharacters() {
        for (character in tableTextViewList) {
            character.setOnClickListener(null)
        }
    }
}
