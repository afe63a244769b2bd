/*
 * Layout that paints a rounded filled rectangle in a configurable color with a black rim beneath
 * its children. color and strokeWidth come from XML attributes and redraw the view when set.
 * dispatchDraw copies strokeWidth into the shared paint before the fill and rim passes.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import ir.taldalia.zibazi.R
import kotlin.math.min

open class MenuItem(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Defaults to 75% of the _2sdp dimension, truncated to whole pixels: 4 px gives 3.
     */
    var strokeWidth = (context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp) * 0.75f).toInt()
        set(value) {
            field = value
            invalidate()
        }

    var color = "#F9BD17".toColorInt()
        set(value) {
            field = value
            invalidate()
        }

    init {
        val styledAttrs = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.MenuItem,
            0,
            0,
        )

        color = styledAttrs.getColor(
            R.styleable.MenuItem_color,
            color,
        )

        strokeWidth = styledAttrs.getDimensionPixelSize(
            R.styleable.MenuItem_strokeWidth,
            strokeWidth,
        )

        styledAttrs.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        paint.strokeWidth = strokeWidth.toFloat()
        drawBackground(canvas)
        drawStroke(canvas)

        // The children are drawn last, so they cover the fill and the rim.
        super.dispatchDraw(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        // The corner radius is 10% of the shorter side: 12 px for a 400 by 120 view.
        val radius = min(width, height) * .1f
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawRoundRect(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width * 2.toFloat() - paint.strokeWidth / 2,
            height - paint.strokeWidth / 2,
            radius,
            radius,
            paint,
        )
    }

    private fun drawStroke(canvas: Canvas) {
        val radius = min(width, height) * .1f
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK

        // Android draws a stroke width of zero as a one-pixel hairline, so a zero width skips the
        // rim entirely.
        if (paint.strokeWidth == 0f) return

        canvas.drawRoundRect(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width * 2.toFloat() - paint.strokeWidth / 2,
            height - paint.strokeWidth / 2,
            radius,
            radius,
            paint,
        )
    }
}
