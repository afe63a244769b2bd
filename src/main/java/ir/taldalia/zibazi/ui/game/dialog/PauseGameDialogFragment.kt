/*
 * Shows a pause dialog with resume and exit choices and forwards the choice to the parent fragment
 * when it implements PauseGameListener. Exit takes two steps: the first tap swaps the buttons and
 * text for a confirm pair, and only confirmExitButton calls onExitGame. Both resume buttons call
 * onResumeGame, and every choice dismisses the dialog. A view-lifecycle observer wires the clicks
 * on create, resizes the window and hides the system bars on each resume, and clears the binding
 * on destroy.
 */
package ir.taldalia.zibazi.ui.game.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ir.taldalia.zibazi.databinding.DialogResumeOrExitGameBinding
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.visible
import kotlin.math.max
import kotlin.math.min

class PauseGameDialogFragment : DialogFragment() {

    private var _viewBinding: DialogResumeOrExitGameBinding? = null
    private val viewBinding get() = _viewBinding!!
    /**
     * The getter builds a new observer object on each read, so it is read once, in onViewCreated.
     */
    private val viewLifecycleObserver: DefaultLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                setButtonClickListeners()
            }

            override fun onResume(owner: LifecycleOwner) {
                setDialogWindowLayout()
                hideSystemUi()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }

    private fun hideSystemUi() {
        // The double-bang calls assume a dialog with a window exists, which holds once the view
        // lifecycle reaches resume.
        WindowInsetsControllerCompat(dialog!!.window!!, dialog!!.window!!.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    private var pauseGameListener: PauseGameListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent is absent or does not implement the interface, in which case the
        // buttons only dismiss.
        pauseGameListener = parentFragment as? PauseGameListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initiateDialogWindow()
        _viewBinding = DialogResumeOrExitGameBinding.inflate(inflater)
        return viewBinding.root
    }

    private fun initiateDialogWindow() {
        val back = ColorDrawable(Color.TRANSPARENT)
        dialog?.window?.setBackgroundDrawable(back)
        // No dim, so the paused game stays fully visible behind the dialog; turning off cancel
        // keeps back presses from dismissing.
        dialog?.window?.setDimAmount(0.0f)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun setDialogWindowLayout() {
        val displayMetrics = resources.displayMetrics
        // A 1080 by 2340 display gives a window 2340 wide and 1080 high.
        val width = max(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
        val height = min(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
        dialog?.window?.setLayout(
            width,
            height
        )
    }

    private fun setButtonClickListeners() {
        // The first exit tap only changes which views are visible; nothing is sent to the listener
        // until confirmExitButton is pressed.
        viewBinding.exitButton.setOnClickListener {
            viewBinding.exitButton.gone()
            viewBinding.resumeButton.gone()
            viewBinding.exitText.gone()
            viewBinding.confirmExitButton.visible()
            viewBinding.confirmResumeButton.visible()
            viewBinding.confirmText.visible()
        }
        viewBinding.resumeButton.setOnClickListener {
            resumeGame()
        }
        viewBinding.confirmResumeButton.setOnClickListener {
            resumeGame()
        }
        viewBinding.confirmExitButton.setOnClickListener {
            exitGame()
        }
    }

    private fun exitGame() {
        // The listener is told before dismiss, so it sees the choice while the dialog is still
        // attached.
        pauseGameListener?.onExitGame()
        dismiss()
    }

    private fun resumeGame() {
        pauseGameListener?.onResumeGame()
        dismiss()
    }

    interface PauseGameListener {
        fun onExitGame()
        fun onResumeGame()
    }
}
