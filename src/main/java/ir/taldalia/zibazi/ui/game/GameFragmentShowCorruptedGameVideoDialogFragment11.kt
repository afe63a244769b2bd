package ir.taldalia.zibazi.ui.game

import androidx.navigation.NavDirections

import ir.taldalia.zibazi.util.navigateOnResume

/** Deletes the game video file, then opens the game detail screen. */
internal suspend fun GameFragment.showCorruptedGameVideoDialog() {
  // Joining makes the deletion finish before the detail screen opens.
  this.deleteGameVideoFile().join()
  val navDirections : NavDirections = GameFragmentDirections.actionGameFragmentToGameDetailFragment(
      this.navArgs.gameInfo, this.navArgs.gameJson, this.gatGameState())
  this.navigateOnResume(navDirections)
}
