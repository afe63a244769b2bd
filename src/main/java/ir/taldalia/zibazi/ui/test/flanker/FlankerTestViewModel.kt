/*
 * Holds the state of one flanker test run: a shuffled level list fixed at creation, an index into
 * it, and the answers recorded so far. The screen reads currentLevel, stores an answer with
 * saveAnswer, then calls nextLevel. At the end, sendFlankerTestResult splits the answers into
 * parallel lists and writes them as JSON to the test's result file on the IO dispatcher.
 */
package ir.taldalia.zibazi.ui.test.flanker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibazi.model.test.flanker.FlankerTestResultBody
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.json
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

class FlankerTestViewModel @Inject constructor(private val fileManager: FileManager) : ViewModel() {
  private val flankerTestLevels = FlankerTestLevel.createLevels()
  private var currentLevelIndex = 0
  private val answers = mutableListOf<FlankerTestAnswer>()

  /**
   * Throws IndexOutOfBoundsException once nextLevel has moved past the last of the 24 levels, so
   * callers must stop before reading it again.
   */
  val currentLevel: FlankerTestLevel
    get() = flankerTestLevels[currentLevelIndex]

  /**
   * One-based for display: index 0 reads as level 1.
   */
  val levelNumber: Int
    get() = currentLevelIndex + 1

  fun nextLevel() {
    currentLevelIndex++
  }

  fun saveAnswer(answer: FlankerTestAnswer) {
    answers.add(answer)
  }

  fun sendFlankerTestResult(testName: String): Job = viewModelScope.launch {
    // All four lists follow answer order, so position i in each list describes the same answer.
    val isCorrects = answers.map { it.isCorrect }
    val elapsedTimesInMillis = answers.map { it.elapsedTimeInMillis }
    val flankerTypes = answers.map { it.congruence }
    val flankerDirections = answers.map { it.direction }
    val flankerTestResultBody = FlankerTestResultBody(
      flankerDirections,
      flankerTypes,
      elapsedTimesInMillis,
      isCorrects
    )
    writeFlankerTestResultToFile(flankerTestResultBody, testName)
  }

  private suspend fun writeFlankerTestResultToFile(
    flankerTestResultBody: FlankerTestResultBody,
    testName: String
  ) = withContext(Dispatchers.IO) {
    val serializedData = json.encodeToString(flankerTestResultBody)
    // writeBytes replaces any earlier content of the result file for this testName.
    fileManager.getTestResultFile(testName).writeBytes(serializedData.toByteArray())
  }
}
