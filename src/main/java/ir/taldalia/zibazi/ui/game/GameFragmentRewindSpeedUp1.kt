package ir.taldalia.zibazi.ui.game

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player

import kotlinx.coroutines.delay

/**
 * Mutes the player and plays at [playbackSpeed], seeks to [seekTime] when it is past 12 seconds,
 * then restores normal speed and volume.
 */
internal suspend fun rewindSpeedUp(
  exoPlayer: Player,
  playbackSpeed: Float,
  seekTime: Long,
) {
  exoPlayer.setVolume(0.0f)
  exoPlayer.setPlaybackParameters(PlaybackParameters(playbackSpeed))
  delay(1500L)
  // Seek times of 12000 ms or less are skipped, and the player keeps its fast-forwarded position.
  if (seekTime > 12000L) {
    exoPlayer.seekTo(seekTime)
  }
  delay(1000L)
  exoPlayer.setPlaybackParameters(PlaybackParameters(1.0f))
  // Volume returns 500 ms after normal speed, so the player is muted for 3000 ms in all.
  delay(500L)
  exoPlayer.setVolume(1.0f)
}
