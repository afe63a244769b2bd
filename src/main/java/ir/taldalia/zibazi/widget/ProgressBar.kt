/*
 * Draws a rounded progress bar whose fill grows either up from the bottom or leftward from the
 * right edge, with a centered text label on top. XML attributes set orientation, corner radius
 * ratio and colors once in the constructor. The public setters update the matching Paint and call
 * invalidate. onDraw clips the canvas to a rounded rectangle covering the view, then draws base,
 * fill, strokes and text in that order. Every rectangle is recomputed from the current size and
 * progress on each draw.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.intuit.sdp.R

class ProgressBar : View {

    private enum class Orientation(val value: Int) {
        VERTICAL(0), HORIZONTAL(1);

        companion object {
            fun fromValue(value: Int): Orientation {
                // Any attribute value other than 0 or 1 falls back to VERTICAL.
                return entries.firstOrNull { it.value == value } ?: VERTICAL
            }
        }
    }

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#70CD33")
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen._1sdp)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = resources.getDimension(R.dimen._8sdp)
        typeface = ResourcesCompat.getFont(context, ir.taldalia.zibazi.R.font.pelak_fa_bold)
    }

    /**
     * Setting progress or maxValue rebuilds text from both values. A label set directly through
     * text is therefore replaced on the next change of either.
     */
    var progress: Int = 0
        set(value) {
            field = value
            text = "$progress از $maxValue"
            invalidate()
        }

    var maxValue: Int = 100
        set(value) {
            field = value
            text = "$progress از $maxValue"
            invalidate()
        }

    var text: String = "$progress از $maxValue"
        set(value) {
            field = value
            invalidate()
        }

    var color: Int = Color.WHITE
        set(value) {
            field = value
            basePaint.color = value
            invalidate()
        }

    var progressColor: Int = Color.parseColor("#70CD33")
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    private var orientation: Orientation = Orientation.VERTICAL

    /**
     * Fraction of the shorter side used as the corner radius. For example, a 200 by 40 view at the
     * default 0.2 gets 8 px corners.
     */
    private var radiusPercentage = 0.2f
        set(value) {
            field = value
            invalidate()
        }

    private var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    ) {
        // Missing attributes keep the field defaults, because each current value is passed as the
        // fallback.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            ir.taldalia.zibazi.R.styleable.ProgressBar,
            0,
            0
        )
        val orientationAttr = typedArray.getInt(
            ir.taldalia.zibazi.R.styleable.ProgressBar_orientation,
            Orientation.VERTICAL.value
        )
        orientation = Orientation.fromValue(orientationAttr)
        radiusPercentage = typedArray.getFloat(
            ir.taldalia.zibazi.R.styleable.ProgressBar_radiusPercentage,
            radiusPercentage
        )
        strokeColor = typedArray.getColor(ir.taldalia.zibazi.R.styleable.ProgressBar_strokeColor, strokeColor)
        color = typedArray.getColor(ir.taldalia.zibazi.R.styleable.ProgressBar_color, color)
        progressColor = typedArray.getColor(ir.taldalia.zibazi.R.styleable.ProgressBar_progressColor, progressColor)
        typedArray.recycle()
    }

    private val clipPath = Path()
    private val cornerRadius: Float
        get() = minOf(width, height) * radiusPercentage

    /**
     * Inset by half the stroke width, so the stroke, which is centered on the edge, stays inside
     * the view instead of being cut at the bounds.
     */
    private val baseBoundRectF: RectF
        get() = RectF(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width.toFloat() - strokePaint.strokeWidth / 2,
            height.toFloat() - strokePaint.strokeWidth / 2,
        )

    /**
     * Only the top edge (vertical) or the left edge (horizontal) moves with progress. The right
     * and bottom edges stay at the inset base edge, so the fill grows from the bottom or the
     * right.
     */
    private val progressBoundsRectF: RectF
        get() {
            val height = calculateHeight()
            val left = calculateLeft()
            return RectF(
                left, height, width.toFloat() - strokePaint.strokeWidth / 2,
                this.height.toFloat() - strokePaint.strokeWidth / 2
            )
        }

    private fun calculateLeft(): Float {
        val percentage = (progress.toFloat() / maxValue.toFloat())
        val left = if (orientation == Orientation.VERTICAL) {
            strokePaint.strokeWidth / 2
        } else {
            // Horizontal fill starts at the right edge. For example, width 200 with progress 25 of
            // 100 gives left 150.
            width - (width * percentage)
        }
        return left
    }

    /**
     * Returns the top edge of the fill, not a height. In vertical mode, height 100 with progress
     * 30 of 100 gives top 70.
     */
    private fun calculateHeight(): Float {
        val percentage = (progress.toFloat() / maxValue.toFloat())
        val height = if (orientation == Orientation.VERTICAL) {
            height - (height * percentage)
        } else {
            strokePaint.strokeWidth / 2
        }
        return height
    }

    private val clipBoundsRectF: RectF
        get() = RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )

    /**
     * Clipping to the rounded outline keeps the fill inside the bar's curved corners.
     */
    override fun onDraw(canvas: Canvas) {
        resetClipPath()
        val restorePoint = canvas.save()
        canvas.clipPath(clipPath)
        try {
            drawBase(canvas)
            // At zero or negative progress the fill and its stroke are skipped, leaving only the
            // base, outline and text.
            if (this.progress > 0) {
                drawProgress(canvas)
                drawProgressStroke(canvas)
            }
            drawBaseStroke(canvas)
            drawText(canvas)
        } finally {
            canvas.restoreToCount(restorePoint)
        }
    }

    private fun resetClipPath() {
        clipPath.reset()
        clipPath.addRoundRect(
            clipBoundsRectF,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    private fun drawBase(canvas: Canvas) {
        canvas.drawRoundRect(
            baseBoundRectF,
            cornerRadius,
            cornerRadius,
            basePaint
        )
    }

    private fun drawBaseStroke(canvas: Canvas) {
        canvas.drawRoundRect(
            baseBoundRectF,
            cornerRadius,
            cornerRadius,
            strokePaint
        )
    }

    private fun drawProgress(canvas: Canvas) {
        canvas.drawRoundRect(
            progressBoundsRectF,
            cornerRadius,
            cornerRadius,
            progressPaint
        )

    }

    private fun drawProgressStroke(canvas: Canvas) {
        canvas.drawRoundRect(
            progressBoundsRectF,
            cornerRadius,
            cornerRadius,
            strokePaint
        )
    }

    private fun drawText(canvas: Canvas) {
        val textWidth = textPaint.measureText(text)
        val textMetrics = textPaint.fontMetrics
        val x = (width - textWidth) / 2
        // ascent is negative, so subtracting the ascent-descent midpoint centers the glyphs
        // vertically. For example, with ascent -20, descent 6 and height 40, y is 20 + 7 = 27.
        // height / 2 is integer division, so odd heights round down before the offset is added.
        val y = (height / 2) - (textMetrics.ascent + textMetrics.descent) / 2
        canvas.drawText(text, x, y, textPaint)
    }
}
