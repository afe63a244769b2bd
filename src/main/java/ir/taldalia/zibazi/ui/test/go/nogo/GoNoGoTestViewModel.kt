/*
 * Runs a 36-trial go/no-go test. Each trial shown through currentLevel ends either with a tap, via
 * onLevelEnd(true), or with a 2500 ms timeout that calls onLevelEnd(false). Each ending saves
 * whether the response was correct and how long it took. A wrong answer in the first four trials
 * pauses the test until levelStartedAfterTutorialWrong resumes it, and after the last trial the
 * result is published once through isTestEnded.
 */
package ir.taldalia.zibazi.ui.test.go.nogo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoNoGoTestViewModel : ViewModel() {
    private var currentLevelIndex = 0
    private val levels = createLevels()
    private var levelTimerJob: Job? = null
    private val answers = arrayListOf<Boolean>()
    private val spentTimeInEachLevel = arrayListOf<Long>()
    /**
     * Timing starts 500 ms after a trial is shown, so a tap 1200 ms after display records 700 ms.
     */
    private var levelStartTimeInMillis = System.currentTimeMillis() + 500
    val currentLevel = MutableLiveData(levels[currentLevelIndex])
    val isTestEnded = MutableLiveData<GoNoGoTestResult>()
    val wrongTutorialAnswer = MutableLiveData<Int>()

    private val isCurrentLevelNoGo: Boolean
        get() = currentLevel.value == GoNoGoLevel.NO_GO

    init {
        launchLevelTimerJob()
    }

    private fun launchLevelTimerJob() {
        levelTimerJob?.cancel()
        levelTimerJob = viewModelScope.launch(Dispatchers.Main) {
            delay(2500)
            onLevelEnd(false)
        }
    }

    fun levelStartedAfterTutorialWrong() {
        levelStartTimeInMillis = System.currentTimeMillis() + 500
        currentLevel.value = levels[++currentLevelIndex]
        launchLevelTimerJob()
    }

    fun onLevelEnd(endedWithClick: Boolean) {
        if (isTestEnded.value != null) return
        saveAnswer(endedWithClick)
        if (currentLevelIndex < levels.lastIndex) {
            // A correct answer, or any answer from index 4 on, moves to the next trial; a wrong
            // answer in trials 0 to 3 stops the timer and waits, with that answer already saved.
            if (isCurrentLevelNoGo xor endedWithClick || currentLevelIndex > 3)
                levelStartTimeInMillis = System.currentTimeMillis() + 500
            else {
                wrongTutorialAnswer.postValue(if (endedWithClick) 0 else 1)
                levelTimerJob?.cancel()
                return
            }
            launchLevelTimerJob()
            currentLevel.value = levels[++currentLevelIndex]
        } else {
            levelTimerJob?.cancel()
            isTestEnded.value = GoNoGoTestResult(answers, spentTimeInEachLevel.map {
                // A timeout measures about 2500 - 500 = 2000 ms, so the cap keeps a late timer
                // firing from going above that.
                if (it > 2000) 2000L else it
            })
        }
    }

    private fun saveAnswer(endedWithClick: Boolean) {
        val currentTimeInMillis = System.currentTimeMillis()
        val timeLeft = currentTimeInMillis - levelStartTimeInMillis
        spentTimeInEachLevel.add(timeLeft)
        // True for a tap on a GO trial or no tap on a NO_GO trial.
        val answer = endedWithClick xor isCurrentLevelNoGo
        answers.add(answer)
    }

    private fun createLevels(): List<GoNoGoLevel> {
        val noGoIndices = listOf(1, 3, 8, 11, 16, 18, 22, 23, 30, 34)
        return List(36) {
            if (noGoIndices.contains(it)) GoNoGoLevel.NO_GO else GoNoGoLevel.GO
        }
    }
}
