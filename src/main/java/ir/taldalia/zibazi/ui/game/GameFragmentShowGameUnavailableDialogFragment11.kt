package ir.taldalia.zibazi.ui.game

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.end_game.EndGameData
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.navigateOnResume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Writes the end game result and deletes the game video on the IO dispatcher,
 * then returns to the splash screen.
 */
internal suspend fun CoroutineScope.showGameUnavailableDialog(fragment: GameFragment) {
  val endGameData : EndGameData = fragment.getEndGameDate(1)
  // The file write and the deletion run on Dispatchers.IO, off the caller's dispatcher.
  val job : Job = this.launch(Dispatchers.IO) {
    val text : String = json.encodeToString(EndGameData.serializer(), endGameData)
    fragment.fileManager.gameResultFile.writeText(text)
    fragment.deleteGameVideoFile().join()
  }
  // Navigation waits for both the result write and the video deletion to finish.
  job.join()
  fragment.navigateOnResume(R.id.action_global_splashFragment)
}
