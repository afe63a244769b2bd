/*
 * Runs a flanker test screen in which a center fish faces left or right, four flanking fish face
 * the same way, face the opposite way or show a neutral image, and the player taps a left or right
 * arrow to name the center fish's direction. Setup starts when the view lifecycle reports
 * ON_CREATE, which wires the arrows and shows the view model's current level. Each tap builds an
 * answer with correctness and reaction time and saves it through FlankerTestViewModel. The test
 * then either advances after a one-second blank pause or, at level 24, sends results and navigates
 * to the end video screen.
 */
package ir.taldalia.zibazi.ui.test.flanker

import android.content.pm.ActivityInfo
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
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentTestBinding
import ir.taldalia.zibazi.ui.test.flanker.FlankerTestLevel.Congruence
import ir.taldalia.zibazi.ui.test.flanker.FlankerTestLevel.Direction
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FlankerTestFragment : Hilt_FlankerTestFragment() {

    private var _viewBinding: FragmentTestBinding? = null
    /**
     * Throws if read before onCreateView or after the view-lifecycle onDestroy clears the backing
     * field.
     */
    private val viewBinding: FragmentTestBinding get() = _viewBinding!!

    private val flankerTestViewModel: FlankerTestViewModel by viewModels()
    private val navArgs: FlankerTestFragmentArgs by navArgs()

    /**
     * Set by displayCurrentLevel and subtracted in createAnswer, so a level shown at 10000 and
     * tapped at 10650 records 650 ms.
     */
    private var levelStartTimeInMillis: Long = 0L

    /**
     * Reads viewBinding on each access; fishImageViewThree is left out because it is the center
     * fish, which displayCenterFish rotates separately.
     */
    private val fishImageViews
        get() = listOf(
            viewBinding.fishImageViewOne,
            viewBinding.fishImageViewTwo,
            viewBinding.fishImageViewFour,
            viewBinding.fishImageViewFive,
        )

    /**
     * A getter, so each access builds a new observer; onViewCreated adds one per created view.
     */
    private val viewLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing on the view's destroy releases the binding while the fragment instance
                // itself may remain.
                _viewBinding = null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }


    private fun addOnBackPressedCallback() {
        // Enabled from the start and never disabled, so system back presses are consumed while the
        // callback's owner is active.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //do nothing
            }

        }

        // Bound to the fragment's own lifecycle, not the view's, so it is added once in onCreate
        // rather than once per view.
        requireActivity().onBackPressedDispatcher.addCallback(
            this as LifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater, not the passed inflater, and does not
        // attach to container.
        _viewBinding =
            FragmentTestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }


    private fun initiateFragment() {

        val backgroundImageView = viewBinding.backgroundImageView
        backgroundImageView.loadImageFromResources(R.drawable.test_background)

        viewBinding.leftArrowImageView.setOnClickListener {
            checkAnswer(FlankerTestLevel.Direction.Left)
        }

        viewBinding.rightArrowImageView.setOnClickListener {
            checkAnswer(FlankerTestLevel.Direction.Right)
        }

        // Shows whatever level the view model holds, so a recreated view continues from the view
        // model's state.
        displayCurrentLevel()

    }


    /**
     * The answer must be built before any level change, since createAnswer reads currentLevel and
     * the start time of the level being answered.
     */
    private fun checkAnswer(direction: FlankerTestLevel.Direction) {
        val answer = createAnswer(direction)
        flankerTestViewModel.saveAnswer(answer)
        checkEndCondition()
    }

    private fun checkEndCondition() {
        // Checked after the answer is saved; at 24 both arrows stop accepting clicks and no
        // further level is shown.
        if (flankerTestViewModel.levelNumber == 24) {
            viewBinding.leftArrowImageView.isClickable = false
            viewBinding.rightArrowImageView.isClickable = false
            // join waits for the send job to finish before the navigation block is handed to
            // doOnResume.
            viewLifecycleOwner.lifecycleScope.launch {
                flankerTestViewModel
                    .sendFlankerTestResult(navArgs.testName)
                    .join()
                doOnResume {
                    val directions =
                        FlankerTestFragmentDirections.actionFlankerTestFragmentToEndVideoFragment(navArgs.testName)
                    findNavController().navigate(directions)
                }
            }

        } else
            showNextLevel()
    }

    private fun createAnswer(selectedDirection: FlankerTestLevel.Direction): FlankerTestAnswer {

        val direction = flankerTestViewModel.currentLevel.direction
        val congruence = flankerTestViewModel.currentLevel.congruence
        // Only the center fish's direction decides correctness; the flanking fish never count.
        val correct = direction == selectedDirection
        val reactionTime = System.currentTimeMillis() - levelStartTimeInMillis

        return FlankerTestAnswer(direction, congruence, correct, reactionTime)
    }


    /**
     * nextLevel runs before the coroutine starts, so displayCurrentLevel after the pause already
     * sees the new level. Arrows are off during the pause so taps are not timed against a hidden
     * level.
     */
    private fun showNextLevel() {
        flankerTestViewModel.nextLevel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewBinding.leftArrowImageView.isClickable = false
            viewBinding.rightArrowImageView.isClickable = false

            levelTransitionDelay()

            displayCurrentLevel()

            viewBinding.leftArrowImageView.isClickable = true
            viewBinding.rightArrowImageView.isClickable = true
        }
    }


    private fun displayCurrentLevel() {
        levelStartTimeInMillis = System.currentTimeMillis()
        displayCenterFish(flankerTestViewModel.currentLevel)
        displayDistractionFish(flankerTestViewModel.currentLevel)
    }

    /**
     * The neutral case loads a neutral image but leaves rotationY as the previous level set it.
     */
    private fun displayDistractionFish(flankerTestLevel: FlankerTestLevel) {
        when (flankerTestLevel.congruence) {
            Congruence.Congruent -> displayConsonantDistraction(flankerTestLevel)
            Congruence.Incongruent -> displayDiscordantDistraction(flankerTestLevel)
            Congruence.Neutral -> displayPassiveDistraction()
        }
    }

    private fun displayPassiveDistraction() {
        fishImageViews.forEach {
            it.loadImageFromResourcesAsync(R.drawable.flanker_neutral)
        }
    }

    /**
     * Incongruent flankers take the opposite rotation from the center fish: for Right the center
     * is 180 and these are 0.
     */
    private fun displayDiscordantDistraction(flankerTestLevel: FlankerTestLevel) {
        fishImageViews.forEach {
            it.loadImageFromResourcesAsync(R.drawable.fish)
        }

        if (flankerTestLevel.direction == Direction.Right)
            fishImageViews.forEach { it.rotationY = 0.0F }
        else
            fishImageViews.forEach { it.rotationY = 180.0F }
    }

    /**
     * Congruent flankers copy the center fish's mapping: Right gives 180 for all five fish.
     */
    private fun displayConsonantDistraction(flankerTestLevel: FlankerTestLevel) {
        fishImageViews.forEach {
            it.loadImageFromResourcesAsync(R.drawable.fish)
        }

        if (flankerTestLevel.direction == Direction.Right)
            fishImageViews.forEach { it.rotationY = 180.0F }
        else
            fishImageViews.forEach { it.rotationY = 0.0F }
    }

    /**
     * Left maps to 0 and Right to 180, so the unrotated fish drawable is the left-facing one.
     */
    private fun displayCenterFish(flankerTestLevel: FlankerTestLevel) {
        if (flankerTestLevel.direction == Direction.Right)
            viewBinding.fishImageViewThree.rotationY = 180.0F
        else
            viewBinding.fishImageViewThree.rotationY = 0.0F
    }

    /**
     * Hides all five fish for 1000 ms; being suspend, it pauses only the calling coroutine and
     * ends if the view lifecycle scope is cancelled.
     */
    private suspend fun levelTransitionDelay() {
        fishImageViews.forEach { it.visibility = View.INVISIBLE }
        viewBinding.fishImageViewThree.visibility = View.INVISIBLE

        delay(1000L)

        fishImageViews.forEach { it.visibility = View.VISIBLE }
        viewBinding.fishImageViewThree.visibility = View.VISIBLE
    }

}
