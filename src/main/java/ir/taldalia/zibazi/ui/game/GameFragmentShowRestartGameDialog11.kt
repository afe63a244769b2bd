package ir.taldalia.zibazi.ui.game

/** Saves the game data, then closes the activity. */
internal suspend fun GameFragment.saveGameAndFinish() {
  // The save comes before finish(). requireActivity throws if the fragment is detached.
  this.saveGameData(null)
  this.requireActivity().finish()
}
