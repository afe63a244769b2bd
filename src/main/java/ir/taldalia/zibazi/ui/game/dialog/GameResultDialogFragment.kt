/*
 * Shows the end-of-game dialog, which reveals the neuron reward, then the battery reward, then a
 * result summary with stars and score, moving on through animation callbacks and taps. When the
 * view lifecycle is created, the end button is wired and the neuron animator starts. That
 * animator's end arms a one-shot root tap that starts the battery animator. The battery animator's
 * end fills in the results and arms a second tap that swaps the reward layout for the result
 * layout. The four reward fields come from the secondary constructor, are kept across recreation
 * through the saved-state bundle, and are read by every step.
 */
package ir.taldalia.zibazi.ui.game.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.animation.addListener
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.DialogGameResultBinding
import ir.taldalia.zibazi.model.end_game.EndGameData
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibazi.util.disableBackButton
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.util.startWithLifecycleBinding
import ir.taldalia.zibazi.util.visible
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable

@AndroidEntryPoint
class GameResultDialogFragment() : Hilt_GameResultDialogFragment() {

    private var _viewBinding: DialogGameResultBinding? = null
    /**
     * Valid only from onCreateView until the view lifecycle's onDestroy clears it; access outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _viewBinding!!
    private var neuron: Int = 0
    private var status: Double = 0.0
    private var battery = 0
    private var endGameData: EndGameData? = null

    @Inject
    lateinit var fileManager: FileManager

    /**
     * The framework recreates fragments through the no-arg constructor, so these values survive
     * recreation only because they are also written to and read from the saved-state bundle.
     */
    constructor(neuron: Int, status: Double, battery: Int, endGameData: EndGameData) : this() {
        this.neuron = neuron
        this.status = status
        this.battery = battery
        this.endGameData = endGameData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so the constructor values are kept; after
        // recreation, all four fields are reloaded from it.
        restoreSavedInstanceState(savedInstanceState)
        disableBackButton()
    }

    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            neuron = savedInstanceState.getInt(NEURON_KEY)
            status = savedInstanceState.getDouble(STATUS_KEY)
            battery = savedInstanceState.getInt(BATTERY_KEY)
            endGameData = savedInstanceState.getParcelable(END_GAME_DATA)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(NEURON_KEY, neuron)
        outState.putDouble(STATUS_KEY, status)
        outState.putInt(BATTERY_KEY, battery)
        outState.putParcelable(END_GAME_DATA, endGameData)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = DialogGameResultBinding.inflate(layoutInflater)

        // This runs in onCreateView because the dialog window already exists here, and
        // requestFeature is accepted only before the window's content is set.
        setupDialogWindowProperties()
        hideSystemUi()

        return binding.root
    }

    private fun setupDialogWindowProperties() {
        dialog?.window?.setGravity(Gravity.TOP)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.7f)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
    }

    private fun hideSystemUi() {
        // checkNotNull throws IllegalStateException if the fragment has no dialog window.
        WindowInsetsControllerCompat(
            checkNotNull(dialog?.window),
            checkNotNull(dialog?.window).decorView
        ).let { windowInsetsController ->
            windowInsetsController.systemBarsBehavior = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // The observer is tied to the view lifecycle, so views are initiated once per created view
        // and the binding is released with that view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                initiateViews()
            }

            override fun onResume(owner: LifecycleOwner) {
                // The size is recomputed from the current display metrics on each resume, so it
                // follows rotation.
                setDialogWindowSize()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        })
    }

    private fun initiateViews() {

        buttonsClickListeners()
        createNeuronAnimator(neuron)
    }

    private fun playAchieveSound() {
        val uri = fileManager.achieveSoundFile.toUri()
        createMediaPlayerWithLifecycleBounding(uri)
    }

    private fun createNeuronAnimator(neuronAmount: Int): Animator {
        // The first listener shows the reward as the scale-up begins; the second waits for the
        // animation to end before arming the tap that leads to the battery step.
        return createBaseRewardAnimation().apply {
            addListener(
                onCancel = {},
                onRepeat = {},
                onEnd = {},
                onStart = { showNeuronReward(neuronAmount) })
            addListener(
                onCancel = {},
                onRepeat = {},
                onStart = {},
                onEnd = { showBatteryAnimation() })
            startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
        }
    }

    private fun showBatteryAnimation() {
        binding.root.setOnClickListener {
            // The listener removes itself first, so repeated taps start only one battery
            // animation.
            binding.root.setOnClickListener(null)
            createBatteryAnimator(battery)
        }
    }

    private fun showNeuronReward(neuron: Int) {
        binding.apply {
            setSaturationView(neuron)
            rewardConstraintLayout.visible()
            // The achieve sound plays only for a positive amount; zero still shows the reward
            // image, but desaturated.
            if (neuron > 0) playAchieveSound()
            rewardImageView.loadImageFromResources(R.drawable.final_neuron)
            rewardAmountTextView.text = neuron.toString()
        }
    }

    private fun createBatteryAnimator(prizeCount: Int): Animator {
        // Mirrors the neuron animator, except its end leads to the results step instead of arming
        // another reward.
        return createBaseRewardAnimation().apply {
            addListener(
                onCancel = {},
                onRepeat = {},
                onEnd = {},
                onStart = { showBatteryReward(prizeCount) })
            addListener(
                onCancel = {},
                onRepeat = {},
                onStart = {},
                onEnd = { showResults() })
            startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
        }
    }

    private fun createBaseRewardAnimation(): Animator {
        // The value animates from 0 to 1.2 over 500 ms. The overshoot interpolator pushes the
        // scale past 1.2 near the end before it settles at 1.2.
        return ValueAnimator.ofFloat(0f, 1.2f).apply {
            duration = 500
            interpolator = OvershootInterpolator()
            addUpdateListener {
                binding.rewardConstraintLayout.setScale(animatedValue as Float)
            }
        }
    }

    private fun showResults() {
        binding.apply {
            showUserStatus()
            // An empty battery is shown in grayscale on the result screen.
            if (battery == 0) batteryImage.setSaturation(0.0f)
            scoreTextView.text = neuron.toString()
            // The second one-shot tap hides the reward layout and shows the result layout.
            root.setOnClickListener {
                root.setOnClickListener(null)
                rewardConstraintLayout.gone()
                backgroundImageView.loadImageFromResourcesAsync(R.drawable.gardone)
                resultConstraintLayout.visible()
            }
        }
    }

    private fun showBatteryReward(prizeCount: Int) {
        binding.apply {
            setSaturationView(prizeCount)
            rewardConstraintLayout.visible()
            rewardAmountTextView.text = null
            // This tests the battery field instead of prizeCount; the two are equal here because
            // createBatteryAnimator is called with battery.
            if (battery > 0) {
                playAchieveSound()
                rewardImageView.loadImageFromResourcesAsync(R.drawable.full_battery)
            } else rewardImageView.loadImageFromResourcesAsync(R.drawable.empty_battery_horizontal)
        }
    }

    private fun setSaturationView(amount: Int) {
        // A positive amount keeps full colour and loads the background image; zero or a negative
        // amount turns both images grey and removes the root background (resource id 0).
        if (amount > 0) {
            binding.rewardContainerImageView.setSaturation(1.0f)
            binding.rewardImageView.setSaturation(1.0f)
            binding.backgroundImageView.loadImageFromResourcesAsync(R.drawable.gardone)
        } else {
            binding.rewardContainerImageView.setSaturation(0.0f)
            binding.rewardImageView.setSaturation(0.0f)
            binding.root.setBackgroundResource(0)
        }
    }

    private fun setDialogWindowSize() {
        val displayMetrics = resources.displayMetrics
        // Width is 58% of the longer screen side and height is the shorter side, whatever the
        // orientation. For example, 2400×1080 gives a 1392×1080 window.
        val width = max(displayMetrics.widthPixels, displayMetrics.heightPixels) * 0.58
        val height = min(displayMetrics.widthPixels, displayMetrics.heightPixels)
        dialog?.window?.setLayout(width.toInt(), height)
    }

    private fun buttonsClickListeners() {
        binding.apply {
            endGameButton.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    // join makes navigation wait until the JSON file is written; both steps run in
                    // the view's lifecycle scope and are cancelled if the view is destroyed first.
                    saveEndGameDataAsJsonFile().join()
                    findNavController().navigate(R.id.action_global_splashFragment)
                }
            }
        }
    }

    internal fun saveEndGameDataAsJsonFile(): Job {
        // The file is written on the IO dispatcher, and writeText replaces any earlier contents.
        // The nullable serializer writes JSON null when endGameData is null.
        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            fileManager.gameResultFile.writeText(
                json.encodeToString(
                    EndGameData.serializer().nullable, endGameData
                )
            )
        }
    }

    private fun threeStars() {
        binding.emoji1.loadImageFromResources(R.drawable.gold_star)
        binding.emoji2.loadImageFromResources(R.drawable.gold_star)
        binding.emoji3.loadImageFromResources(R.drawable.gold_star)
    }

    private fun twoStars() {
        binding.emoji1.loadImageFromResources(R.drawable.gold_star)
        binding.emoji2.loadImageFromResources(R.drawable.gold_star)
    }

    private fun oneStar() {
        binding.emoji1.loadImageFromResources(R.drawable.gold_star)
    }

    // Stars depend on how many multiples of the status the neuron score reaches
    private fun showUserStatus() {
        neuron.toDouble().let { score ->
            when {
                // The ranges are inclusive and when takes the first match, so a boundary goes to
                // the lower tier. With status 10: 15 or 20 gives one star, 30 gives two, only
                // above 30 gives three, and below 10 gives none. With status 0: a score of 0 gives
                // one star and any positive score gives three.
                score in status..2 * status -> oneStar()
                score in 2 * status..3 * status -> twoStars()
                score >= 3 * status -> threeStars()
            }
        }
    }

    private fun View.setScale(scale: Float) {
        // Scaling uses the view's pivot, which by default is its centre, so the layout grows
        // outward from the middle.
        this.scaleX = scale
        this.scaleY = scale
    }

    private fun ImageView.setSaturation(saturation: Float) {
        // A saturation of 0 renders grayscale and 1 the original colours; the new filter replaces
        // any previous one on the view.
        val cm = ColorMatrix()
        cm.setSaturation(saturation)
        colorFilter = ColorMatrixColorFilter(cm)
    }

    companion object {
        /**
         * These keys pair the bundle writes in onSaveInstanceState with the reads in
         * restoreSavedInstanceState.
         */
        private const val NEURON_KEY = "NEURON"
        private const val STATUS_KEY = "STATUS"
        private const val BATTERY_KEY = "BATTERY"
        private const val END_GAME_DATA = "END_GAME_DATA"
    }
}
