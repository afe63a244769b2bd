/*
 * Shows the user's game statistics in two switchable categories, drawn from a StatResult delivered
 * through the view model's uiState. Once the view lifecycle is created, initiateFragment
 * subscribes to uiState, and a Success stores the result in obj and wires the buttons. When the
 * loading view finishes, showHooshBazi runs first. showHooshBazi and showDarsBazi each animate the
 * progress bar, fill the pie chart, bullets and list from the matching createXStatList, and lock
 * the button of the category now on screen. _viewBinding lives only between onCreateView and the
 * view's destruction, and progressAnimator holds at most one running animation.
 */
package ir.taldalia.zibazi.ui.stat

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentStatBinding
import ir.taldalia.zibazi.model.stat.Stat
import ir.taldalia.zibazi.model.stat.StatResult
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.collect
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.invisible
import ir.taldalia.zibazi.util.startWithLifecycleBinding
import ir.taldalia.zibazi.util.visible
import ir.taldalia.zibazi.widget.BulletView

@AndroidEntryPoint
class StatFragment : Hilt_StatFragment() {

    /**
     * Set in onCreateView and cleared by the view lifecycle observer; viewBinding throws
     * IllegalStateException through checkNotNull if read outside that window.
     */
    private var _viewBinding: FragmentStatBinding? = null
    private val viewBinding get() = checkNotNull(_viewBinding)
    private val viewModel by viewModels<StatViewModel>()
    /**
     * Kept so that switching category cancels the previous animation before a new one starts,
     * stopping the old update listener from overwriting the bar and text with the other category's
     * count.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Recomputed on every read, in the layout's child order; index i here is paired with index i
     * of the stat list and of the pie_chart_colors array.
     */
    private val bulletViews: List<BulletView>
        get() = viewBinding.roundBackgroundConstraintLayout3.children.filterIsInstance<BulletView>()
            .toList()

    /**
     * Assigned only in onGetStatSucceed; the show and create methods read it, so calling them
     * before a Success arrives throws UninitializedPropertyAccessException.
     */
    lateinit var obj: StatResult

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentStatBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // Bound to the view lifecycle rather than the fragment's, so setup runs for each new view
        // and the binding is dropped whenever the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        })
    }

    private fun initiateFragment() {
        // Each uiState value goes to handleUiState, with collection scoped to the view lifecycle
        // owner.
        viewLifecycleOwner.collect(viewModel.uiState, ::handleUiState)
        viewBinding.statRecyclerView.addItemDecoration(StatItemDecoration())

        // Retry asks the view model again; the new result comes back through uiState, not through
        // this callback.
        viewBinding.loadingView.setOnRetryButtonClickListener { viewModel.getStat() }

        viewBinding.loadingView.exitFromApp { findNavController().popBackStack() }
    }

    fun handleUiState(state: State<StatResult>) {
        // Progress changes nothing here; only Success and Error touch the UI.
        when (state) {
            is State.Success -> onGetStatSucceed(state.data)
            is State.Error -> {
                viewBinding.loadingView.onError()
            }
            is State.Progress -> Unit
        }
    }


    /**
     * The buttons are wired only after data exists, because both show methods dereference obj; a
     * later Success simply replaces obj and the listeners.
     */
    private fun onGetStatSucceed(data: StatResult) {

        obj = data

        viewBinding.exit.setOnClickListener {
            findNavController().popBackStack()
        }

        viewBinding.darsBaziButton.setOnClickListener {
            showDarsBazi()
        }

        viewBinding.hooshBaziButton.setOnClickListener {
            showHooshBazi()
        }

        // The first category shown is always hoosh, and the loading view is hidden only once its
        // completion callback fires.
        viewBinding.loadingView.completeLoading {
            showHooshBazi()
            viewBinding.loadingView.gone()
        }
    }

    private fun showHooshBazi() {
        // The maximum is set before animating so the bar scales against totalGames; for example,
        // with totalGames 40 and totalPlayed 10, the bar and the number in the text climb from 0
        // to 10 over 750 ms, decelerating.
        viewBinding.playedGamesProgressBar.maxValue = obj.body.hoosh.totalGames
        progressAnimator?.cancel()
        val animator = ValueAnimator.ofInt(0, obj.body.hoosh.totalPlayed)
        progressAnimator = animator
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 750L
        animator.addUpdateListener {
            viewBinding.playedGamesProgressBar.progress = animator.animatedValue as Int
            viewBinding.totalGamesTextView.text =
                (animator.animatedValue as Int).toString() + "\n " + "هوش‌بازی"
        }
        animator.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)

        // The pie receives each stat's totalPlayed in list order, so slice i, bullet i and
        // pie_chart_colors[i] describe the same stat.
        viewBinding.pieChartView.updateDataSet(createHooshStatList().map { it.totalPlayed })
        // All bullets are hidden first so any beyond the list's length stay hidden; the hoosh list
        // has ten entries, so at least ten BulletViews and ten colours must exist.
        bulletViews.forEach { it.invisible() }
        createHooshStatList().forEachIndexed { index, stat ->
            bulletViews[index].visible()
            bulletViews[index].color = (
                Color.parseColor(
                    resources.getStringArray(R.array.pie_chart_colors)[index]
                )
            )
            bulletViews[index].text = stat.title + ": " + stat.totalPlayed
        }
        viewBinding.statRecyclerView.adapter =
            StatAdapter(createHooshStatList())
        // The button of the category now on screen is locked and the other one unlocked.
        viewBinding.darsBaziButton.isLocked = false
        viewBinding.hooshBaziButton.isLocked = true
    }

    private fun showDarsBazi() {
        viewBinding.playedGamesProgressBar.maxValue = obj.body.dars.totalGames
        progressAnimator?.cancel()
        val animator = ValueAnimator.ofInt(0, obj.body.dars.totalPlayed)
        progressAnimator = animator
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 750L
        animator.addUpdateListener {
            viewBinding.playedGamesProgressBar.progress = animator.animatedValue as Int
            viewBinding.totalGamesTextView.text =
                (animator.animatedValue as Int).toString() + "\n " + "درس‌بازی"
        }
        animator.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)

        viewBinding.playedGamesProgressBar.maxValue = obj.body.dars.totalGames
        viewBinding.playedGamesProgressBar.progress = obj.body.dars.totalPlayed
        viewBinding.pieChartView.updateDataSet(createDarsStatList().map { it.totalPlayed })
        bulletViews.forEach { it.invisible() }
        // The dars list has four entries, so only the first four bullets become visible here.
        createDarsStatList().forEachIndexed { index, stat ->
            bulletViews[index].visible()
            bulletViews[index].color = (
                Color.parseColor(
                    resources.getStringArray(R.array.pie_chart_colors)[index]
                )
            )
            bulletViews[index].text = stat.title + ": " + stat.totalPlayed
        }
        viewBinding.statRecyclerView.adapter =
            StatAdapter(createDarsStatList())
        // Mirrors showHooshBazi: the dars button is locked while the hoosh one is released.
        viewBinding.darsBaziButton.isLocked = true
        viewBinding.hooshBaziButton.isLocked = false
    }

    /**
     * apply writes title and drawableId directly onto the Stat objects inside obj, so repeated
     * calls change the same instances and always return them in this fixed order, which fixes
     * their colour index.
     */
    private fun createDarsStatList(): List<Stat> {
        val list = mutableListOf<Stat>()
        obj.body.dars.literature.apply {
            title = "فارسی"
            drawableId = R.drawable.literature
            list.add(this)
        }
        obj.body.dars.math.apply {
            title = "ریاضی"
            drawableId = R.drawable.math
            list.add(this)
        }
        obj.body.dars.mixed.apply {
            title = "تلفیقی"
            drawableId = R.drawable.mixed
            list.add(this)
        }
        obj.body.dars.science.apply {
            title = "علوم"
            drawableId = R.drawable.science
            list.add(this)
        }
        return list
    }

    /**
     * Ten stats in a fixed order; their position sets the slice, bullet and colour index in
     * showHooshBazi.
     */
    private fun createHooshStatList(): List<Stat> {
        val list = mutableListOf<Stat>()
        obj.body.hoosh.visualAttention.apply {
            title = "دقت دیداری"
            drawableId = R.drawable.visual_attention_icon
            list.add(this)
        }
        obj.body.hoosh.visualMemory.apply {
            title = "حافظه تصویری"
            drawableId = R.drawable.visual_momory_icon
            list.add(this)
        }
        obj.body.hoosh.spatialPerception.apply {
            title = "تجسم فضایی"
            drawableId = R.drawable.spatial_perception_icon
            list.add(this)
        }
        obj.body.hoosh.inhibition.apply {
            title = "بازداری"
            drawableId = R.drawable.inhibition_icon
            list.add(this)
        }
        obj.body.hoosh.auditoryAttention.apply {
            title = "دقت شنیداری"
            drawableId = R.drawable.auditory_attention_icon
            list.add(this)
        }
        obj.body.hoosh.reasoning.apply {
            title = "تفکر و استدلال"
            drawableId = R.drawable.reasoning_icon
            list.add(this)
        }
        obj.body.hoosh.flexibility.apply {
            title = "انعطاف پذیری"
            drawableId = R.drawable.flexibility_icon
            list.add(this)
        }
        obj.body.hoosh.phonologicalMemory.apply {
            title = "حافظه کلامی"
            drawableId = R.drawable.phonological_memory_icon
            list.add(this)
        }
        obj.body.hoosh.language.apply {
            title = "کلام و زبان"
            drawableId = R.drawable.language_icon
            list.add(this)
        }
        obj.body.hoosh.generalKnowledge.apply {
            title = "دانش عمومی"
            drawableId = R.drawable.general_knowledge_icon
            list.add(this)
        }
        return list
    }

    /**
     * Sets a bullet's label and colour in one call.
     */
    private fun BulletView.setView(name: String, color: Int) {
        text = name
        this.color = color
    }

}
