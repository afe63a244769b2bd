/*
 * Draws a rounded, filled rectangle and a thin outline behind an AppCompatTextView's text. onDraw
 * paints the fill, then the outline, then calls super so the text lands on top. The fill color,
 * outline color and corner factor come from attributes; the outline width is fixed at 1sdp.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ir.taldalia.zibazi.R

class RoundBackgroundTextView : AppCompatTextView {
    /**
     * Halved inside cornerRadius and scaled by the height only. The default 0.3 on a 100 px tall
     * view gives 100 * 0.3 / 2 = 15.
     */
    private var cornerRadiusFactor = 0.3F
    private val paint: Paint
    private val strokePaint: Paint
    var color = Color.WHITE
    set(value) {
        field =value
        invalidate()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
                color = Color.WHITE
            }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.STROKE
                strokeWidth = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp).toFloat()
            }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundBackgroundTextView,
            0,
            0,
        ).apply {
            cornerRadiusFactor = getFloat(
                R.styleable.RoundBackgroundTextView_radiusPercentage,
                0.3f,
            )
            // Keeps the paint's current color when the attribute is missing.
            strokePaint.color = getColor(
                R.styleable.RoundBackgroundTextView_strokeColor,
                strokePaint.color,
            )
            color = getColor(
                R.styleable.RoundBackgroundTextView_color,
                color,
            )
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {

        // Copied on every draw, so a change made through the color setter shows at the next
        // redraw.
        paint.color = color
        canvas.drawRoundRect(
            boardBoundsRectF,
            cornerRadius,
            cornerRadius,
            paint,
        )

        canvas.drawRoundRect(
            strokeBoundsRectF,
            cornerRadius,
            cornerRadius,
            strokePaint,
        )

        super.onDraw(canvas)
    }

    /**
     * Both rectangles are inset by half the outline width, so the stroke, which is centered on the
     * edge, stays within the view.
     */
    private val strokeBoundsRectF: RectF
        get() = RectF(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width - (strokePaint.strokeWidth / 2),
            height - (strokePaint.strokeWidth / 2),
        )

    private val boardBoundsRectF
        get() = RectF(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width - (strokePaint.strokeWidth / 2),
            height - (strokePaint.strokeWidth / 2),
        )

    private val cornerRadius: Float
        get() = height * cornerRadiusFactor / 2
}
