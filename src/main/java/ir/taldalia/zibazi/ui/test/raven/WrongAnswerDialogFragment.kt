/*
 * Shows a dialog that cannot be cancelled, fills the screen and has a transparent background. Its
 * confirm button dismisses it, and every dismissal calls restartGame on restartGameListener when
 * one is set. onCreateView inflates the binding and sets up the window. onViewCreated then
 * registers a view-lifecycle observer that wires the button on create, resizes the window on
 * resume and clears the binding on destroy. The binding is valid only between onCreateView and the
 * destruction of the view.
 */
package ir.taldalia.zibazi.ui.test.raven

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ir.taldalia.zibazi.databinding.DialogFragmentWrongAnswerBinding
import ir.taldalia.zibazi.util.hideSystemUI

class WrongAnswerDialogFragment(): DialogFragment() {

    /**
     * viewBinding asserts this is non-null, so reading it before onCreateView or after the view is
     * destroyed throws NullPointerException.
     */
    private var _viewBinding: DialogFragmentWrongAnswerBinding? = null
    private val viewBinding: DialogFragmentWrongAnswerBinding get() = _viewBinding!!

    /**
     * This is a plain field that is not saved with the fragment, so after the fragment is
     * recreated it stays null until set again, and restartGame is skipped.
     */
    var restartGameListener: OnRestartGameListener?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = DialogFragmentWrongAnswerBinding.inflate(layoutInflater)

        initiateDialog()

        return viewBinding.root
    }

    private fun initiateDialog() {
        // Back presses and outside touches cannot close the dialog, so the user closes it with the
        // confirm button.
        isCancelable = false

        dialog?.window?.hideSystemUI()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // The observer is added in onViewCreated, after the view lifecycle has reached
                // CREATED, so the lifecycle replays onCreate to it at once, and the button gets
                // wired then.
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)

                    initiateView()
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)

                    // The window is stretched to match the parent on every resume of the view.
                    dialog?.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)

                    // The binding is released when the view is destroyed, so the fragment does not
                    // keep the old view hierarchy alive.
                    _viewBinding = null
                }
            }
        )
    }

    fun initiateView() {
        viewBinding.confirmButton.setOnClickListener {
            // The button removes its own listener first, so a quick second tap cannot call dismiss
            // again.
            viewBinding.confirmButton.setOnClickListener(null)

            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs for any dismissal, not just one started by the confirm button, and it
        // runs before the superclass's dismissal handling.
        restartGameListener?.restartGame()

        super.onDismiss(dialog)
    }
    interface OnRestartGameListener {
        abstract fun restartGame()
    }
}
