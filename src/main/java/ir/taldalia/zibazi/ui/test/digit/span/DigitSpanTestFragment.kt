/*
 * Runs a digit span memory test: each level flashes its digits one at a time as images, then shows
 * a pad of DigitSpanView buttons numbered 1 to 9 for the user to tap them back.
 * DigitSpanTestViewModel holds the levels, records selections, judges them and tracks wrong-answer
 * streaks, while this fragment drives timing, visibility and button state. A tap flows through
 * processClick to the correct or wrong handler, then to onLevelOver, which moves to the next level
 * or to onTestOver. onTestOver saves through the view model and then navigates to the end video
 * screen.
 */
package ir.taldalia.zibazi.ui.test.digit.span

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentDigitSpanTestBinding
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.widget.DigitSpanView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitSpanTestFragment : Hilt_DigitSpanTestFragment(), View.OnClickListener {

    private var _viewBinding: FragmentDigitSpanTestBinding? = null

    /**
     * Throws if read before onCreateView or after the view lifecycle's onDestroy has cleared the
     * binding.
     */
    private val viewBinding get() = _viewBinding!!

    internal val viewModel: DigitSpanTestViewModel by viewModels()

    internal val navArgs: DigitSpanTestFragmentArgs by navArgs()

    /**
     * Set only by onTestOver, so processClick stops re-enabling the pad once the test has ended.
     */
    private var isTestOver = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    /**
     * Tied to the fragment's lifecycle and enabled from the start, so back presses do nothing
     * while this fragment is started.
     */
    private fun addOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Consume back pressed event
            }
        })
    }

    /**
     * Hides the pad and waits one second, then shows each digit for one second followed by a
     * one-second gap, and only then shows the pad and starts timing. For example, three digits
     * take 1 + 3 × 2 = 7 seconds before the pad appears.
     */
    private suspend fun displayCurrentLevel() {
        displayQuestionImageView()
        delay(1000L)
        viewModel.getCurrentLevelDigits().forEach { digit -> displayDigit(digit) }
        displayNumpadLayout()
        viewModel.startCountingTime()
    }

    private fun displayNumpadLayout() {
        viewBinding.digitSpanConstraintLayout.visibility = View.VISIBLE
        viewBinding.questionImageView.visibility = View.GONE
    }

    private fun displayQuestionImageView() {
        viewBinding.digitSpanConstraintLayout.visibility = View.GONE
        viewBinding.questionImageView.visibility = View.VISIBLE
    }

    private suspend fun displayDigit(digit: Int) {
        val digitDrawableResourceId = getDigitDrawableResourceId(digit)
        viewBinding.questionImageView.loadImageFromResources(digitDrawableResourceId)
        delay(1000L)
        viewBinding.questionImageView.loadImageFromResources(0)
        delay(1000L)
    }

    /**
     * Only 1 to 9 have drawables, so the view model's digits must stay in that range. Pad view i
     * is given value i + 1, so a tenth DigitSpanView in the layout would throw here.
     */
    private fun getDigitDrawableResourceId(digit: Int): Int = when (digit) {
        1 -> R.drawable.digit_1
        2 -> R.drawable.digit_2
        3 -> R.drawable.digit_3
        4 -> R.drawable.digit_4
        5 -> R.drawable.digit_5
        6 -> R.drawable.digit_6
        7 -> R.drawable.digit_7
        8 -> R.drawable.digit_8
        9 -> R.drawable.digit_9
        else -> throw IllegalArgumentException("Digit must be between 1 to 9. $digit is invalid.")
    }

    private fun initiateFragment() {
        viewBinding.backgroundImageView.loadImageFromResources(R.drawable.digit_span_background)
        // The coroutine runs until its first delay and then suspends, so the rest of this method
        // assigns values and listeners while the digits are still playing.
        viewLifecycleOwner.lifecycleScope.launch { displayCurrentLevel() }
        digitSpanViews.forEachIndexed { index, digitSpanView ->
            digitSpanView.value = index + 1
            digitSpanView.loadImageFromResources(getDigitDrawableResourceId(index + 1))
        }
        digitSpanViews.forEach { digitSpanView ->
            digitSpanView.setOnClickListener(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentDigitSpanTestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An observer added after the owner has passed CREATED still receives onCreate, so
        // initiateFragment runs once the view exists.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    /**
     * The getter builds a new observer on each read, but it is read only once, in onViewCreated.
     */
    private val viewLifecycleObserver get() = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            initiateFragment()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            _viewBinding = null
        }
    }

    override fun onClick(v: View?) {
        // The cast holds because initiateFragment registers this listener only on DigitSpanViews.
        viewLifecycleOwner.lifecycleScope.launch { processClick(v as DigitSpanView) }
    }

    private suspend fun showNextLevel() {
        clearSelection()
        viewModel.increaseLevelIndex()
        displayCurrentLevel()
    }

    /**
     * The one-second pause keeps the last selection visible before every button is reset.
     */
    private suspend fun clearSelection() {
        delay(1000L)
        digitSpanViews.forEach { it.displayUnselectedState() }
    }

    private suspend fun processClick(digitSpanView: DigitSpanView) {
        // Buttons stay disabled for the whole handling, including the next level's playback, so
        // taps made during playback are ignored.
        digitSpanViews.forEach { it.isEnabled = false }
        val value = digitSpanView.value
        viewModel.saveUserSelection(value)
        if (viewModel.getCorrectDigit() == value) onCorrectDigitSelected(digitSpanView) else onWrongDigitSelected(digitSpanView)
        if (!isTestOver) digitSpanViews.forEach { it.isEnabled = true }
    }

    private suspend fun onWrongDigitSelected(digitSpanView: DigitSpanView) {
        viewBinding.feedbackImageView.loadImageFromResourcesAsync(R.drawable.test_wrong)
        digitSpanView.displayWrongSelectedState()
        // A wrong answer never gives a retry: it ends either the whole test or the current level.
        if (viewModel.consecutiveWrongAnswerSelected()) {
            onTestOver()
        } else {
            onLevelOver()
        }
    }

    private suspend fun onCorrectDigitSelected(digitSpanView: DigitSpanView) {
        // Resets every button first, so only the latest correct tap stays highlighted.
        digitSpanViews.forEach { it.displayUnselectedState() }
        digitSpanView.displayCorrectSelectedState()
        viewBinding.feedbackImageView.loadImageFromResourcesAsync(R.drawable.test_correct)
        if (viewModel.isCurrentLevelEnded()) {
            onLevelOver()
        }
    }

    private suspend fun displayFeedbackImageView() {
        // Runs in a separate coroutine and returns at once, so the feedback overlay (shown after
        // 250 ms for 750 ms) overlaps the one-second pause in clearSelection.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250L)
            viewBinding.feedbackConstraintLayout.visibility = View.VISIBLE
            delay(750L)
            viewBinding.feedbackConstraintLayout.visibility = View.GONE
        }
    }

    private suspend fun onLevelOver() {
        viewModel.onLevelEnded()
        displayFeedbackImageView()
        // isLastLevel is checked only after onLevelEnded has run for the finished level.
        if (viewModel.isLastLevel()) onTestOver() else showNextLevel()
    }

    private suspend fun onTestOver() {
        isTestOver = true
        clearSelection()
        // Launched separately, so processClick returns without re-enabling the pad, because
        // isTestOver is already true.
        viewLifecycleOwner.lifecycleScope.launch {
            val job = viewModel.onTestOver(navArgs.testName)
            job.join()
            // Navigation starts only after the save job has completed, and then goes through
            // doOnResume.
            doOnResume {
                val directions = DigitSpanTestFragmentDirections.actionDigitSpanTestFragmentToEndVideoFragment(navArgs.testName)
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Rebuilt from the layout's children on each read, in layout order, which sets each button's
     * value. Reading it after the binding is cleared throws.
     */
    private val digitSpanViews: List<DigitSpanView>
        get() = viewBinding.digitSpanConstraintLayout.children
            .filterIsInstance<DigitSpanView>()
            .toList()
}
