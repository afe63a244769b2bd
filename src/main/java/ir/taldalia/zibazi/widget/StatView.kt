/*
 * Inflates the stat_view layout into itself and exposes the binding. Setting drawable also shows
 * it in subjectImageView, while text, color, maxValue and progress are stored values with no
 * setters.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.StatViewBinding

class StatView(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    var text = ""
    var color = Color.DKGRAY
    var maxValue: Int = 100
    var progress: Int = 0
    var drawable: Drawable? = null
        set(value) {
            field = value
            viewBinding.subjectImageView.setImageDrawable(value)
        }


    val viewBinding = StatViewBinding.bind(inflate(context, R.layout.stat_view, this))
}
