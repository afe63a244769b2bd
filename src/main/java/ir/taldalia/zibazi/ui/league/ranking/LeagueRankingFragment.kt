/*
 * Shows one league ranking: podium platforms for the leading entries and a list of every rank,
 * loaded and paged through LeagueRankingViewModel. A view-lifecycle observer runs initiateView
 * once the view exists and clears the binding when the view is destroyed, so the binding is usable
 * only between those two events. Results from uiState go through handleUiState to onError or
 * onSuccess. The view model's currentRankingNumber is set from the first successful result and
 * then decides which of the previous and next buttons are enabled.
 */
package ir.taldalia.zibazi.ui.league.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentDailyLeagueOverviewBinding
import ir.taldalia.zibazi.model.league.ranking.LeagueRankingResult
import ir.taldalia.zibazi.model.league.ranking.Rank
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.collect
import ir.taldalia.zibazi.util.getColor
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.playLoadingSound
import ir.taldalia.zibazi.util.playMainSound
import ir.taldalia.zibazi.util.showErrorSnackBar
import ir.taldalia.zibazi.util.State
import retrofit2.HttpException
import javax.inject.Inject

@AndroidEntryPoint
class LeagueRankingFragment : Hilt_LeagueRankingFragment() {

    /**
     * Set in onCreateView and nulled when the view lifecycle is destroyed. The viewBinding getter
     * below throws if it is read outside that window.
     */
    private var _viewBinding: FragmentDailyLeagueOverviewBinding? = null
    private val viewBinding: FragmentDailyLeagueOverviewBinding get() = _viewBinding!!

    @Inject
    lateinit var fileManager: FileManager

    private val viewModel: LeagueRankingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentDailyLeagueOverviewBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // The observer is on the view's lifecycle, not the fragment's. Because of this, onCreate
        // and onDestroy fire once per view instance, including views recreated after the back
        // stack.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initiateView()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Drops the reference to the destroyed view hierarchy. From here on, any
                // viewBinding access throws.
                _viewBinding = null
            }
        })
    }

    private fun initiateView() {
        playLoadingSound()
        viewLifecycleOwner.collect(viewModel.uiState, ::handleUiState)
        viewModel.getLeagueRanking()
        viewBinding.recyclerView.addItemDecoration(LeagueRankItemDecoration())
        viewBinding.backButton.setOnClickListener { findNavController().popBackStack() }
        viewBinding.previousRanking.setOnClickListener { viewModel.getPreviousRanking() }
        viewBinding.nextRanking.setOnClickListener { viewModel.getNextRanking() }
        // Retry repeats the first request. This fragment does not change currentRankingNumber
        // here.
        viewBinding.loadingView.setOnRetryButtonClickListener { viewModel.getLeagueRanking() }
        viewBinding.loadingView.exitFromApp { findNavController().popBackStack() }
    }

    private fun handleUiState(state: State<LeagueRankingResult>) {
        // The animation shows only for Progress, so both Error and Success hide it.
        viewBinding.loadingAnimationView.isVisible = state is State.Progress
        when (state) {
            is State.Error -> onError(state.error)
            is State.Progress -> Unit
            is State.Success -> onSuccess(state.data)
        }
    }

    private fun onError(error: Throwable) {
        // A 422 response shows its own message and leaves the screen. Any other failure, HTTP or
        // not, shows the generic message and puts loadingView into its error state, whose retry
        // button re-requests the ranking.
        if (error is HttpException && error.code() == 422) {
            showErrorSnackBar(getString(R.string.leagueRankingErrorMessage))
            findNavController().popBackStack()
            return
        }
        showErrorSnackBar(getString(R.string.Communication_error))
        viewBinding.loadingView.onError()
    }

    /**
     * data.body.number is kept only on the first success. Later results, such as those after
     * previous or next, keep the stored number. Example: with body.number 5 and a stored 5,
     * previous is enabled and next is disabled. With a stored 4, both are enabled. With a stored
     * 1, previous is disabled.
     */
    private fun onSuccess(data: LeagueRankingResult) {
        viewBinding.leagueTitleTextView.text = data.body.leagueTitle
        if (viewModel.currentRankingNumber == null)
            viewModel.currentRankingNumber = data.body.number
        viewBinding.rankingNumberTextView.text = viewModel.currentRankingNumber.toString()
        // This cannot be null here, because the lines above assign it when it is null.
        viewBinding.previousRanking.isEnabled = viewModel.currentRankingNumber!! > 1
        viewBinding.nextRanking.isEnabled = viewModel.currentRankingNumber!! < data.body.number
        displayPlatformViews(data.body.rank)
        // Each result replaces the adapter with a new one over the new rank list.
        viewBinding.recyclerView.adapter = LeagueRankAdapter(fileManager, data.body.rank)
        // This runs only while the loading overlay is still visible, that is, on the first success
        // or after an error. Later paging skips the completion animation and does not replay the
        // main sound.
        if(viewBinding.loadingView.isVisible) viewBinding.loadingView.completeLoading {
            viewBinding.loadingView.isVisible = false
            playMainSound()
        }
    }

    /**
     * Two entries fill two platforms and one entry fills one; an empty list leaves the platforms
     * as they are. Any other size takes the else branch, which reads three entries, so lists longer
     * than three show only their first three on the platforms.
     */
    private fun displayPlatformViews(ranks: List<Rank>) {
        when (ranks.size) {
            0 -> Unit
            2 -> initiatePlatforms(ranks[0], ranks[1], null)
            1 -> initiatePlatforms(ranks[0], null, null)
            else -> initiatePlatforms(ranks[0], ranks[1], ranks[2])
        }
    }

    /**
     * Platform 1 always takes the first entry. Platforms 2 and 3 are hidden and lose their shadow
     * when their entry is null. The rank field of an entry, not its list position, picks the
     * styling. A second entry with rank 1 takes the first-rank gradient, badge, 0.44 guideline and
     * 0.6 height, and platform 1's top-right corner is zeroed. A third entry does the same for
     * rank 1 (zeroing top-left), or takes the second-rank look (0.54 guideline, 0.5 height) for
     * rank 2. Other ranks get only a name and an avatar.
     */
    private fun initiatePlatforms(
        first: Rank,
        second: Rank?,
        third: Rank?
    ) {
        viewBinding.firstAvatarImageView.loadAvatarWithItems(first.avatar, fileManager)
        viewBinding.firstRankNameView.text = first.name
        viewBinding.secondRankNameView.isVisible = second != null
        viewBinding.secondAvatarImageView.isVisible = second != null
        viewBinding.platformView2.hasShadow = second != null
        viewBinding.thirdRankNameView.isVisible = third != null
        viewBinding.thirdAvatarImageView.isVisible = third != null
        viewBinding.platformView3.hasShadow = third != null
        // Styling is applied only, never reset. A platform styled by an earlier result keeps its
        // gradient, guideline and height when a later result takes the plain branch.
        if (second != null) {
            if (second.rank == 1) {
                val platform = viewBinding.platformView2
                platform.gradientStartColor = getColor(R.color.first_rank_gradient_start)
                platform.gradientEndColor = getColor(R.color.first_rank_gradient_end)
                viewBinding.platformView1.topRight = 0f
                viewBinding.secondRankPlatformGuideLine.setGuidelinePercent(0.44f)
                platform.setLayoutHeightPercent(0.6f)
                viewBinding.secondBadgeImageView.loadImageFromResources(R.drawable.league_rank_first)
                viewBinding.secondRankNameView.text = second.name
                viewBinding.secondAvatarImageView.loadAvatarWithItems(second.avatar, fileManager)
            } else {
                viewBinding.secondRankNameView.text = second.name
                viewBinding.secondAvatarImageView.loadAvatarWithItems(second.avatar, fileManager)
            }
        }
        if (third != null) {
            if (third.rank == 1) {
                val platform = viewBinding.platformView3
                platform.gradientStartColor = getColor(R.color.first_rank_gradient_start)
                platform.gradientEndColor = getColor(R.color.first_rank_gradient_end)
                viewBinding.platformView1.topLeft = 0f
                viewBinding.thirdRankPlatformGuideLine.setGuidelinePercent(0.44f)
                platform.setLayoutHeightPercent(0.6f)
                viewBinding.thirdBadgeImageView.loadImageFromResources(R.drawable.league_rank_first)
                viewBinding.thirdRankNameView.text = third.name
                viewBinding.thirdAvatarImageView.loadAvatarWithItems(third.avatar, fileManager)
            } else if (third.rank == 2) {
                val platform = viewBinding.platformView3
                platform.gradientStartColor = getColor(R.color.second_rank_gradient_start)
                platform.gradientEndColor = getColor(R.color.second_rank_gradient_end)
                viewBinding.thirdRankPlatformGuideLine.setGuidelinePercent(0.54f)
                platform.setLayoutHeightPercent(0.5f)
                viewBinding.thirdBadgeImageView.loadImageFromResources(R.drawable.league_rank_second)
                viewBinding.thirdRankNameView.text = third.name
                viewBinding.thirdAvatarImageView.loadAvatarWithItems(third.avatar, fileManager)
            } else {
                viewBinding.thirdRankNameView.text = third.name
                viewBinding.thirdAvatarImageView.loadAvatarWithItems(third.avatar, fileManager)
            }
        }
    }

    /**
     * The cast throws if the view's parent is not a ConstraintLayout. Assigning layoutParams back
     * requests a new layout, so the new percentage takes effect.
     */
    private fun View.setLayoutHeightPercent(percentage: Float) {
        val params = this.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentHeight = percentage
        this.layoutParams = params
    }

}
