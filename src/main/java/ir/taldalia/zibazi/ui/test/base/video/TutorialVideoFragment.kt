/*
 * Plays a test's tutorial video from local storage, then lets the user start the test or go back.
 * onViewCreated restores the saved playback position and attaches an observer to the view
 * lifecycle. That observer builds the player, collects view model state and wires the buttons on
 * create, plays and pauses on resume and pause, and releases everything on destroy. Starting the
 * test goes through the view model, and its Success state navigates to the start video
 * destination. System back is swallowed, so only the two return buttons leave the screen.
 */
package ir.taldalia.zibazi.ui.test.base.video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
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
import ir.taldalia.zibazi.databinding.FragmentTestTutorialVideoBinding
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.pauseSounds
import ir.taldalia.zibazi.util.showErrorSnackBar
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TutorialVideoFragment : Hilt_TutorialVideoFragment() {
  private var _viewBinding: FragmentTestTutorialVideoBinding? = null
  /**
   * Throws if read before onCreateView or after the observer's onDestroy has cleared the backing
   * field.
   */
  private val viewBinding: FragmentTestTutorialVideoBinding get() = _viewBinding!!

  private var exoPlayer: ExoPlayer? = null
  /**
   * Playback position in milliseconds, passed to seekTo when the player is built; stays 0 unless a
   * saved state restored it.
   */
  private var currentPosition: Long = 0

  private val navArgs: TutorialVideoFragmentArgs by navArgs()
  private val viewModel: StartTestViewModel by viewModels()

  @Inject
  lateinit var fileManager: FileManager

  /**
   * Added in onViewCreated after currentPosition is restored, so its onCreate builds the player
   * with the right starting position.
   */
  private val viewLifecycleObserver = object : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
      this@TutorialVideoFragment.initiateViews()
    }

    override fun onResume(owner: LifecycleOwner) {
      resumeVideo()
    }

    override fun onPause(owner: LifecycleOwner) {
      pauseVideo()
    }

    override fun onDestroy(owner: LifecycleOwner) {
      // Released before nulling so the player's resources are freed; the binding is dropped
      // because the view is being destroyed.
      exoPlayer?.release()
      exoPlayer = null

      _viewBinding = null
    }
  }

  //region initiation handlers
  private fun initiateViews() {
    // collectUiState must run before the buttons can emit states, and the player setup needs the
    // binding to attach playerView.
    collectUiState()
    initiateMediaPlayer()
    setupButtons()
    pauseSounds()
  }

  private fun collectUiState() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState.collect { uiState ->
        when (uiState) {
          is State.Success -> {
            navigateToStartFragment()
          }
          is State.Error -> {
            showErrorMessage(uiState.error)
          }
          is State.Progress -> {
            // Only showErrorMessage hides this again; Success navigates away with it still shown.
            viewBinding.loadingView.isVisible = true
          }
        }
      }
    }
  }

  /**
   * shows an error message on screen
   * @param error the occurred error
   */
  private fun showErrorMessage(error: Throwable) {
    viewBinding.loadingView.isVisible = false
    showErrorSnackBar(getString(R.string.Communication_error))
  }

  /**
   * Navigates to the start video destination
   */
  private fun navigateToStartFragment() {
    findNavController().navigate(
      TutorialVideoFragmentDirections.actionTutorialVideoFragmentToStartVideoFragment(navArgs.test.name)
    )
  }

  private fun setupButtons() {
    viewBinding.startTestButton.setOnClickListener {
      // The outcome arrives through uiState, which collectUiState turns into navigation or an
      // error.
      viewModel.startTest(navArgs.test.name)
    }

    viewBinding.returnButton.setOnClickListener { findNavController().popBackStack() }
    viewBinding.returnWhilePlayingButton.setOnClickListener { findNavController().popBackStack() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    addOnBackPressedCallback()
  }

  private fun addOnBackPressedCallback() {
    // Enabled from creation and owned by the fragment, so every system back press is consumed
    // while the fragment is started.
    val onBackPressed = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        /* Do nothing */
      }
    }

    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      onBackPressed
    )
  }

  private fun createMediaItem(): MediaItem {
    val testDirectory: File = fileManager.getTestDir(navArgs.test.name)
    // For example, a test directory from getTestDir plus "tutorial.mp4" gives a file URI to that
    // video inside it.
    return MediaItem.fromUri(Uri.fromFile(File(testDirectory, TUTORIAL_VIDEO_FILE_NAME)))
  }

  private fun initiateMediaPlayer() {
    exoPlayer = ExoPlayer.Builder(requireContext()).build()
    viewBinding.playerView.player = exoPlayer
    exoPlayer?.addMediaItem(createMediaItem())
    exoPlayer?.prepare()
    // On a fresh start this seeks to 0; after recreation it jumps to the restored position.
    exoPlayer?.seekTo(currentPosition)

    addPreparedListenerToPlayer()
    addCompletionListenerToPlayer()
  }

  private fun addPreparedListenerToPlayer() {
    exoPlayer?.addListener(object : Player.Listener {
      override fun onPlaybackStateChanged(playbackState: Int) {
        // Plays the first time the player becomes ready, then removes itself so later READY states
        // don't restart playback; afterwards onResume handles playing.
        if (playbackState == Player.STATE_READY) {
          exoPlayer?.play()

          exoPlayer?.removeListener(this)
        }
      }
    })
  }

  private fun addCompletionListenerToPlayer() {
    exoPlayer?.addListener(object : Player.Listener {
      override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
          // After the video ends the start and return actions appear and the in-play return button
          // is hidden; the listener removes itself after the first end.
          viewBinding.actionButtonsConstraintLayout.isVisible = true
          viewBinding.returnWhilePlayingButton.isVisible = false

          exoPlayer?.removeListener(this)
        }
      }
    })
  }
  //endregion

  //region video playing functions
  private fun pauseVideo() {
    exoPlayer?.pause()
  }

  private fun resumeVideo() {
    exoPlayer?.play()
  }
  //endregion

  //region Override Essential Functions
  override fun onSaveInstanceState(outState: Bundle) {
    // Stores the player's position in milliseconds, or 0 when no player exists, for onViewCreated
    // to read back.
    outState.putLong(CURRENT_POSITION_KEY, exoPlayer?.currentPosition ?: 0)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentTestTutorialVideoBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Only set when the fragment is being recreated; otherwise currentPosition keeps its current
    // value.
    if (savedInstanceState != null) {
      currentPosition = savedInstanceState.getLong(CURRENT_POSITION_KEY)
    }

    viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
  }
  //endregion

  companion object {
    const val TUTORIAL_VIDEO_FILE_NAME = "tutorial.mp4"
    private const val CURRENT_POSITION_KEY = "CURRENT_POSITION"
  }
}
