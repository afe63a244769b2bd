/*
 * Plays a per-test introduction video from local storage, then lets the user replay it or go on to
 * the matching test screen. The testName navigation argument chooses both the video's directory
 * and the navigation destination. A view-lifecycle observer builds the player when the view is
 * created, pauses and resumes it with the view, and releases it together with the binding on
 * destroy. The playback position is written to the saved instance state and read back in
 * onViewCreated before the observer is attached, so the rebuilt player seeks back to it. While the
 * fragment is started, back presses are consumed and do nothing.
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
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.databinding.FragmentRavenTestStartVideoBinding
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.pauseSounds
import ir.taldalia.zibazi.util.visible
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class StartVideoFragment : Hilt_StartVideoFragment() {
    private val navArgs: StartVideoFragmentArgs by navArgs()

    private var exoPlayer: ExoPlayer? = null
    /**
     * Position in milliseconds that the player seeks to when it is built; it stays 0 unless
     * onViewCreated restores it from saved state.
     */
    private var currentPosition: Long = 0L

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Tied to the view lifecycle, not the fragment's, so each new view gets a new player and
     * binding; since addObserver replays missed events, onCreate here always runs after
     * currentPosition has been restored.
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

        override fun onDestroy(owner: LifecycleOwner) {
            // Nulling the field after release turns every later exoPlayer?. call into a no-op
            // instead of a call on a released player.
            exoPlayer?.release()
            exoPlayer = null

            // After this point viewBinding throws, so nothing may touch the views once the view
            // lifecycle is destroyed.
            _viewBinding = null
        }
    }

    private var _viewBinding: FragmentRavenTestStartVideoBinding? = null
    /**
     * Valid only between onCreateView and the observer's onDestroy; outside that window the !!
     * throws NullPointerException.
     */
    private val viewBinding: FragmentRavenTestStartVideoBinding
        get() = _viewBinding!!

    /**
     * Runs on each STATE_ENDED from the completion listener; the replay handler hides the
     * container again.
     */
    fun onVideoEnded() {
        viewBinding.actionButtonsConstraintLayout.visible()
    }

    private fun navigateToTestFragment() {
        // Each known name maps to its own destination and passes the name on. For example,
        // "stroop" opens the Stroop test fragment. Any other name throws IllegalStateException,
        // but only when the start button is pressed.
        val startVideoFragmentDirections: NavDirections = when (navArgs.testName) {
            "raven-test" -> StartVideoFragmentDirections.actionStartVideoFragmentToRavenTestFragment(
                navArgs.testName
            )

            "corsi-block" -> StartVideoFragmentDirections.actionStartVideoFragmentToCorsiBlockTestFragment(
                navArgs.testName
            )

            "go-nogo" -> StartVideoFragmentDirections.actionStartVideoFragmentToGoNoGoTestFragment(
                navArgs.testName
            )

            "nback" -> StartVideoFragmentDirections.actionStartVideoFragmentToNBackTestFragment(
                navArgs.testName
            )

            "wisconsin" -> StartVideoFragmentDirections.actionStartVideoFragmentToWisconsinCardSortingTestFragment(
                navArgs.testName
            )

            "flanker" -> StartVideoFragmentDirections.actionStartVideoFragmentToFlankerTestFragment(
                navArgs.testName
            )

            "stroop" -> StartVideoFragmentDirections.actionStartVideoFragmentToStroopTestFragment(
                navArgs.testName
            )

            "operation-span" -> StartVideoFragmentDirections.actionStartVideoFragmentToOperationSpanTestFragment(
                navArgs.testName
            )

            "digit-span" -> StartVideoFragmentDirections.actionStartVideoFragmentToDigitSpanTestFragment(
                navArgs.testName
            )

            else -> throw IllegalStateException("${navArgs.testName} is not a valid test name.")
        }
        findNavController().navigate(startVideoFragmentDirections)
    }

    private fun createMediaItem(): MediaItem {
        // The video is expected at <test directory>/start.mp4; this code does not check that the
        // file exists.
        val testDirectory: File = fileManager.getTestDir(navArgs.testName)
        val startVideoFile = File(testDirectory, START_VIDEO_FILE_NAME)
        return MediaItem.fromUri(Uri.fromFile(startVideoFile))
    }

    private fun initiateViews() {
        initiateMediaPlayer()
        pauseSounds()

        viewBinding.startTestButton.setOnClickListener {
            navigateToTestFragment()
        }

        viewBinding.replayButton.setOnClickListener {
            // Rewind first so that play() restarts from the beginning; the buttons stay hidden
            // until playback ends again.
            exoPlayer?.seekTo(0)
            exoPlayer?.play()
            viewBinding.actionButtonsConstraintLayout.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when the fragment is destroyed.
        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    /** Disabling back button on start video screen*/
                }
            },
        )
    }

    private fun initiateMediaPlayer() {
        // A fresh player for every view creation; the previous one was released in the observer's
        // onDestroy.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        viewBinding.playerView.player = exoPlayer
        val mediaItem: MediaItem = createMediaItem()
        exoPlayer?.addMediaItem(mediaItem)
        exoPlayer?.prepare()
        // Seeks to the restored position. For example, a saved 12000 resumes playback 12 seconds
        // in; with no saved state it starts at 0.
        exoPlayer?.seekTo(currentPosition)

        addPreparedListenerToPlayer()

        addCompletionListenerToPlayer()
    }

    /**
     * Starts playback on the first STATE_READY and then removes itself, so later READY
     * transitions, such as those after a replay seek, do not call play again on their own.
     */
    private fun addPreparedListenerToPlayer() {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == ExoPlayer.STATE_READY) {
                    exoPlayer?.play()
                    exoPlayer?.removeListener(this)
                }
            }
        }

        exoPlayer?.addListener(listener)
    }

    /**
     * Stays registered for the player's whole life, so every time playback finishes, including
     * after a replay, the action buttons reappear.
     */
    private fun addCompletionListenerToPlayer() {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    onVideoEnded()
                }
            }
        }

        exoPlayer?.addListener(listener)
    }

    private fun pauseVideo() {
        exoPlayer?.pause()
    }

    private fun resumeVideo() {
        // On the first resume the player may still be preparing; play() only makes it start once
        // it is ready.
        exoPlayer?.play()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores 0 when no player exists, for example after the view has been destroyed, so a
        // restore starts from the beginning.
        outState.putLong(CURRENT_POSITION_KEY, exoPlayer?.currentPosition ?: 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentRavenTestStartVideoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before addObserver below, because the observer's onCreate builds the player and
        // seeks to currentPosition.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getLong(CURRENT_POSITION_KEY)
        }
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    companion object {
        /**
         * Public constant naming the video file that createMediaItem looks for inside each test's
         * directory.
         */
        const val START_VIDEO_FILE_NAME = "start.mp4"
        private const val CURRENT_POSITION_KEY = "CURRENT_POSITION"
    }
}
