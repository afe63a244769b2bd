/*
 * Plays one local video file through an ExoPlayer whose calls follow the lifecycle it observes:
 * onCreate attaches three player listeners and prepares, onResume plays, onStop pauses and
 * onDestroy releases. The end of playback is passed to playbackEndListener. A player error, or any
 * move to the idle state, reports to Sentry and then calls playbackErrorListener, which is cleared
 * so a later failure does not call it again unless it is set anew.
 */
package ir.taldalia.zibazi.util

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS
import io.sentry.Sentry
import java.io.File
import kotlinx.serialization.encodeToString

open class ExoPlayerManager(context: Context, private val videoFile: File) : DefaultLifecycleObserver {
    var playbackEndListener: PlaybackEndListener? = null
    var playbackErrorListener: PlaybackErrorListener? = null

    /**
     * Built during construction, so the file is only queued here; loading starts when prepare runs
     * in onCreate.
     */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
        .setRenderersFactory(createDefaultRenderersFactory(context))
        .setMediaSourceFactory(createMediaSourceFactory(context))
        .build()
        .apply { addMediaItem(createMediaItemFromFile()) }

    /**
     * Decoder fallback lets the renderer try another decoder when the first one fails to
     * initialise.
     */
    private fun createDefaultRenderersFactory(context: Context): RenderersFactory =
        DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)

    private fun createMediaSourceFactory(context: Context): DefaultMediaSourceFactory =
        DefaultMediaSourceFactory(context, createExtractorFactory())

    /**
     * These flags apply only when the file is sniffed as MPEG-TS; other containers are read by the
     * factory's other extractors.
     */
    private fun createExtractorFactory(): ExtractorsFactory =
        DefaultExtractorsFactory()
            .setTsExtractorFlags(FLAG_DETECT_ACCESS_UNITS or FLAG_ALLOW_NON_IDR_KEYFRAMES)

    /**
     * Listeners are attached before prepare so no state change caused by loading is missed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        addErrorListener()
        addIdleStateListener()
        addEndListener()
        exoPlayer.prepare()
    }

    private fun addEndListener() {
        val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    playbackEndListener?.onPlaybackEnded()
                }
            }
        }
        exoPlayer.addListener(playerListener)
    }

    private fun addIdleStateListener() {
        val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The player also drops to the idle state after an error, so this can fire
                // alongside the error listener; clearing the callback after its first call keeps
                // one failure from reporting twice.
                if (playbackState == Player.STATE_IDLE) {
                    capturePlaybackInformationInSentry()
                    playbackErrorListener?.onPlaybackError()
                    playbackErrorListener = null
                }
            }
        }
        exoPlayer.addListener(playerListener)
    }

    @Suppress("SpellCheckingInspection")
    private fun capturePlaybackInformationInSentry() {
        val decoderData = mutableMapOf<String, String>()

        // Lists the names of non-secure, non-tunneling H.264 and VP9 decoders, comma-joined, so
        // the report shows which device decoders were available.
        val h264Decoders = MediaCodecSelector.DEFAULT.getDecoderInfos(MimeTypes.VIDEO_H264, false, false)
            .joinToString(",") { it.name }
        val vp9Decoders = MediaCodecSelector.DEFAULT.getDecoderInfos(MimeTypes.VIDEO_VP9, false, false)
            .joinToString(",") { it.name }

        decoderData["vp9"] = vp9Decoders
        decoderData["h264"] = h264Decoders

        decoderData["is_playing"] = exoPlayer.isPlaying.toString()
        decoderData["playback_state"] = exoPlayer.playbackState.toString()
        decoderData["play_when_ready"] = exoPlayer.playWhenReady.toString()
        decoderData["suppression_reason"] = exoPlayer.playbackSuppressionReason.toString()
        // With no error this stores the text "null", because toString is called on a null message.
        decoderData["error_message"] = exoPlayer.playerError?.message.toString()

        // Commands are read by index and listed as their integer constants.
        decoderData["available_commands"] = (0 until exoPlayer.availableCommands.size())
            .map { exoPlayer.availableCommands[it] }
            .toString()

        // The whole map is sent as one JSON message.
        Sentry.captureMessage(json.encodeToString(decoderData))
    }

    private fun addErrorListener() {
        val playerListener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Sends the exception itself, unlike the idle path, which sends a summary message.
                Sentry.captureException(error)
                playbackErrorListener?.onPlaybackError()
                playbackErrorListener = null
            }
        }
        exoPlayer.addListener(playerListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        exoPlayer.play()
    }

    /**
     * Pausing keeps the position, so onResume continues from the same point when the owner
     * returns.
     */
    override fun onStop(owner: LifecycleOwner) {
        exoPlayer.pause()
    }

    /**
     * A released player cannot be used again, so this manager serves one lifecycle only.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        exoPlayer.release()
    }

    /**
     * Called from the exoPlayer initializer, which runs after videoFile is assigned from the
     * constructor.
     */
    private fun createMediaItemFromFile() =
        MediaItem.fromUri(Uri.fromFile(videoFile))

    /**
     * As a fun interface, a caller can set the listener with a lambda.
     */
    fun interface PlaybackEndListener {
        fun onPlaybackEnded()
    }

    fun interface PlaybackErrorListener {
        fun onPlaybackError()
    }
}
