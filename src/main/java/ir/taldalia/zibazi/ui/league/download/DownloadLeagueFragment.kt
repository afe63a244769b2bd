/*
 * Shows a loading screen while the league's files download, then spends one diamond and opens the
 * league screen. When the view's lifecycle is created, a lifecycle observer plays the loading
 * sound, wires the retry and exit actions, starts collecting the view model's state, and requests
 * the download. Each state update moves the loading view to progress or error, or on success
 * charges the diamond and navigates. The charged flag is kept in the saved-instance bundle so that
 * a recreated fragment does not charge again.
 */
package ir.taldalia.zibazi.ui.league.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.collect
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.playLoadingSound
import ir.taldalia.zibazi.widget.LoadingView
import javax.inject.Inject

@AndroidEntryPoint
class DownloadLeagueFragment : Hilt_DownloadLeagueFragment() {

    /**
     * Set in onCreateView and cleared when the view lifecycle is destroyed, so the fragment holds
     * no view after that point.
     */
    private var _loadingView: LoadingView? = null
    /**
     * The !! throws if this is read before onCreateView or after the view is destroyed.
     */
    private val loadingView get() = _loadingView!!

    @Inject
    lateinit var fileManager: FileManager

    private val viewModel by viewModels<DownloadLeagueViewModel>()

    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private val navArgs by navArgs<DownloadLeagueFragmentArgs>()

    /**
     * Persisted under "diamond_charged" in onCreate and onSaveInstanceState.
     */
    private var diamondCharged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        diamondCharged = savedInstanceState?.getBoolean("diamond_charged") ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("diamond_charged", diamondCharged)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _loadingView = LoadingView(requireContext())
        return loadingView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewLifecycleObserver()
    }

    /**
     * The observer is tied to viewLifecycleOwner, so setup runs once for each created view.
     */
    private fun addViewLifecycleObserver() {
        object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _loadingView = null
            }
        }.also { viewLifecycleOwner.lifecycle.addObserver(it) }
    }


    private fun initiateFragment() {
        playLoadingSound()
        val assetPath = sharedViewModel.dashboardData.league.leagueTitle
        loadingView.setOnRetryButtonClickListener {
            // Builds the same request as the first download below. mapIndexed uses each league
            // entry's position as its level, so three entries give levels 0, 1 and 2. flatten
            // merges their file lists into one request.
            viewModel.downloadLeagueFiles(navArgs.league.mapIndexed { level, details ->
                details.toDownloadableFiles(fileManager, level, assetPath)
            }.flatten())
        }
        loadingView.exitFromApp {
            findNavController().popBackStack()
        }
        viewLifecycleOwner.collect(viewModel.uiState, ::handleUiState)
        viewModel.downloadLeagueFiles(navArgs.league.mapIndexed { level, details ->
            details.toDownloadableFiles(fileManager, level, assetPath)
        }.flatten())
    }

    /**
     * The when covers the three State types, so every update changes either the loading view or
     * the navigation.
     */
    fun handleUiState(state: State<*>) = when (state) {
        is State.Success -> onLeagueFilesDownloaded()
        is State.Progress -> loadingView.onLoading(state.progress)
        is State.Error -> loadingView.onError()
    }

    private fun onLeagueFilesDownloaded() {
        val data = sharedViewModel.dashboardData
        // Costs one diamond, once for this fragment even when Success is handled again.
        if (!diamondCharged) {
            diamondCharged = true
            // dashboardData comes from the activity-scoped view model, so other screens in this
            // activity see the reduced count.
            data.diamond -= 1
        }

        val action = DownloadLeagueFragmentDirections
            .actionDownloadLeagueFragmentToLeagueFragment(navArgs.league)
        navigateOnResume(action)
    }
}
