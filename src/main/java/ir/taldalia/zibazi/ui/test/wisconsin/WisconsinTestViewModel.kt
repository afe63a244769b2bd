/*
 * Runs a card-sorting test: each answer is scored against the current rule's attribute, timed and
 * classified, then either the next level or the final result is published through LiveData. Rules
 * come from a fixed six-entry sequence and advance after ten consecutive correct answers.
 * saveAnswer is the single entry point: it updates counters and answer lists, posts
 * isAnswerCorrect, then checkEndCondition either posts a new level or calls end, which builds a
 * Performance from the accumulated answers and times.
 */
package ir.taldalia.zibazi.ui.test.wisconsin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.taldalia.zibazi.model.test.wisconsin.Performance
import ir.taldalia.zibazi.util.equalsIgnoreOrder
import javax.inject.Inject

class WisconsinTestViewModel @Inject constructor() : ViewModel() {

    /**
     * Index into rules; it is also reported as passedRulesCount, and moving past the last rule
     * ends the test.
     */
    private var currentRuleIndex: Int = 0
    /**
     * Consecutive correct answers under the current rule; any wrong answer resets it to 0.
     */
    private var perRuleCorrectAnswersCounter = 0
    /**
     * Attributes the last wrong choice shared with its stimulus, compared by saveYZWrongAnswers; a
     * correct answer clears it.
     */
    private var previousWrongSelectionRule = emptyList<Rule>()
    private var levelStartTimeInMillis = System.currentTimeMillis()
    /**
     * One elapsed-time entry per answer, in answer order.
     */
    private val spentTimeInEachLevel = mutableListOf<Long>()

    /**
     * The four fixed choices; saveAnswer indexes them directly, so selectedAnswerIndex must be
     * 0..3.
     */
    private val options = listOf(
        Option(
            color = "red",
            shape = "triangle",
            number = 1
        ),
        Option(
            color = "green",
            shape = "star",
            number = 2
        ), Option(
            color = "yellow",
            shape = "plus",
            number = 3
        ), Option(
            color = "blue",
            shape = "circle",
            number = 4
        )
    )

    /**
     * COLOR, SHAPE, NUMBER, then the same three again. It must be declared above currentLevel,
     * whose initializer reads rules[currentRuleIndex].
     */
    private val rules = buildList {
        repeat(2) {
            add(Rule.COLOR)
            add(Rule.SHAPE)
            add(Rule.NUMBER)
        }
    }

    val testPerformance = MutableLiveData<Performance>()

    /**
     * Markers recorded under the current rule; they move into previousRulesAnswers when the rule
     * advances.
     */
    private var currentRuleAnswers = mutableListOf<String>()

    private val previousRulesAnswers = mutableListOf<String>()

    val isAnswerCorrect = MutableLiveData<Boolean>()

    /**
     * Starts with the first rule and a random stimulus; checkEndCondition posts all later levels.
     */
    val currentLevel = MutableLiveData(
        Level(
            rule = rules[currentRuleIndex],
            stimulus = Level.createRandomStimulus()
        )
    ).also {
        levelStartTimeInMillis = System.currentTimeMillis()
    }

    /**
     * Only the current rule's attribute decides correctness. For example, under COLOR, choosing
     * index 0 is correct only if the stimulus color is red.
     */
    fun saveAnswer(selectedAnswerIndex: Int) {
        val rule = currentLevel.value!!.rule
        val stimulus = currentLevel.value!!.stimulus
        val selectedOption = options[selectedAnswerIndex]
        val isCorrect = when (rule) {
            Rule.SHAPE -> stimulus.shape == selectedOption.shape
            Rule.COLOR -> stimulus.color == selectedOption.color
            Rule.NUMBER -> stimulus.number == selectedOption.number
        }

        // One time entry is added per answer, so spentTimeInEachLevel lines up with answers.
        val spentTime = System.currentTimeMillis() - levelStartTimeInMillis
        spentTimeInEachLevel.add(spentTime)

        if (isCorrect) {
            saveCorrectAnswer()
        } else {
            saveWrongAnswer(selectedOption, stimulus)
        }

        // The tenth consecutive correct answer archives this rule's answers and advances the index
        // before the end check, so finishing the last rule is seen at once.
        if (perRuleCorrectAnswersCounter == MAXIMUM_CORRECT_ANSWERS_COUNT_PER_RULE) {
            previousRulesAnswers.addAll(currentRuleAnswers)
            currentRuleAnswers = mutableListOf()
            currentRuleIndex++
            perRuleCorrectAnswersCounter = 0
        }

        // Posted before the next level or the result, so observers get feedback for this answer
        // first.
        isAnswerCorrect.value = isCorrect
        checkEndCondition()
    }

    private fun checkEndCondition() {
        val answers = previousRulesAnswers + currentRuleAnswers
        val wrongAnswerCount = answers.count { it.startsWith("wrong") }
        // Stops use totals so far: exactly 30 wrong answers, exactly 128 answers, or an index past
        // the last rule, which needs at least 60 answers.
        val wrongLimitReached = wrongAnswerCount == MAXIMUM_WRONG_ANSWERS
        val levelsLimitReached = answers.size == MAXIMUM_ANSWERS
        val preparedRulesLimitReached = currentRuleIndex > rules.lastIndex
        if (wrongLimitReached || levelsLimitReached || preparedRulesLimitReached) {
            end()
        } else {
            currentLevel.value = Level(
                rule = rules[currentRuleIndex],
                stimulus = Level.createRandomStimulus()
            )
            // The start is set 1000 ms after the level is posted, so the next recorded time is one
            // second shorter than the interval since posting.
            levelStartTimeInMillis = System.currentTimeMillis() + 1000
        }
    }

    /**
     * Classifies a wrong choice by the attributes it shares with the stimulus and breaks the
     * current run of correct answers.
     */
    private fun saveWrongAnswer(selectedOption: Option, itemToMatch: Option) {
        val similarities = findSimilarities(selectedOption, itemToMatch)
        // No shared attribute with the stimulus
        if (similarities.isEmpty()) {
            currentRuleAnswers.add(WRONG_TYPE_X)
        } else {
            saveYZWrongAnswers(similarities)
        }
        // This is stored even when empty, so after an X answer the next wrong answer with shared
        // attributes is compared against an empty list.
        previousWrongSelectionRule = similarities
        perRuleCorrectAnswersCounter = 0
    }

    // Same similarities as the previous wrong answer count as type Z, otherwise type Y
    private fun saveYZWrongAnswers(similarities: List<Rule>) {
        if (previousWrongSelectionRule.equalsIgnoreOrder(similarities)) {
            currentRuleAnswers.add(WRONG_TYPE_Z)
        } else {
            currentRuleAnswers.add(WRONG_TYPE_Y)
        }
    }

    private fun end() {
        val answers = previousRulesAnswers + currentRuleAnswers
        val xCount = answers.count { it == WRONG_TYPE_X }
        val yCount = answers.count { it == WRONG_TYPE_Y }
        val zCount = answers.count { it == WRONG_TYPE_Z }
        // Parallel to answers: true where the entry is a correct answer.
        val corrects = answers.map { it == CORRECT }
        // passedRulesCount is the number of rules completed.
        testPerformance.value = Performance(
            correctAnswerSelected = corrects,
            answers = answers,
            wrongXCount = xCount,
            wrongYCount = yCount,
            wrongZCount = zCount,
            passedRulesCount = currentRuleIndex,
            spentTimeInEachLevel = spentTimeInEachLevel
        )
    }

    /**
     * Returns the shared attributes in SHAPE, COLOR, NUMBER order. For example, green star 2
     * against red star 2 gives [SHAPE, NUMBER].
     */
    private fun findSimilarities(
        selectedOption: Option,
        itemToMatch: Option
    ): List<Rule> {
        val similarRules = mutableListOf<Rule>()
        if (selectedOption.shape == itemToMatch.shape) {
            similarRules.add(Rule.SHAPE)
        }

        if (selectedOption.color == itemToMatch.color) {
            similarRules.add(Rule.COLOR)
        }

        if (selectedOption.number == itemToMatch.number) {
            similarRules.add(Rule.NUMBER)
        }

        return similarRules
    }

    private fun saveCorrectAnswer() {
        perRuleCorrectAnswersCounter++
        previousWrongSelectionRule = emptyList()
        currentRuleAnswers.add(CORRECT)
    }


    companion object {
        private const val MAXIMUM_ANSWERS = 128
        private const val MAXIMUM_WRONG_ANSWERS = 30
        private const val MAXIMUM_CORRECT_ANSWERS_COUNT_PER_RULE = 10

        /**
         * checkEndCondition counts wrong answers by the "wrong" prefix, so any new wrong marker
         * must keep it.
         */
        private const val CORRECT = "correct"
        private const val WRONG_TYPE_X = "wrong-x"
        private const val WRONG_TYPE_Y = "wrong-y"
        private const val WRONG_TYPE_Z = "wrong-z"
    }
}
