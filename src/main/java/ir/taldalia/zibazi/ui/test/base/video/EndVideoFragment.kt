/*
 * Plays a test's closing video from local storage and ignores back presses while it runs, then
 * navigates to the splash destination when playback ends. onCreate registers the back handler, and
 * onViewCreated restores any saved playback position before attaching an observer to the view
 * lifecycle. That observer builds the player when the view lifecycle is created, plays and pauses
 * it on resume and pause, and releases the player and binding on destroy. The position survives
 * recreation through the saved-state bundle written in onSaveInstanceState.
 */
package ir.taldalia.zibazi.ui.test.base.video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentRavenTestEndVideoBinding
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.pauseSounds
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EndVideoFragment : Hilt_EndVideoFragment() {

    /**
     * Bundle key for the playback position, in milliseconds, written in onSaveInstanceState and
     * read back in onViewCreated.
     */
    private val CURRENT_POSITION_KEY = "CURRENT_POSITION"

    @Inject
    lateinit var fileManager: FileManager

    private var _viewBinding: FragmentRavenTestEndVideoBinding? = null
    /**
     * Valid only between onCreateView and the observer's onDestroy; reading it outside that window
     * throws.
     */
    private val viewBinding get() = _viewBinding!!
    private val navArgs by navArgs<EndVideoFragmentArgs>()

    /**
     * Start offset for the next player build; stays 0 unless a saved state restored it, for
     * example 12000 to resume twelve seconds in.
     */
    private var currentPosition: Long = 0
    private var exoPlayer: ExoPlayer? = null

    /**
     * Tied to the view lifecycle rather than the fragment's, so a new player is built for each
     * view and released with it.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            initiateViews()
        }

        override fun onResume(owner: LifecycleOwner) {
            resumeVideo()
        }

        override fun onPause(owner: LifecycleOwner) {
            pauseVideo()
        }

        // Releases the player first and clears the binding last, so no callback is left holding
        // the destroyed view.
        override fun onDestroy(owner: LifecycleOwner) {
            exoPlayer?.release()
            exoPlayer = null
            _viewBinding = null
        }
    }

    private fun initiateViews() {
        initiateMediaPlayer()
        pauseSounds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    // Back presses are swallowed while the end video is shown
    private fun addOnBackPressedCallback() {
        // Enabled from the start with an empty handler, so the dispatcher consumes back presses
        // while this fragment is at least started.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initiateMediaPlayer() {

        // The player must be attached to the view before prepare so frames render as soon as it is
        // ready.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        viewBinding.playerView.player = exoPlayer
        val mediaItem = createMediaItem()
        exoPlayer?.addMediaItem(mediaItem)
        exoPlayer?.prepare()
        // Seeks before any listener is added; playback starts only once the prepared listener sees
        // STATE_READY.
        exoPlayer?.seekTo(currentPosition)
        addPreparedListenerToPlayer()
        addCompletionListenerToPlayer()
    }

    private fun addPreparedListenerToPlayer() {
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // STATE_READY can also follow a seek or buffering, so this may call play more than
                // once; calling it again while playing has no extra effect.
                if (state == Player.STATE_READY) {
                    exoPlayer?.play()
                }
            }
        })
    }

    private fun addCompletionListenerToPlayer() {
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    // Launched in the view lifecycle scope so navigation is dropped if the view is
                    // destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        findNavController().navigate(R.id.action_global_splashFragment)
                    }
                }
            }
        })
    }

    private fun createMediaItem(): MediaItem {
        // The video is expected at "end.mp4" inside the folder that fileManager returns for the
        // navigation argument testName.
        val testDir: File = fileManager.getTestDir(navArgs.testName)
        val endVideoFile = File(testDir, END_VIDEO_FILE_NAME)
        return MediaItem.fromUri(Uri.fromFile(endVideoFile))
    }

    private fun pauseVideo() {
        exoPlayer?.pause()
    }

    private fun resumeVideo() {
        exoPlayer?.play()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Falls back to 0 when no player exists, so a restore then starts from the beginning.
        outState.putLong(CURRENT_POSITION_KEY, exoPlayer?.currentPosition ?: 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentRavenTestEndVideoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restored before the observer is added, because the observer's onCreate builds the player
        // and seeks to currentPosition.
        savedInstanceState?.let { bundle ->
            currentPosition = bundle.getLong(CURRENT_POSITION_KEY)
        }
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    companion object {
        const val END_VIDEO_FILE_NAME = "end.mp4"
    }
}
