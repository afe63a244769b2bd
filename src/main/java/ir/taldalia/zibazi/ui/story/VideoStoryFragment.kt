/*
 * Downloads a story video into app storage, shows download progress on a loading view, then plays
 * the file full-screen and moves on to the avatar screen when it ends. A view-lifecycle observer
 * starts setup once the view exists, and that setup subscribes to the StoryViewModel download
 * state. A Success state builds an ExoPlayerManager bound to the video view and the view
 * lifecycle. A playback error deletes the local file and requests the download again, while the
 * end of playback deletes the file before navigating. The view binding exists only from
 * onCreateView until the view lifecycle's destroy event, so all view access happens inside
 * callbacks within that span.
 */
package ir.taldalia.zibazi.ui.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentVideoStoryBinding
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.util.ExoPlayerManager
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.disableBackButton
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.pauseSounds
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VideoStoryFragment : Hilt_VideoStoryFragment() {

    /**
     * videoCode 1 selects the first story URL, and any other value selects the second.
     */
    private val navArgs: VideoStoryFragmentArgs by navArgs()
    private var _viewBinding: FragmentVideoStoryBinding? = null
    /**
     * Throws if read before onCreateView or after the view lifecycle's destroy event has cleared
     * the backing field.
     */
    private val viewBinding get() = _viewBinding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * The factory receives the same DownloadableFile that getStoryVideoDownloadableFile builds, so
     * the first download and later retries target filesDir/story.mp4 with the same URL.
     */
    private val storyViewModel: StoryViewModel by viewModels {
        val videoUrl = if (navArgs.videoCode == 1) STORY_VIDEO_1_URL else STORY_VIDEO_2_URL
        val outputDir = requireContext().filesDir
        StoryViewModel.provideFactory(
            viewModelStoryAssistedFactory,
            DownloadableFile(
                savingDirectory = outputDir,
                fileName = STORY_VIDEO_FILE_NAME,
                url = videoUrl
            )
        )
    }

    /**
     * This is a getter, so each read yields a new observer object; it is read once, in
     * onViewCreated.
     */
    private val viewLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // init fragment on view created
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // release the view binding together with the view
                _viewBinding = null
            }
        }

    @Inject
    lateinit var viewModelStoryAssistedFactory: StoryViewModel.StoryViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // disable back press action in this page
        disableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentVideoStoryBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is registered on the view lifecycle rather than the fragment's, so
        // initFragment runs again for each recreated view while the binding is set.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initiateExoPlayerManager() {
        val videoFile = getStoryVideoFile()
        val exoPlayerManager = object :
            ExoPlayerManager(requireContext(), videoFile) {
            // A resume restarts playback only once the loading view is hidden, so returning to the
            // app during the download does not play a player that playStoryVideo has not yet
            // prepared.
            override fun onResume(owner: LifecycleOwner) {
                if (viewBinding.videoLoadingView.visibility != View.VISIBLE) {
                    viewBinding.videoView.player?.play()
                }
            }
        }

        exoPlayerManager.playbackErrorListener = ExoPlayerManager.PlaybackErrorListener {
            // if media file is corrupted then we need to delete it and download it again
            deleteCorruptedVideoFileAndRetryDownload()
        }
        exoPlayerManager.playbackEndListener = ExoPlayerManager.PlaybackEndListener {
            navigateToAvatarFragment()
        }
        viewBinding.videoView.player = exoPlayerManager.exoPlayer
        // Attaches the manager to the view lifecycle so it receives the view's events, including
        // the resume handled above.
        viewLifecycleOwner.lifecycle.addObserver(exoPlayerManager)
    }

    private fun deleteCorruptedVideoFileAndRetryDownload() {
        // Both the deletion and the retry request run on the IO dispatcher, and the scope is
        // cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            getStoryVideoFile().delete()
            retryDownloadingStoryVideo()
        }
    }

    private fun navigateToAvatarFragment() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The file is deleted after each full playback, so a later visit downloads it again.
            getStoryVideoFile().delete()
            withContext(Dispatchers.Main) {
                doOnResume {
                    findNavController().navigate(R.id.action_videoStoryFragment_to_avatarFragment)
                }
            }
        }
    }

    private fun getStoryVideoFile(): File {
        // Both video codes share this one file name, so only one story video is stored at a time.
        val videoFile = File(requireContext().filesDir, STORY_VIDEO_FILE_NAME)
        videoFile.parentFile?.mkdirs()
        return videoFile
    }

    private fun initFragment() {
        sharedViewModel._dashboardData = null
        pauseSounds()
        initiateViews()
        collectUiState()
    }

    private fun initiateViews() {
        viewBinding.videoLoadingView.apply {
            // The retry button sends the same download request that the view model was created
            // with.
            setOnRetryButtonClickListener {
                retryDownloadingStoryVideo()
            }
            exitFromApp {
                requireActivity().finish()
            }
        }
    }

    private fun retryDownloadingStoryVideo() {
        storyViewModel.downloadVideo(getStoryVideoDownloadableFile())
    }

    private fun getStoryVideoDownloadableFile(): DownloadableFile {
        val videoUrl = if (navArgs.videoCode == 1) STORY_VIDEO_1_URL else STORY_VIDEO_2_URL
        val outputDir = requireContext().filesDir
        return DownloadableFile(
            savingDirectory = outputDir,
            fileName = STORY_VIDEO_FILE_NAME,
            url = videoUrl
        )
    }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs until the view lifecycle scope is cancelled, and each Success it
            // receives builds a new player manager through playStoryVideo.
            storyViewModel.downloadVideoState.collect { renderUiState(it) }
        }
    }

    private fun renderUiState(state: State<File>) {
        when (state) {
            is State.Success -> {
                playStoryVideo()
            }

            is State.Error -> {
                viewBinding.videoLoadingView.onError()
            }

            is State.Progress -> {
                // Maps download progress onto the loading bar's 35 to 85 span: progress 0 shows
                // 35, progress 50 shows 60 and progress 100 shows 85.
                viewBinding.videoLoadingView.onLoading((state.progress.div(2)).plus(35))
            }
        }
    }

    private fun playStoryVideo() {
        initiateExoPlayerManager()
        // Preparing and playing wait for the loading view's completion callback and doOnResume.
        // Hiding the loading view afterwards is what lets the manager's onResume restart playback
        // later.
        viewBinding.videoLoadingView.completeLoading {
            doOnResume {
                viewBinding.videoView.apply {
                    player!!.prepare()
                    player!!.play()
                }
                viewBinding.videoLoadingView.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * A fixed name inside filesDir, used for whichever story video is downloaded.
         */
        private const val STORY_VIDEO_FILE_NAME = "story.mp4"
        private const val STORY_VIDEO_1_URL =
            "https://media.example/story-video/story1.mp4"
        private const val STORY_VIDEO_2_URL =
            "https://media.example/story-video/story2.mp4"
    }
}
