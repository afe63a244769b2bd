/*
 * Shows the download step for a test, using a LoadingView built in code as the whole screen. Once
 * the view lifecycle is created, the fragment wires the retry and exit buttons, collects the view
 * model's DownloadState stream and asks it to download the files listed for the test's name.
 * Progress and error states are passed to the LoadingView. Success waits for the fragment to be
 * resumed and for the loading view to finish, then navigates to the tutorial video screen.
 */
package ir.taldalia.zibazi.ui.test.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.test.raven.RavenTestBody
import ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestData
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.playLoadingSound
import ir.taldalia.zibazi.widget.LoadingView
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadTestFragment : Hilt_DownloadTestFragment() {
    /**
     * Set in onCreateView and cleared when the view lifecycle is destroyed, so loadingView throws
     * outside that window.
     */
    private var _loadingView: LoadingView? = null
    @Inject
    lateinit var fileManager: FileManager

    private val navArgs: DownloadTestFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelAssistedFactory: DownloadTestViewModel.Factory

    /**
     * Built lazily on first access, from the test passed through navigation and the directory
     * FileManager gives for its name.
     */
    private val viewModel: DownloadTestViewModel by viewModels {
        DownloadTestViewModel.provideFactory(viewModelAssistedFactory, navArgs.test, fileManager.getTestDir(navArgs.test.name))
    }
    /**
     * Registered on the view lifecycle in onViewCreated, so its onCreate runs after onCreateView
     * has set _loadingView.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            initiateView()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            _loadingView = null
        }
    }

    val loadingView: LoadingView
        get() = _loadingView!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    // Swallows back presses so the download screen cannot be left this way.
    private fun addOnBackPressedCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    fun initiateView() {
        playLoadingSound()
        initiateLoadingView()
        // This collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                renderUi(state)
            }
        }
        // Starts the download after the collector is launched; the retry button repeats this same
        // call.
        viewModel.downloadTestResources(getTestDownloadableResources())
    }

    private fun renderUi(state: DownloadState) {
        when(state) {
            is DownloadState.Error -> {
                loadingView.onError()
            }
            is DownloadState.Progress -> {
                loadingView.onLoading(state.percent)
            }
            DownloadState.Success -> {
                navigateToTestTutorialFragment()
            }
        }
    }

    private fun navigateToTestTutorialFragment() {
        val args = DownloadTestFragmentDirections.actionDownloadTestFragmentToTutorialVideoFragment(navArgs.test)
        // Navigation is deferred until the fragment is resumed and the loading view reports it has
        // finished.
        doOnResume {
            loadingView.completeLoading {
                findNavController().navigate(args)
            }
        }
    }

    private fun getTestDownloadableResources(): List<DownloadableFile> {
        val testDir = fileManager.getTestDir(navArgs.test.name)
        // Only the names wisconsin and raven-test map to file lists; any other name gives the view
        // model an empty list.
        val list = when (navArgs.test.name) {
            "wisconsin" -> {
                WisconsinTestData.createDownloadableFileList(testDir)
            }
            "raven-test" -> {
                RavenTestBody.createDownloadableFileList(testDir)
            }
            else -> {
                emptyList<DownloadableFile>()
            }
        }
        return list
    }
    private fun initiateLoadingView() {
        loadingView.setOnRetryButtonClickListener {
            viewModel.downloadTestResources(getTestDownloadableResources())
        }
        // Pops this screen off the back stack, the way out here because back presses are ignored.
        loadingView.exitFromApp {
            findNavController().popBackStack()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Creates the view in code with no layout inflation, and returns it through the non-null
        // getter.
        _loadingView = LoadingView(requireContext())
        return loadingView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }
}
