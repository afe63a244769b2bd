/*
 * Shows a dialog where the player picks one of four issue buttons and sends that button's text to
 * onSaveGameListener. After the save, the dialog either dismisses (last level) or switches to an
 * end explanation with narration audio that finishes the activity when it completes. isLastLevel
 * comes from the secondary constructor and is written to saved state, then read back in
 * onViewCreated after recreation. The binding exists from onCreateView until the view lifecycle's
 * onDestroy, and click wiring happens from that lifecycle's onCreate callback.
 */
package ir.taldalia.zibazi.ui.game.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.DialogFragmentReportVideoIssueBinding
import ir.taldalia.zibazi.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.widget.Button
import kotlinx.coroutines.launch

class ReportVideoIssueDialogFragment : DialogFragment, View.OnClickListener {

    interface SaveGameListener {
        suspend fun saveGameData(issue: String?)
    }

    /**
     * Used when the fragment is recreated, so isLastLevel stays null until onViewCreated reads it
     * from saved state.
     */
    constructor()

    constructor(isLastLevel: Boolean) : this() {
        this.isLastLevel = isLastLevel
    }

    private var _viewBinding: DialogFragmentReportVideoIssueBinding? = null
    /**
     * Throws outside the span from onCreateView to the view lifecycle's onDestroy.
     */
    private val viewBinding get() = _viewBinding!!
    var isLastLevel: Boolean? = null
    var onSaveGameListener: SaveGameListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = DialogFragmentReportVideoIssueBinding.inflate(layoutInflater)
        initiateDialog()
        return viewBinding.root
    }

    private fun initiateDialog() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the value the constructor gave before recreation; getBoolean yields false if
        // the key is missing.
        if (savedInstanceState != null) {
            isLastLevel = savedInstanceState.getBoolean(KEY_IS_LAST_LEVEL)
        }
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The observer is added after the view lifecycle reached CREATED, so addObserver
            // replays onCreate and the buttons are wired at once.
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            override fun onResume(owner: LifecycleOwner) {
                // Runs on every resume, so the size follows the current display metrics, for
                // example after rotation.
                setWindowLayout()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Drops the views so the fragment does not hold them past the view's destruction.
                _viewBinding = null
            }
        })
    }

    private fun setWindowLayout() {
        // Example: a 2000 px tall screen gives an 1800 px dialog height at full screen width.
        val height = (resources.displayMetrics.heightPixels * 0.9F).toInt()
        val width = resources.displayMetrics.widthPixels
        dialog?.window?.setLayout(width, height)
    }

    private fun initiateFragment() {
        viewBinding.button1.setOnClickListener(this)
        viewBinding.button2.setOnClickListener(this)
        viewBinding.button3.setOnClickListener(this)
        viewBinding.button4.setOnClickListener(this)
        viewBinding.imageView3.loadImageFromResources(R.drawable.diagnoal_doctor)
        viewBinding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onClick(v: View?) {
        // The type check gives access to the button's text, which becomes the saved issue string.
        if (v is Button) {
            // Detaches the issue buttons before saving, so a second tap while the save runs cannot
            // save again.
            viewBinding.button1.setOnClickListener(null)
            viewBinding.button2.setOnClickListener(null)
            viewBinding.button3.setOnClickListener(null)
            viewBinding.button4.setOnClickListener(null)
            // Tied to the view lifecycle, so the work is cancelled if the view is destroyed. The
            // rest of the UI changes only after saveGameData returns.
            viewLifecycleOwner.lifecycleScope.launch {
                // Throws if no listener was set before the tap.
                onSaveGameListener!!.saveGameData(v.text.toString())
                if (isLastLevel!!) {
                    dismiss()
                } else {
                    // Detaches close and blocks cancel so the dialog stays up until the audio ends.
                    viewBinding.closeButton.setOnClickListener(null)
                    isCancelable = false
                    // The !! throws if no player is returned.
                    val mediaPlayer = this@ReportVideoIssueDialogFragment.createMediaPlayerWithLifecycleBounding(R.raw.report_video_issue_end_explanation)!!
                    // Finishes the host activity, not just the dialog, once the narration ends.
                    mediaPlayer.setOnCompletionListener { requireActivity().finish() }
                    viewBinding.endExplanationTextView.text = createSpannableString()
                    viewBinding.button1.visibility = View.GONE
                    viewBinding.button2.visibility = View.GONE
                    viewBinding.button3.visibility = View.GONE
                    viewBinding.button4.visibility = View.GONE
                    viewBinding.textView3.visibility = View.GONE
                    viewBinding.closeButton.visibility = View.GONE
                    viewBinding.endExplanationTextView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun createSpannableString(): CharSequence {
        val string = SpannableString(getString(R.string.end_explanation))
        string.apply {
            // The offsets are fixed positions in the string resource, with start included and end
            // excluded: characters 51 to 61 and 108 to 116 are bolded. They must match the
            // resource text, and a shorter string makes setSpan throw.
            setSpan(StyleSpan(Typeface.BOLD), 51, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 108, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return string
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Throws if isLastLevel was never set, for example when the no-argument constructor was
        // used without assigning it.
        outState.putBoolean(KEY_IS_LAST_LEVEL, isLastLevel!!)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val DIALOG_ASPECT_RATIO = 1.33F
        private const val KEY_IS_LAST_LEVEL = "isLastLevel"
    }
}
