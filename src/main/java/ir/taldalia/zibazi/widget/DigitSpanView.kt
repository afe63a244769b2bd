package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.taldalia.zibazi.R
import kotlin.math.min

/**
 * A digit key of the digit span test: the digit's image inside a rounded outline whose colour
 * shows the unselected, correct or wrong selected state.
 */
class DigitSpanView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /** The digit this key stands for. */
    var value = 0

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(com.intuit.sdp.R.dimen._2sdp)
    }

    init {
        displayUnselectedState()
    }

    fun displayUnselectedState() = setStrokeColor(R.color.digit_span_view_unselect_stroke)

    fun displayCorrectSelectedState() = setStrokeColor(R.color.digit_span_view_correct_stroke)

    fun displayWrongSelectedState() = setStrokeColor(R.color.digit_span_view_wrong_stroke)

    private fun setStrokeColor(colorResId: Int) {
        strokePaint.color = ContextCompat.getColor(context, colorResId)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outline is inset by half its width so it stays inside the view.
        val inset = strokePaint.strokeWidth / 2
        val radius = min(width, height) * 0.2f
        canvas.drawRoundRect(inset, inset, width - inset, height - inset, radius, radius, strokePaint)
    }
}
