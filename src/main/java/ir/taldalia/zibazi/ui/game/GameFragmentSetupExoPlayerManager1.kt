package ir.taldalia.zibazi.ui.game

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import ir.taldalia.zibazi.util.ExoPlayerManager

import java.io.File

/** Player manager that resumes the game on lifecycle resume unless it is paused or has ended. */
class GameFragmentSetupExoPlayerManager1 internal constructor(
  file: File,
  val fragment: GameFragment,
  context: Context?,
) : ExoPlayerManager(context!!, file) {
  /**
   * Paused and ended games are left alone; only other states call onResumeGame. Construction
   * throws when context is null.
   */
  public override fun onResume(owner: LifecycleOwner) {
    when {
      this.fragment.isGamePaused() -> Unit
      this.fragment.isGameEnded() -> Unit
      else -> this.fragment.onResumeGame()
    }
  }
}
