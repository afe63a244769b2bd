/*
 * Runs a digit span test over fourteen fixed digit lists, gathers the digits picked in each level,
 * and writes the results as JSON to a file. The state relies on this call order:
 * startCountingTime, saveUserSelection per pick, onLevelEnded once isCurrentLevelEnded holds, then
 * increaseLevelIndex. onTestOver closes an open level and saves. Each onLevelEnded adds one entry
 * to answers and spentTimeInEachLevel.
 */
package ir.taldalia.zibazi.ui.test.digit.span

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibazi.model.test.digit.span.DigitSpanResultBody
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.equalsIgnoreOrder
import ir.taldalia.zibazi.util.json
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DigitSpanTestViewModel @Inject constructor(private val fileManager: FileManager) : ViewModel() {

    private var currentLevelIndex: Int = 0
    private val answers = mutableListOf<List<Int>>()
    private val spentTimeInEachLevel: MutableList<Long> = mutableListOf()
    private val unsortedDigitLists: List<List<Int>> = createDataList()
    private var levelStartTime: Long = System.currentTimeMillis()
    private var answer = mutableListOf<Int>()

    /**
     * Checked only at odd indexes; at even ones && short-circuits, which also keeps index 0 from
     * reading answers[-1]. At index 3 it compares answers[2] with [3, 6, 8].
     */
    fun consecutiveWrongAnswerSelected(): Boolean =
        currentLevelIndex % 2 == 1 && answerIsWrong()

    fun getCurrentLevelDigits(): List<Int> = unsortedDigitLists[currentLevelIndex]

    /**
     * The expected digit is the sorted list at the latest pick's position: for [3, 8, 6] after two
     * picks, lastIndex 1 gives 6; with no picks this throws.
     */
    fun getCorrectDigit(): Int = getCurrentLevelDigits().sorted()[answer.lastIndex]

    fun isCurrentLevelEnded(): Boolean = getCurrentLevelDigits().size == answer.size

    fun isLastLevel() = currentLevelIndex == unsortedDigitLists.lastIndex

    private fun createDataList(): List<List<Int>> =
        mutableListOf(
            listOf(5, 3),
            listOf(9, 2),
            listOf(3, 8, 6),
            listOf(6, 1, 2),

            listOf(3, 4, 1, 7),

            listOf(6, 1, 5, 4),
            listOf(8, 4, 2, 3, 9),

            listOf(5, 2, 1, 8, 6),
            listOf(3, 8, 9, 1, 7, 4),

            listOf(7, 9, 6, 4, 8, 3),

            listOf(5, 1, 7, 4, 2, 3, 8),
            listOf(9, 8, 5, 2, 1, 6, 3),

            listOf(1, 8, 4, 5, 9, 7, 6, 3),
            listOf(2, 9, 7, 6, 3, 1, 5, 4)
        )

    fun onLevelEnded() {
        saveSpentTime()
        saveAnswer()
        // A new list rather than clear(), because answers still holds the old one.
        answer = mutableListOf()
    }

    private fun saveAnswer() {
        answers.add(answer)
    }

    private fun saveSpentTime() {
        val time = System.currentTimeMillis() - levelStartTime
        spentTimeInEachLevel.add(time)
    }

    fun saveUserSelection(value: Int) {
        answer.add(value)
    }

    fun onTestOver(testName: String): Job = viewModelScope.launch {
        // When fewer answers are saved than there are levels, onLevelEnded runs once more to store
        // the current picks and time.
        if (answers.size < unsortedDigitLists.size) {
            onLevelEnded()
        }

        val digitSpanResultBody = getDigitSpanResultBody()
        writeResultsToFile(digitSpanResultBody, testName)
    }

    private suspend fun writeResultsToFile(
        digitSpanResultBody: DigitSpanResultBody,
        testName: String
    ) {
        // Encoding and writing run on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            val bodyString = json.encodeToString(digitSpanResultBody)
            fileManager.getTestResultFile(testName).writeBytes(bodyString.toByteArray())
        }
    }

    private fun getDigitSpanResultBody(): DigitSpanResultBody {
        // zip stops at the shorter list, so there is one flag per saved answer, each compared with
        // the unsorted digits.
        val resultFlags = answers.zip(unsortedDigitLists)
            .map { (userAnswers, correctOrder) ->
                userAnswers.equalsIgnoreOrder(correctOrder)
            }

        // Each answer is joined into one string, e.g. [3, 6, 8] gives "368".
        val digitSpanString = mutableListOf<String>().apply {
            for (answer in answers) {
                StringBuilder().apply {
                    for (digit in answer) {
                        append(digit)
                    }
                }.also {
                    add(it.toString())
                }
            }
        }

        return DigitSpanResultBody(digitSpanString, resultFlags, spentTimeInEachLevel)
    }

    fun startCountingTime() {
        levelStartTime = System.currentTimeMillis()
    }

    fun increaseLevelIndex() {
        // No bound here; getCurrentLevelDigits throws past index 13, which isLastLevel reports.
        currentLevelIndex++
    }

    private fun answerIsWrong(): Boolean =
        !unsortedDigitLists[currentLevelIndex - 1].sorted().equalsIgnoreOrder(
            answers[currentLevelIndex - 1]
        )

}
