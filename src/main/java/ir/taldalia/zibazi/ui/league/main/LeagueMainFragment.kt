/*
 * Shows the league screen from the shared dashboard data: a description card before the league has
 * started or a result card after it, plus the user's avatar, name, diamonds and level. View setup
 * runs from a view-lifecycle observer attached in onViewCreated, and the same observer clears the
 * binding when that view lifecycle is destroyed. Tapping enter asks the view model for the league
 * detail. Its collected states toggle the loading animation, and on success the fragment runs the
 * file manager's expired-league cleanup on the IO dispatcher before navigating to the download
 * screen with the result body. The dialog show and dismiss callbacks blur and unblur the
 * background.
 */
package ir.taldalia.zibazi.ui.league.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentLeagueMainBinding
import ir.taldalia.zibazi.model.league.LeagueLevel
import ir.taldalia.zibazi.model.league.LeagueResult
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.OnDismissListener
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.blurCompat
import ir.taldalia.zibazi.util.collect
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadImageFromFile
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.playMainSound
import ir.taldalia.zibazi.util.showErrorSnackBar
import ir.taldalia.zibazi.util.showIfNotAlreadyShown
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

@AndroidEntryPoint
class LeagueMainFragment : Hilt_LeagueMainFragment(), OnDismissListener {


    private var _viewBinding: FragmentLeagueMainBinding? = null
    /**
     * Non-null accessor over the nullable backing field. It throws if used before onCreateView or
     * after the view lifecycle's onDestroy has nulled the field.
     */
    private val viewBinding: FragmentLeagueMainBinding get() = _viewBinding!!

    @Inject
    lateinit var fileManager: FileManager

    private val viewModel: LeagueMainViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Decoded only on first access. That access reads b.json from the app's files directory, needs
     * an attached context because requireContext throws otherwise, and throws if the file is
     * missing or its JSON does not match the LeagueLevel list shape.
     */
    private val gameObj: List<LeagueLevel> by lazy {
        val jsonStream = File(requireContext().filesDir, "b.json").readText()
        json.decodeFromString(
            ListSerializer(LeagueLevel.serializer()), jsonStream)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLeagueMainBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered each time a view is created, so every new view gets its own observer bound to
        // that view's lifecycle.
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        val observer = object : DefaultLifecycleObserver {

            // The view lifecycle is already CREATED when the observer is added, and the lifecycle
            // registry replays onCreate right away, so initiateView runs once per view.
            override fun onCreate(owner: LifecycleOwner) {
                initiateView()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // After this point any viewBinding access throws, so callbacks that outlive the
                // view must not touch it.
                _viewBinding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    private fun initiateView() {

        playMainSound()

        viewBinding.enterLeagueButton.setOnClickListener {
            val diamond = sharedViewModel.dashboardData.diamond
            // Diamonds must be strictly positive; with zero (or a negative count) no request is
            // made and only the error snackbar is shown.
            if (diamond > 0)
                viewModel.getLeagueDetail()
            else{
                showErrorSnackBar(getString(R.string.not_enough_stars_for_league))
            }
        }

        viewBinding.verticalMenu.setupWithNavController(findNavController())
        loadAvatarAndName()

        // Every emitted state of the league-detail request is routed to handleGetLeagueDetailState
        // for the life of this view.
        viewLifecycleOwner.collect(viewModel.getLeagueDetailState,
            ::handleGetLeagueDetailState)

        viewBinding.avatarAndName.root.setOnClickListener {
            showUserStatDialog(
            )
        }

        assignUserDataToViews()

        val league = sharedViewModel.dashboardData.league
        viewBinding.let {
            // Exactly one card is visible. For example, started = true shows the result card and
            // hides the description card, and false does the reverse.
            it.leagueResultLotteryView.visibility =
                if (league.started) View.VISIBLE else View.GONE
            it.leagueDescriptionLotteryView.visibility =
                if (league.started) View.GONE else View.VISIBLE

            // Fetched once by league title and loaded into whichever card's image view is shown
            // below.
            val backgroundFile = fileManager.getLeagueImage(league.leagueTitle)

            if (league.started){

               it.leagueResultTitleTextView.text = league.leagueTitle

                it.leagueImageView2.loadImageFromFile(backgroundFile)

                val avatar = sharedViewModel.dashboardData.avatar
                it.avatarImageView2.loadAvatarWithItems(avatar, fileManager,
                    ImageSize.IMAGE_SIZE_300
                )

                it.leagueResultBackgroundImageView.loadImageFromResources(R.drawable.league_result_background)

                // bind TextView to tomorrow title
                it.tomorrowLeagueTitle.text = getString(R.string.tomorrow_game,
                    league.tomorrowLeagueTitle ?: "-----")

                // set the user score in league game
                it.scoreTextView.text= getString(R.string.today_score, league.point)

                // when user click on resultRankingButton, navigate to leagueRankingFragment
                it.resultRankingButton.setOnClickListener {
                    // Both branches lead to the same ranking destination through navigateOnResume.
                    navigateOnResume(R.id.action_leagueMainFragment_to_leagueRankingFragment)
                }
            }
            else{
                it.leagueTitleTextView.text = league.leagueTitle
                it.leagueDescriptionTextView.text = league.description

                it.leagueImageView.loadImageFromFile(backgroundFile)

                // when user click on leagueRankingButton, navigate to leagueRankingFragment
                it.leagueRankingButton.setOnClickListener {
                    navigateOnResume(R.id.action_leagueMainFragment_to_leagueRankingFragment)
                }
            }
        }


    }

    private fun showUserStatDialog() {
        val dialog =
            UserStatsDialog(sharedViewModel.dashboardData.id)
        // Registering the fragment as listener routes the dialog's show and dismiss callbacks to
        // onShowDialog and onDismissDialog, which blur and unblur the background.
        dialog.onDismissListener = this
        dialog.showIfNotAlreadyShown(childFragmentManager, "STAT_DIALOG")
    }


    private fun handleGetLeagueDetailState(state: State<LeagueResult>) {
        // this function will handle state of retrieving the league detail
        viewBinding.loadingAnimationView.visibility = if (state is State.Progress) View.VISIBLE else View.GONE
        // Errors of any kind map to the same generic communication message; the loading animation
        // is already hidden for this state by the line above.
        when (state) {
            is State.Progress -> Unit // progress is handled by visibility of loadingAnimationView
            is State.Success -> {
                onGetGameDetailSuccess(state.data)
            }
            is State.Error -> {
                showErrorSnackBar(getString(R.string.Communication_error))
            }
        }
    }

    private fun onGetGameDetailSuccess(data: LeagueResult) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Joining the IO child makes the cleanup finish before navigation. Because the scope
            // belongs to the view lifecycle, destroying the view cancels both, and no navigation
            // happens.
            launch(Dispatchers.IO) {
                fileManager.deleteExpiredLeagueFiles(
                    sharedViewModel.dashboardData.league.leagueTitle)
            }.join()

            val action = LeagueMainFragmentDirections
                .actionLeagueMainFragmentToDownloadLeagueFragment(data.body)
            navigateOnResume(action)
        }
    }

    private fun loadAvatarAndName() {
        // load the avatar and name of the user
        val avatar = sharedViewModel.dashboardData.avatar
        viewBinding.avatarAndName.avatarNameTextView.text = avatar.name
        viewBinding.avatarAndName.avatarImageView.loadAvatarWithItems(
            avatar, fileManager, ImageSize.IMAGE_SIZE_300
        )
    }

    private fun assignUserDataToViews() {
        // this function will assign the user data to the views
        val dashboardData = sharedViewModel.dashboardData

        // Read from the same dashboard snapshot as the diamond and level values below.
        val neuron = dashboardData.neuron
        val maxNeuron = dashboardData.maxNeuron

        // bind TextViews to user data
        viewBinding.diamondView.text = dashboardData.diamond.toString()
        viewBinding.avatarAndName.levelTextView.text = dashboardData.level.toString()
        // The vertical menu's new-post indicator follows the zilibizion enabled flag.
        viewBinding.verticalMenu.setNewZilibizionPostAvailable(
            dashboardData.zilibizion.enabled)
    }


    override fun onDismissDialog() {
        // A radius of 0 removes the blur that onShowDialog applied to the root and background
        // image.
        viewBinding.root.blurCompat(0f, viewBinding.root,
            viewBinding.backgroundImageView
        )
    }

    override fun onShowDialog() {
        // Applies a blur radius of 25 to the root and background image while the stats dialog is
        // on screen.
        viewBinding.root.blurCompat(25f, viewBinding.root,
            viewBinding.backgroundImageView
        )
    }

}
