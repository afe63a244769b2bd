/*
 * Shows a full-screen, non-cancelable dialog with a title, a message and one button that closes
 * it, and reports the close to an optional listener. The three texts arrive through the
 * constructor or the Builder, are written to the saved-state bundle and are read back in
 * onViewCreated. A view-lifecycle observer then fills the views, sizes the window on every resume
 * and drops the binding when the view is destroyed. The binding is only valid between onCreateView
 * and that onDestroy.
 */
package ir.taldalia.zibazi.ui.game.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.DialogDoctorTalkBinding
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class DoctorTalkDialogFragment : Hilt_DoctorTalkDialogFragment {
    private var _viewBinding: DialogDoctorTalkBinding? = null
    /**
     * Throws if read while _viewBinding is null, that is before onCreateView or after the view
     * lifecycle's onDestroy.
     */
    private val viewBinding get() = _viewBinding!!
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    /**
     * Not written to the saved bundle, unlike the three texts.
     */
    var dismissListener: DismissListener? = null

    /**
     * The framework recreates fragments through this constructor, so the texts stay null until
     * onViewCreated restores them.
     */
    @Suppress("unused")
    constructor()

    constructor(title: String, message: String, buttonText: String) {
        this.title = title
        this.message = message
        this.buttonText = buttonText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = DialogDoctorTalkBinding.inflate(layoutInflater)
        initiateDialogWindow()
        return viewBinding.root
    }

    private fun initiateDialogWindow() {
        // Does nothing if the dialog or its window does not exist yet; the transparent background
        // lets the layout's own shape show.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
            val windowController = WindowInsetsControllerCompat(this, decorView).apply {
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
        // With cancel disabled, back presses and outside touches do not close it, so the confirm
        // button is the only way out.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the observer's onCreate calls initiateView, so a recreated dialog shows its
        // saved texts instead of nulls.
        savedInstanceState?.apply {
            title = getString("title")
            message = getString("message")
            buttonText = getString("buttonText")
        }
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateView()
            }

            override fun onResume(owner: LifecycleOwner) {
                setDialogWindowSize()
            }

            // Releases the views so the fragment does not hold them after its view is gone.
            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    fun initiateView() {
        viewBinding.apply {
            confirmButton.setOnClickListener {
                dismiss()
            }
            messageTextView.text = message
            confirmButton.text = buttonText
            titleTextView.text = title
        }
    }

    /**
     * The listener is called before super.onDismiss inside the view's coroutine scope, so the
     * callback runs first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewLifecycleOwner.lifecycleScope.launch {
            dismissListener?.onDismiss()
            super.onDismiss(dialog)
        }
    }

    fun setDialogWindowSize() {
        val displayMetrics = resources.displayMetrics
        // Landscape sizing: a 1080 by 2340 display gives width 2340 and height 1080, whatever the
        // current orientation.
        val width =
            (max(
                displayMetrics.widthPixels.toDouble(),
                displayMetrics.heightPixels.toDouble()
            )).toInt()
        val height =
            (min(
                displayMetrics.widthPixels.toDouble(),
                displayMetrics.heightPixels.toDouble()
            )).toInt()
        dialog?.window?.setLayout(
            width,
            height
        )
    }

    /**
     * Saves the texts under the same keys that onViewCreated reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title", title)
        outState.putString("buttonText", buttonText)
        outState.putString("message", message)
        super.onSaveInstanceState(outState)
    }

    fun interface DismissListener {
        fun onDismiss()
    }

    /**
     * Starts from string-resource defaults, so build() works even when no setter is called; each
     * setter returns the builder for chaining.
     */
    class Builder(context: Context) {
        private var title: String
        private var message: String
        private var buttonText: String

        init {
            title = context.getString(R.string.doctor_dialog_title)
            message = context.getString(R.string.game_video_corrupted)
            buttonText = context.getString(R.string.launch_again)
        }

        fun setTitle(title: String) = apply {
            this.title = title
        }

        fun setMessage(message: String) = apply {
            this.message = message
        }

        fun setButtonText(buttonText: String) = apply {
            this.buttonText = buttonText
        }

        fun build() = DoctorTalkDialogFragment(title, message, buttonText)
    }

}
