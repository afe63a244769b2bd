/*
 * Shows a ranking list for the subject given in the navigation arguments, together with the
 * current user's own row, and opens a stats dialog for a tapped entry. The views are set up only
 * once the view lifecycle reaches CREATED, through an observer that also drops the binding and
 * adapter when the view is destroyed. Ranking states are collected from the view model in the
 * view's lifecycle scope. Progress and unknown states show the loader, errors switch it to retry
 * mode, and success assigns ranks, fills the list and the user's row, then hides the loader. The
 * two OnDismissListener callbacks blur the root and background while the dialog is shown.
 */
package ir.taldalia.zibazi.ui.ranking

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentRankingBinding
import ir.taldalia.zibazi.model.ranking.Rank
import ir.taldalia.zibazi.model.ranking.RankingResult
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.OnDismissListener
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.blurCompat
import ir.taldalia.zibazi.util.createBitmapDrawableFromResources
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadClassAvatar
import ir.taldalia.zibazi.util.loadSchoolAvatar
import ir.taldalia.zibazi.util.playMainSound
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment(), OnDismissListener {

    private val navArgs: RankingFragmentArgs by navArgs()
    /**
     * Throws if read before onCreateView or after the view lifecycle's onDestroy has cleared the
     * backing field.
     */
    private val viewBinding get() = _viewBinding!!
    private var _viewBinding: FragmentRankingBinding? = null
    private var rankListAdapter: PlayerRankingAdapter? = null

    @Inject
    lateinit var viewModelAssistedFactory: RankingViewModel.Factory

    /**
     * The subject from the navigation arguments is handed to the assisted factory, so the view
     * model is created for that subject.
     */
    private val rankingViewModel by viewModels<RankingViewModel> {
        RankingViewModel.provideFactory(viewModelAssistedFactory, navArgs.subject)
    }

    @Inject
    lateinit var fileManager: FileManager

    /**
     * A new observer object is built on each read. Only the one registered in onViewCreated
     * receives callbacks.
     */
    private val viewLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                rankListAdapter = null
                _viewBinding = null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentRankingBinding.inflate(layoutInflater)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initFragment() {
        // A stats dialog that is still attached under the tag from an earlier view gets this
        // instance as its listener again, so its blur callbacks reach the current binding.
        val oldDialog = childFragmentManager.findFragmentByTag(STAT_DIALOG_TAG) as? UserStatsDialog
        oldDialog?.onDismissListener = this@RankingFragment
        rankListAdapter = PlayerRankingAdapter(
            ::clickOnStudent,
            navArgs.isSchoolRanking,
            navArgs.rankingCategory,
            fileManager
        )
        initiateViewBinding()
        startCollectingRankingData()
    }

    private fun initiateViewBinding() {
        viewBinding.apply {
            headerLayout.rankingHeaderTextView.text = navArgs.headerText
            rankingRecyclerView.adapter = rankListAdapter
            loadingView.setOnRetryButtonClickListener {
                rankingViewModel.getUserRanking()
            }
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }


    /**
     * The launched collection is cancelled with the view lifecycle scope, so it never touches a
     * cleared binding.
     */
    private fun startCollectingRankingData() = viewLifecycleOwner.lifecycleScope.launch {
        rankingViewModel.getRankingDataState.collect { state ->
            when (state) {
                is State.Success -> onSuccess(state.data)
                is State.Progress -> onLoading()
                is State.Error -> {
                    viewBinding.loadingView.onError()
                }
                else -> viewBinding.loadingView.onLoading(0)
            }
        }
    }

    private fun onLoading() {
        viewBinding.loadingView.onLoading(0)
        viewBinding.loadingView.visibility = View.VISIBLE
    }

    private fun clickOnStudent(rank: Rank) {
        // Ignores taps while a stats dialog is already attached, so repeated taps cannot stack
        // dialogs.
        if (childFragmentManager.findFragmentByTag(STAT_DIALOG_TAG) != null) {
            return
        }
        UserStatsDialog(rank.id).apply {
            onDismissListener = this@RankingFragment
        }
            .showNow(childFragmentManager, STAT_DIALOG_TAG)
    }

    private fun onSuccess(data: RankingResult) {
        val rankList = data.body.rankList
        val myRank = data.body.myRank
        if (myRank == null) {
            viewBinding.userRankInformationContainerConstraintLayout.visibility = View.GONE
        } else {
            setUserRank(myRank)
        }
        // Equal subject amounts share a rank; the next distinct amount skips past the tied entries.
        var subjectAmount = rankList.firstOrNull()?.subjectAmount
        var rank = 1
        var sameRankAmount = 0
        // The list must already be ordered by subject amount. For the amounts 50, 50, 40, 30, 30,
        // 20, the ranks come out as 1, 1, 3, 4, 4, 6. At 40, the rank jumps by the two tied
        // entries before it. Entry objects are changed in place before the list is submitted.
        rankList.forEachIndexed { index, studentRank ->
            if (subjectAmount != studentRank.subjectAmount && index != 0) {
                rank += sameRankAmount
                sameRankAmount = 1
            } else {
                sameRankAmount += 1
            }
            studentRank.rank = rank
            subjectAmount = studentRank.subjectAmount
        }

        viewBinding.rankingRecyclerView.addItemDecoration(PlayerRankingItemDecoration())
        rankListAdapter?.submitList(rankList)

        // The back button appears and the main sound plays only after the loader finishes its
        // completion.
        viewBinding.loadingView.completeLoading {
            viewBinding.backButton.visibility = View.VISIBLE
            viewBinding.loadingView.visibility = View.GONE
            playMainSound()

        }
    }

    private fun setUserRank(userRank: Rank) {
        viewBinding.flagView.flag.background =
            createBitmapDrawableFromResources(requireContext(), R.drawable.flag_color_1)
        viewBinding.userRankInformationContainerConstraintLayout.color = Color.parseColor("#FFFB9D")
        viewBinding.userCityTextView.text =
            getString(R.string.user_city, userRank.city ?: "")
        viewBinding.userNameTextView.text = userRank.name
        viewBinding.userSubjectAmount.text = userRank.subjectAmount.toString()
        viewBinding.flagView.userRankTextView.text = userRank.rank.toString()
        // Category 1 loads the user's avatar with its items, category 2 loads a class avatar, and
        // any other value loads a school avatar.
        when (navArgs.rankingCategory) {
            1 ->
                viewBinding.userAvatarCardView.loadAvatarWithItems(userRank.avatar, fileManager)
            2 ->
                viewBinding.userAvatarCardView.loadClassAvatar(fileManager)
            else ->
                viewBinding.userAvatarCardView.loadSchoolAvatar(fileManager)
        }

        // An inactive user keeps the row but sees a category-specific note. Category 1 uses one
        // message and categories 2 and 3 share another. Any other category throws
        // IllegalStateException through error().
        if (userRank.active) {
            viewBinding.notActiveTextView.gone()
        } else {

            viewBinding.notActiveTextView.text = when (navArgs.rankingCategory) {
                1 -> "(عدم نمایش: شما معلم هستید!)"
                2, 3 -> "(عدم نمایش: تعداد دانش‌آموزان شما کافی نیست.)"
                else -> error("Invalid ranking category: ${navArgs.rankingCategory}")
            }
        }
    }

    override fun onDismissDialog() {
        viewBinding.apply {
            // A radius of 0 removes the blur that onShowDialog applied.
            root.blurCompat(
                0f,
                root,
                backgroundImageView
            )
        }
    }

    override fun onShowDialog() {
        viewBinding.apply {
            // Blurs the root and background image with radius 25 while the stats dialog is open.
            root.blurCompat(
                25f,
                root,
                backgroundImageView
            )
        }
    }

    companion object {
        private const val STAT_DIALOG_TAG = "STAT_DIALOG"
    }
}
