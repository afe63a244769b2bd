/*
 * Shows one answer option made of an option image and a clickable state indicator, inflated from a
 * layout into this ConstraintLayout. Callers switch its look with deselect, lowFocus and
 * highFocus. Each of these sets alpha, records an OptionState and loads the matching indicator
 * drawable, so the last one called decides the appearance.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.RaventTestOptionBinding
import ir.taldalia.zibazi.util.loadImageFromFile
import ir.taldalia.zibazi.util.loadImageFromResources
import java.io.File

class RavenTestOptionView : ConstraintLayout {
    private val viewBinding: RaventTestOptionBinding
    private var optionState = OptionState.UNSELECTED

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // inflate attaches the layout to this view and returns this view, so the binding finds its
        // child views inside it.
        viewBinding =
            RaventTestOptionBinding.bind(inflate(context, R.layout.ravent_test_option, this))
    }

    /**
     * Makes the option view opaque and presents an unselected indicator
     */
    fun deselect() {
        alpha = HIGH_FOCUS_OPTION_ALPHA
        optionState = OptionState.UNSELECTED
        viewBinding.optionStateImageView.apply {
            loadImageFromResources(
                R.drawable.state_indicator_unselected_option
            )
        }
    }

    /**
     * Make the option view half transparent and presents an unselected indicator
     */
    fun lowFocus() {
        // Differs from deselect only in alpha and the recorded state; the indicator stays the
        // unselected one.
        alpha = LOW_FOCUS_OPTION_ALPHA
        optionState = OptionState.LOW_FOCUS
        viewBinding.optionStateImageView.apply {
            loadImageFromResources(
                R.drawable.state_indicator_unselected_option
            )
        }
    }

    /**
     * Makes the option view opaque and presents selected state indicator
     */
    fun highFocus() {
        alpha = HIGH_FOCUS_OPTION_ALPHA
        optionState = OptionState.SELECTED
        viewBinding.optionStateImageView.apply {
            loadImageFromResources(
                R.drawable.state_indicator_selected_option
            )
        }
    }

    /**
     * The listener fires only for taps on the indicator image, not for taps on the rest of the
     * option.
     */
    fun setOptionStateIndicatorClickedListener(clickListener: OnClickListener) {
        viewBinding.optionStateImageView.setOnClickListener(clickListener)
    }

    fun displayOptionImageFromFile(imageFile: File) {
        viewBinding.optionImageView.apply {
            loadImageFromFile(imageFile)
        }
    }

    /**
     * Applies the clickable state to the view and to its state indicator icon.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Keeps the indicator image in step, since it has its own click listener and would
        // otherwise stay clickable.
        viewBinding.optionStateImageView.isClickable = clickable
    }

    private enum class OptionState {
        SELECTED,
        UNSELECTED,
        LOW_FOCUS
    }

    companion object {
        private const val HIGH_FOCUS_OPTION_ALPHA = 1f
        private const val LOW_FOCUS_OPTION_ALPHA = 0.5f
    }
}
