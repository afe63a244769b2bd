/*
 * Runs a picture-choice test screen. It shows four fixed option pictures and one stimulus picture
 * per level, and it sends each option tap to the view model as an answer index. It briefly shows a
 * correct or wrong image after each answer. When the view model emits a performance result, it
 * saves that result as JSON in the test's result file and moves on to the end video. View setup
 * waits for the view lifecycle's onCreate, which comes after the binding is inflated, and the
 * binding is dropped when the view is destroyed.
 */
package ir.taldalia.zibazi.ui.test.wisconsin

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
import ir.taldalia.zibazi.databinding.FragmentWisconsinTestBinding
import ir.taldalia.zibazi.model.test.wisconsin.Performance
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.json
import ir.taldalia.zibazi.util.loadImageFromFileAsync
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.util.loadPictureFromFile
import ir.taldalia.zibazi.widget.Button
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable

@AndroidEntryPoint
class WisconsinTestFragment : Hilt_WisconsinTestFragment() {
    private var _viewBinding: FragmentWisconsinTestBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after the view lifecycle's
     * onDestroy has cleared the backing field.
     */
    internal val viewBinding get() = checkNotNull(_viewBinding)
    private val viewModel: WisconsinTestViewModel by viewModels()

    @Inject
    lateinit var fileManager: FileManager

    internal val navArgs: WisconsinTestFragmentArgs by navArgs()

    /**
     * Built again on every read from the root's direct Button children, in layout order. A
     * button's position ties it both to an option image and to the answer index passed to
     * saveAnswer.
     */
    private val optionButtons: List<Button>
        get() = viewBinding.root.children.filterIsInstance<Button>().toList()

    /**
     * Added to the view lifecycle in onViewCreated, so initiateView runs once for each new view
     * and the binding is released with that view.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            initiateView()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            _viewBinding = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        // Back navigation is disabled while the test is running
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(enabled = true) {
                // The empty handler consumes the back press. Because the callback is registered
                // with the fragment as its owner, it only acts while the fragment is started.
                override fun handleOnBackPressed() {}
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the result to the
        // container.
        _viewBinding = FragmentWisconsinTestBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initiateView() {
        observeCurrentLevel()
        observeTestPerformance()

        observeAnswers()

        loadButtonImages()

        // The index is the button's position, so the first button saves answer 0 and the fourth
        // saves answer 3.
        optionButtons.forEachIndexed { index, it ->
            it.setOnClickListener { viewModel.saveAnswer(index) }
        }
    }

    private fun observeAnswers() {
        viewModel.isAnswerCorrect.observe(viewLifecycleOwner) { isAnswerCorrect ->
            viewLifecycleOwner.lifecycleScope.launch {
                val feedbackImageId =
                    if (isAnswerCorrect) R.drawable.test_correct else R.drawable.test_wrong
                viewBinding.feedbackImageView.loadImageFromResourcesAsync(feedbackImageId)
                viewBinding.feedbackConstraintLayout.visibility = View.VISIBLE

                // The feedback overlay stays visible for one second before it is hidden.
                delay(1000)
                viewBinding.feedbackConstraintLayout.visibility = View.GONE
            }
        }
    }

    private fun observeTestPerformance() {
        viewModel.testPerformance.observe(viewLifecycleOwner) {
            // The JSON encoding and the file write run on the IO dispatcher. The nullable
            // serializer lets a null performance be written as JSON null.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val serialized: String = json.encodeToString(Performance.serializer().nullable, it)

                val testResultFile = fileManager.getTestResultFile(navArgs.testName)
                // writeBytes replaces whatever the result file held before.
                testResultFile.writeBytes(serialized.toByteArray())

                // Navigation has to run on the main thread, so it switches back to Main after the
                // write.
                withContext(Dispatchers.Main) {
                    val action =
                        WisconsinTestFragmentDirections.actionWisconsinTestFragmentToEndVideoFragment(
                            navArgs.testName
                        )
                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun loadButtonImages() {
        val testDir = fileManager.getTestDir(navArgs.testName)
        listOf(
            "triangle-red-1.jpg",
            "star-green-2.jpg",
            "plus-yellow-3.jpg",
            "circle-blue-4.jpg"
        ).forEachIndexed { index, it ->
            val file = File(testDir, it)
            // Image names are paired by position with the buttons, so the layout needs at least
            // four Button children. Any buttons after the fourth get no picture.
            optionButtons[index].loadPictureFromFile(file)
        }
    }

    private fun observeCurrentLevel() {
        viewModel.currentLevel.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Waits one second, the same length as the feedback display, before loading the
                // next stimulus image from the test directory.
                delay(1000)
                val testDir = fileManager.getTestDir(navArgs.testName)
                val file = File(testDir, it.stimulus.imageFileName)
                viewBinding.questionImageView.loadImageFromFileAsync(file)
            }
        }
    }
}
