/*
 * Tracks play through a game's packs of levels: which pack, which level within it, and per-level
 * answer and reaction scores kept in flat arrays covering all packs. levelIndexInAllPacks turns
 * the pack and level pair into that flat index, which the score getters, getGameState and
 * saveReactionPoint use. A previous GameState restores indices, coefficient and arrays; otherwise
 * every score starts as NOT_ANSWERED.
 */
package ir.taldalia.zibazi.ui.game

import androidx.lifecycle.ViewModel
import ir.taldalia.zibazi.model.game_json.GameJsonBody
import ir.taldalia.zibazi.model.game_json.Level
import ir.taldalia.zibazi.model.game_json.Pack

class GameDetailViewModel(game: GameJsonBody, previousState: GameState?) : ViewModel() {

    companion object {
        private const val MAX_REACTION_POINT_PER_LEVEL = 10
        const val NOT_ANSWERED = -1
    }

    val game = game
    var levelIndex: Int = previousState?.levelIndex ?: 0
    var packageIndex: Int = previousState?.packageIndex ?: 0
    var levelCoefficient: Float = previousState?.levelCoefficient ?: 1F
    var failed = false
    val answerPoints: IntArray
    val reactionPoints: IntArray
    var playerPosition: Long = 0
        set(value) {
            field = value
        }


    init {
        val levelCount = game.packs.map { it.levels }.flatten().size
        // Both arrays have one slot per level across all packs; restored arrays are used as given,
        // not resized.
        answerPoints = previousState?.answerPoints ?: Array(levelCount) { NOT_ANSWERED }.toIntArray()
        reactionPoints = previousState?.reactionPoints ?: Array(levelCount) { NOT_ANSWERED }.toIntArray()
    }

    /**
     * Sums the sizes of earlier packs and adds the level index, e.g. packs of 3 and 4 levels with
     * packageIndex 1 and levelIndex 2 give 3 + 2 = 5.
     */
    val levelIndexInAllPacks: Int get() {
        var previousPackageLevelCount = 0
        for (i in 0 until packageIndex) {
            previousPackageLevelCount += game.packs[i].levels.size
        }
        return previousPackageLevelCount + levelIndex
    }

    fun isLastLevel(): Boolean {
        val isLastPackage = ((game.packs.size - 1) == packageIndex)
        val isLastLevel = ((currentPack.levels.size - 1) == levelIndex)
        return isLastPackage && isLastLevel
    }

    val answersPoint: Int get() {
        val levelIndex = levelIndexInAllPacks
        return answerPoints[levelIndex]
    }

    val reactionPoint: Int get() {
        val levelIndex = levelIndexInAllPacks
        return reactionPoints[levelIndex]
    }

    val maxPointsSum: Int get() {
        return game.packs.map { it.levels }.flatten().sumBy { it.maxPoint }
    }

    val currentPack: Pack get() {
        return game.packs[packageIndex]
    }

    val currentLevel: Level get() {
        return currentPack.levels[levelIndex]
    }

    val previousLevel: Level get() {
        // return previous level if available or return 1st level
        val level = (levelIndex - 1).coerceAtLeast(0)
        return currentPack.levels[level]
    }

    val currentLevelCorrectButtons get() = currentLevel.buttons.points[0].buttonNumber

    fun getGameState(levelStates: Array<LevelStateAdapter.LevelState>?): GameState {
        // Clears the current level's answer in this view model's own array before it goes into the
        // state.
        answerPoints[levelIndexInAllPacks] = NOT_ANSWERED
        return GameState(levelIndex, packageIndex, levelCoefficient, answerPoints, reactionPoints, levelStates)
    }

    /**
     * Times are in seconds and scaled to milliseconds. E.g. start 10, end 20 and position 15000
     * give 5000 / 10000 = 0.5, so 5 points. Before the start the result exceeds 10; past the end
     * it is negative.
     */
    fun saveReactionPoint(playerPositionInMillis: Long) {
        val startTimeInMillis = currentLevel.startTime * 1000
        val endTimeInMillis = currentLevel.endTime * 1000
        val remainTime = endTimeInMillis - playerPositionInMillis.toInt()
        val totalTime = endTimeInMillis - startTimeInMillis
        val timeRatio = remainTime.toFloat() / totalTime
        val reactionPoint = (MAX_REACTION_POINT_PER_LEVEL * timeRatio).toInt()
        reactionPoints[levelIndexInAllPacks] = reactionPoint
    }

    /**
     * Checks only the last level's slot.
     */
    fun allAnswersEntered(): Boolean {
        val last = this.answerPoints.last()
        return last > NOT_ANSWERED
    }
}
