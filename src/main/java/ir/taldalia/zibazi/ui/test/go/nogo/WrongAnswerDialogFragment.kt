/*
 * Shows a bottom-anchored dialog that cannot be cancelled, with optional title, message and button
 * texts, and calls restartGameListener whenever it is dismissed. onCreateView inflates the binding
 * and sets up the window. onViewCreated then registers an observer on the view lifecycle. That
 * observer fills in the texts and the button on create, sizes the window on each resume, and drops
 * the binding on destroy. Pressing the button dismisses the dialog, and onDismiss then passes
 * control back to the listener.
 */
package ir.taldalia.zibazi.ui.test.go.nogo

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ir.taldalia.zibazi.databinding.DialogFragmentWrongAnswerBinding

/**
 * Each text is optional. A null one leaves the layout's own text unchanged. The texts are kept in
 * the arguments, so a dialog rebuilt after its activity is recreated shows them again.
 */
class WrongAnswerDialogFragment(
    title: String? = null,
    message: String? = null,
    buttonText: String? = null
) : DialogFragment() {

    init {
        arguments = bundleOf("title" to title, "message" to message, "buttonText" to buttonText)
    }

    /**
     * Each getter reads the arguments bundle again on every access, so it returns whatever
     * arguments hold at that moment.
     */
    private val title get() = arguments?.getString("title")
    private val message get() = arguments?.getString("message")
    private val buttonText get() = arguments?.getString("buttonText")

    interface OnRestartGameListener {
        fun restartGame()
    }

    private var _viewBinding: DialogFragmentWrongAnswerBinding? = null

    /**
     * Throws if used before onCreateView sets the binding or after the observer's onDestroy clears
     * it.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Every read of this getter builds a new observer object; it is read only in onViewCreated, so
     * each view gets exactly one observer.
     */
    private val viewLifecycleObserver: DefaultLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            // Runs when the view lifecycle reaches CREATED, after onCreateView has already set the
            // binding.
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)

                initiateView()
            }

            // Runs on every resume, so the size is applied again each time the dialog comes back
            // to the front.
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                setDialogWindowSize()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                // Clearing the reference keeps the destroyed view from being held after the view
                // lifecycle ends.
                _viewBinding = null
            }
        }

    /**
     * Left null, a dismissal only closes the dialog; set, restartGame runs once per dismissal.
     */
    var restartGameListener: OnRestartGameListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own inflater and no container, so the root is not attached
        // here.
        _viewBinding = DialogFragmentWrongAnswerBinding.inflate(layoutInflater)

        // set background of dialog fragment window as transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // dim amount
        dialog?.window?.setDimAmount(0.5f)

        // request no title
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // gravity of the dialog window
        dialog?.window?.setGravity(Gravity.BOTTOM)

        //set system bars behavior
        dialog?.window?.let { window ->
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            // With the bars hidden, a swipe brings them back only briefly before they hide again.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }

        // Back presses and outside touches do not close the dialog, so the button is the only way
        // for the user to dismiss it.
        isCancelable = false

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    fun initiateView() {
        viewBinding.confirmButton.setOnClickListener {
            // Removing the listener first means a second quick tap cannot call dismiss again.
            viewBinding.confirmButton.setOnClickListener(null)

            dismiss()
        }

        // textView2 takes the title text.
        title?.let { viewBinding.textView2.text = it }
        message?.let { viewBinding.messageTextView.text = it }
        buttonText?.let { viewBinding.confirmButton.text = it }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the one from the button, so each closing triggers
        // one restart.
        restartGameListener?.restartGame()
    }

    fun setDialogWindowSize() {
        val displayMetrics = resources.displayMetrics

        val gravityWidth = 1.0
        val gravityHeight = 1.0

        // With both factors at 1.0 the full screen size is used; for example, a 1080x2340 display
        // gives width 1080 and height 2340.
        val width = (displayMetrics.widthPixels * gravityWidth).toInt()
        val height = (displayMetrics.heightPixels * gravityHeight).toInt()

        // the longer side is always used as the width
        val finalWidth = maxOf(width, height)
        // In the 1080x2340 example this gives finalWidth 2340 and finalHeight 1080, whatever the
        // screen's orientation.
        val finalHeight = minOf(width, height)

        // Both sizes are in pixels.
        dialog?.window?.setLayout(finalWidth, finalHeight)
    }

}
