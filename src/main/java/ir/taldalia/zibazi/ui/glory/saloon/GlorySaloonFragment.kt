/*
 * Shows the glory saloon screen: the user's avatar, name and level, the vertical menu, and a fixed
 * list of ranking categories, each of which opens the ranking screen. Setup does not run in
 * onViewCreated. It runs from a view lifecycle observer whose onCreate calls initFragment, and
 * whose onDestroy drops the binding. All screen data is read from the activity-scoped
 * SharedViewModel's dashboardData. The stats dialog calls back through OnDismissListener to blur
 * the screen while it is open and clear the blur when it closes.
 */
package ir.taldalia.zibazi.ui.glory.saloon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentGlorySaloonBinding
import ir.taldalia.zibazi.model.RankingCategory
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.OnDismissListener
import ir.taldalia.zibazi.util.blurCompat
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.playMainSound
import ir.taldalia.zibazi.util.showIfNotAlreadyShown
import javax.inject.Inject

@AndroidEntryPoint
class GlorySaloonFragment : Hilt_GlorySaloonFragment(), OnDismissListener {

    /**
     * Backing field that is non-null only between onCreateView and the view lifecycle's onDestroy.
     */
    private var _viewBinding: FragmentGlorySaloonBinding? = null
    /**
     * Throws if read after the view is destroyed, because the observer has nulled the backing
     * field by then.
     */
    private val viewBinding: FragmentGlorySaloonBinding get() = _viewBinding!!

    @Inject
    lateinit var fileManager: FileManager

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Tying setup and teardown to the view lifecycle makes both run once for each view instance,
     * including when the view is recreated from the back stack.
     */
    private fun getViewLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the fragment manager attaches the returned root.
        _viewBinding = FragmentGlorySaloonBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(getViewLifecycleObserver())
    }

    private fun initFragment() {
        initBinding()
        playMainSound()
    }

    /**
     * A stats dialog already held by the child fragment manager under this tag is given this
     * fragment as its listener again, so a new fragment instance still gets its show and dismiss
     * callbacks.
     */
    private fun initBinding() {
        (childFragmentManager.findFragmentByTag(STAT_DIALOG_TAG) as? UserStatsDialog)
            ?.onDismissListener = this

        viewBinding.verticalMenu.setupWithNavController(findNavController())
        viewBinding.avatarAndName.root.setOnClickListener { showStatsDialog() }
        // The enabled flag from dashboard data decides whether the menu marks a new post as
        // available.
        viewBinding.verticalMenu.setNewZilibizionPostAvailable(sharedViewModel.dashboardData.zilibizion.enabled)
        initiateRecyclerView()
        loadAvatarAndName()
    }

    private fun initiateRecyclerView() {
        // The method reference is why navigateToDestinationByAction is internal rather than
        // private.
        val adapter = RankingCategoryAdapter(::navigateToDestinationByAction)
        viewBinding.rankingCategoryRecyclerView.adapter = adapter
        viewBinding.rankingCategoryRecyclerView.addItemDecoration(RankingCategoryItemDecoration())
        adapter.refreshData(createRankingCategoryList())
    }

    private fun showStatsDialog() {
        // A new dialog is built on each tap with the user id from dashboard data, under the same
        // tag that initBinding looks up.
        UserStatsDialog(sharedViewModel.dashboardData.id)
            .apply { onDismissListener = this@GlorySaloonFragment }
            .showIfNotAlreadyShown(
                childFragmentManager,
                STAT_DIALOG_TAG
            )
    }

    /**
     * The extension runs with dashboardData as receiver, so avatar refers to the dashboard's
     * avatar.
     */
    private fun loadAvatarAndName() = sharedViewModel.dashboardData.run {
        val name = avatar.name
        viewBinding.avatarAndName.avatarImageView.loadAvatarWithItems(
            avatar,
            fileManager,
            ImageSize.IMAGE_SIZE_300
        )
        viewBinding.avatarAndName.avatarNameTextView.text = name
        viewBinding.avatarAndName.levelTextView.text = sharedViewModel.dashboardData.level.toString()
    }

    /**
     * Maps the category fields to the navigation arguments: title becomes headerText and id
     * becomes rankingCategory.
     */
    internal fun navigateToDestinationByAction(rankingCategory: RankingCategory) {
        findNavController().navigate(
            GlorySaloonFragmentDirections.actionGlorySaloonFragmentToRankingFragment(
                rankingCategory.subject,
                rankingCategory.title,
                rankingCategory.isSchoolRanking,
                rankingCategory.id
            )
        )
    }

    override fun onDismissDialog() {
        // Passes radius 0F to undo the 25F blur that onShowDialog applies to the root and the
        // background image.
        viewBinding.root.blurCompat(0F, viewBinding.root, viewBinding.backgroundImageView)
    }

    override fun onShowDialog() {
        viewBinding.root.blurCompat(25F, viewBinding.root, viewBinding.backgroundImageView)
    }

    // Arguments: category id, subject, title, school ranking flag, icon
    private fun createRankingCategoryList(): List<RankingCategory> {
        // Ids group the entries: 2 for class, 3 for school and 1 for person rankings. Only ids 2
        // and 3 set the school-ranking flag. Tapping the second entry, for example, navigates with
        // rankingCategory 2 and isSchoolRanking true.
        val list = mutableListOf<RankingCategory>()
        list.add(
            RankingCategory(
                2,
                getString(R.string.classbatteryday),
                getString(R.string.classbatteryday_header),
                true,
                R.drawable.class_with_most_battery_today
            )
        )
        // Shares id 2 with the previous entry and differs only in its subject, title and icon.
        list.add(
            RankingCategory(
                2,
                getString(R.string.classbatteryweek),
                getString(R.string.classbatteryweek_header),
                true,
                R.drawable.class_with_most_battery_this_week
            )
        )
        list.add(
            RankingCategory(
                3,
                getString(R.string.schoolbatteryday),
                getString(R.string.schoolbatteryday_header),
                true,
                R.drawable.school_with_most_battery_today
            )
        )
        list.add(
            RankingCategory(
                3,
                getString(R.string.schoolbatteryweek),
                getString(R.string.schoolbatteryweek_header),
                true,
                R.drawable.school_with_most_battery_this_week
            )
        )
        list.add(
            RankingCategory(
                1,
                getString(R.string.personneuronweek),
                getString(R.string.personneuronweek_header),
                false,
                R.drawable.student_with_most_neuron_this_week
            )
        )
        // The subject here is a fixed literal rather than a string resource.
        list.add(
            RankingCategory(
                1,
                "PersonTotalGamesScore",
                getString(R.string.persontotalgamesscore),
                false,
                R.drawable.best_students
            )
        )
        // Both the subject and the title are literals, so this title does not come from string
        // resources.
        list.add(
            RankingCategory(
                1,
                "PersonTotalBatteryPercent",
                "زی‌بازترین‌ها",
                false,
                R.drawable.student_with_most_battery_percentage
            )
        )

        return list
    }

    companion object {
        /**
         * Shared by initBinding and showStatsDialog so that both find the same dialog instance.
         */
        private const val STAT_DIALOG_TAG = "STAT_DIALOG"
    }
}
