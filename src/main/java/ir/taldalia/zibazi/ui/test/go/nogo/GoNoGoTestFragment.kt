/*
 * Runs a screen where a coloured panel appears per level and the player taps a button, with the
 * level sequence and outcomes kept in GoNoGoTestViewModel. The fragment watches three of the view
 * model's LiveData streams: the current level redraws the panel, a wrong tutorial answer opens a
 * dialog, and the end of the test writes the result to a file and navigates on. Button taps and
 * dialog restarts only report back to the view model, which decides what comes next.
 */
package ir.taldalia.zibazi.ui.test.go.nogo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentGoNoGoTestBinding
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable

@AndroidEntryPoint
class GoNoGoTestFragment : Hilt_GoNoGoTestFragment(), WrongAnswerDialogFragment.OnRestartGameListener {

    @Inject lateinit var fileManager: FileManager

    private val goNoGoTestViewModel: GoNoGoTestViewModel by viewModels()

    private val navArgs: GoNoGoTestFragmentArgs by navArgs()

    private var _viewBinding: FragmentGoNoGoTestBinding? = null
    /**
     * Throws if read before onCreateView or after the view lifecycle's onDestroy clears the
     * backing field.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        // The callback is enabled from the start and tied to this fragment's lifecycle, so it
        // consumes every back press while the fragment is created.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is disabled on this screen.
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentGoNoGoTestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup waits for the view lifecycle's ON_CREATE so observers and coroutines are bound to
        // the view, and the binding is dropped when that view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateView()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        })
    }

    /**
     * A dialog restored by childFragmentManager after recreation has lost its listener, so it is
     * re-attached here before anything else.
     */
    private fun initiateView() {
        (childFragmentManager.findFragmentByTag(WRONG_ANSWER_DIALOG_TAG) as? WrongAnswerDialogFragment)?.restartGameListener = this

        viewBinding.leftFlowerImageView.loadImageFromResourcesAsync(R.drawable.flower_left)
        viewBinding.rightFlowerImageView.loadImageFromResourcesAsync(R.drawable.flower_right)

        goNoGoTestViewModel.currentLevel.observe(viewLifecycleOwner) { level ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Each new level hides the panel and blocks the button for 500 ms, so the player
                // sees a change even when two levels in a row share a colour; the coroutine is
                // cancelled if the view is destroyed first.
                viewBinding.questionConstraintLayout.isInvisible = true
                viewBinding.goButton.isEnabled = false
                delay(500)
                // A null level here throws.
                displayCurrentLevelColor(level!!)
                viewBinding.questionConstraintLayout.isVisible = true
                viewBinding.goButton.isEnabled = true
            }
        }

        goNoGoTestViewModel.isTestEnded.observe(viewLifecycleOwner) { result ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // Save the result in a file.
                val encodedResult = json.encodeToString(GoNoGoTestResult.serializer().nullable, result)
                // The encoded result, which may be the JSON null, is written on the IO dispatcher,
                // and writeBytes replaces any earlier contents; navigation waits until the write
                // finishes and switches back to Main.
                val testResultFile = fileManager.getTestResultFile(navArgs.testName)
                testResultFile.writeBytes(encodedResult.toByteArray(Charsets.UTF_8))

                withContext(Dispatchers.Main) {
                    findNavController().navigate(GoNoGoTestFragmentDirections.actionGoNoGoTestFragmentToEndVideoFragment(navArgs.testName))
                }
            }
        }

        // A value already held when observing starts was shown before the view was recreated.
        var skipStoredAnswer = goNoGoTestViewModel.wrongTutorialAnswer.value != null
        // LiveData delivers its stored value to a new observer, so the flag drops that first
        // delivery and only fresh wrong answers open a dialog.
        goNoGoTestViewModel.wrongTutorialAnswer.observe(viewLifecycleOwner) { wrongAnswer ->
            if (skipStoredAnswer) {
                skipStoredAnswer = false
                return@observe
            }
            val title: String
            val message: String
            // A value of 0 selects the first title and message pair; any other value selects the
            // second.
            if (wrongAnswer == 0) {
                title = "ای بابا!"
                message = "چرا زدی؟ قرار شد اگه آبی بود دکمه رو نزنی!"
            } else {
                title = "عهههه!"
                message = "چرا نزدی؟ گفتیم اگه زرد بود سریع دکمه رو بزن!"
            }
            WrongAnswerDialogFragment(title, message, "باشه!").let {
                it.restartGameListener = this
                it.show(childFragmentManager, WRONG_ANSWER_DIALOG_TAG)
            }
        }

        viewBinding.goButton.setOnClickListener {
            // Every tap reports true to the view model; judging whether tapping was right for the
            // level is left to the view model.
            onLevelEnded()
        }
    }

    private fun displayCurrentLevelColor(currentLevel: GoNoGoLevel) {
        // Only GO gets the go colours; every other level value gets the no-go pair.
        val isGoLevel = currentLevel == GoNoGoLevel.GO
        val fillColor = if (isGoLevel) R.color.go_level_lite else R.color.no_go_level_lite
        val strokeColor = if (isGoLevel) R.color.go_level_dark else R.color.no_go_level_dark

        viewBinding.questionConstraintLayout.color = requireContext().getColor(fillColor)
        viewBinding.questionConstraintLayout.strokeColor = requireContext().getColor(strokeColor)
    }

    private fun onLevelEnded() {
        goNoGoTestViewModel.onLevelEnd(true)
    }

    override fun restartGame() {
        // Called by WrongAnswerDialogFragment through OnRestartGameListener, with the listener set
        // either when the dialog is created or when initiateView re-attaches it.
        goNoGoTestViewModel.levelStartedAfterTutorialWrong()
    }

    companion object {
        private const val WRONG_ANSWER_DIALOG_TAG = "WRONG_ANSWER"
    }

}
