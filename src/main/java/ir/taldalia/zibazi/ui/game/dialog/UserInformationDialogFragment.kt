/*
 * Inflates the message layout over a transparent window, shows the replacement notice, and closes
 * on the confirm button. A dismissal of any kind reaches the listener through onDismiss.
 */
package ir.taldalia.zibazi.ui.game.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentUserInformationDialogBinding

/**
 * Tells the player that the web game did not load and is replaced; the listener hears the
 * dismissal. A recreated dialog has no listener until its host sets it again.
 */
class UserInformationDialogFragment : DialogFragment() {
    private var _viewBinding: FragmentUserInformationDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws.
     */
    private val viewBinding get() = _viewBinding!!
    private var onDismissListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentUserInformationDialogBinding.inflate(layoutInflater)
        // The dialog already exists by the time onCreateView runs, so its window can take a
        // transparent background here and the layout's own shape shows. If there is no dialog,
        // this step is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.messageTextView.text = getString(R.string.replaceDigitalGameText)
        viewBinding.confirmButton.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base class has handled the dismissal. If no listener is set, nothing
        // is notified.
        onDismissListener?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the old view tree once its view is gone.
        _viewBinding = null
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
