/*
 * Draws a rounded, semi-transparent background behind its children, optionally filled with a
 * horizontal gradient, and an outline above them. Setters store the value and invalidate, and
 * dispatchDraw reads every property afresh on each draw. It clips the canvas to a rounded
 * rectangle covering the whole view and fills an inset rounded rectangle. It then lets
 * ConstraintLayout draw the children and strokes the same rectangle with a separate stroke paint.
 * The class is open so subclasses inherit this drawing.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.util.centerY
import kotlin.math.min

open class RoundBackgroundConstraintLayout : ConstraintLayout {
    /**
     * Keeps half the given value. An attribute of 1.0 becomes 0.5, which makes cornerRadius half
     * the shorter side and rounds that side fully.
     */
    var cornerRadiusPercentage: Float = 0.0f
        set(value) {
            field = (value / 2)
            invalidate()
        }
    var gradientStartColor: Int? = null
        set(value) {
            // Stores null or any nonzero color but ignores 0, so the getColor default of 0 leaves
            // the gradient unset when the attribute is missing. invalidate runs either way.
            if (value?.equals(0) != true) field = value
            invalidate()
        }
    var gradientEndColor: Int? = null
        set(value) {
            if (value?.equals(0) != true) field = value
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint: Paint
    var transparency: Float = 0.0f
        set(value) {
            field = value
            invalidate()
        }

    var strokeColor = Color.BLACK
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }

    var strokeWidth = 0f
        set(value) {
            field = value
            strokePaint.strokeWidth = value
            invalidate()
        }
    var color = 0
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Created before the property assignments below, because the strokeColor and strokeWidth
        // setters write to this paint.
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.STROKE
                color = Color.BLACK
            }
        this.transparency = 0.5f
        this.strokeColor = Color.BLACK
        strokeWidth = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp).toFloat()
        color = Color.BLUE

        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.RoundBackgroundConstraintLayout,
            0,
            0,
        ).apply {
            strokeWidth =
                    getDimension(R.styleable.RoundBackgroundConstraintLayout_strokeWidth, 8f)
            color = getColor(R.styleable.RoundBackgroundConstraintLayout_color, Color.WHITE)
            cornerRadiusPercentage = getFloat(
                R.styleable.RoundBackgroundConstraintLayout_radiusPercentage,
                0f,
            )
            strokeColor =
                    getColor(R.styleable.RoundBackgroundConstraintLayout_strokeColor, Color.BLACK)
            transparency = getFloat(
                R.styleable.RoundBackgroundConstraintLayout_transparency,
                0.5f,
            )
            gradientStartColor = getColor(
                R.styleable.RoundBackgroundConstraintLayout_gradiantStartColor,
                0,
            )
            gradientEndColor = getColor(
                R.styleable.RoundBackgroundConstraintLayout_gradiantEndColor,
                0,
            )
            recycle()
        }
        // One path is reused and reset on every draw rather than allocated per frame.
        clipPath = Path()
    }

    private val cornerRadius: Float
        get() = min(width, height) * cornerRadiusPercentage

    /**
     * Insets by half of paint.strokeWidth, which dispatchDraw sets from strokeWidth first. With an
     * 8 px stroke the rectangle runs from 4 to width - 4, so the centered outline stays inside the
     * view.
     */
    private val boundsRect: RectF
        get() = RectF(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width - (paint.strokeWidth / 2),
            height - (paint.strokeWidth / 2),
        )

    private val clipBoundsRect: RectF
        get() = RectF(
            0F,
            0F,
            this.width.toFloat(), this.height.toFloat()
        )
    private val clipPath: Path

    override fun dispatchDraw(canvas: Canvas) {
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL
        val color = if (isEnabled) color else Color.GRAY
        // Replaces the color's own alpha with transparency scaled to 0..255; for example, 0.5
        // gives 127.
        paint.color = ColorUtils.setAlphaComponent(color, (255 * transparency).toInt())
        clipPath.reset()
        clipPath.addRoundRect(this.clipBoundsRect, cornerRadius, cornerRadius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            // The gradient runs along x across the canvas width at a single y, so it varies only
            // horizontally. It applies only when both end colors are set; otherwise the shader is
            // cleared and the flat color is used.
            if (gradientStartColor != null && gradientEndColor != null) {
                paint.setShader(
                        LinearGradient(
                                0F,
                                centerY,
                                canvas.width.toFloat(),
                                centerY,
                                gradientStartColor!!,
                                gradientEndColor!!,
                                Shader.TileMode.MIRROR
                        )
                )
            } else {
                paint.setShader(null)
            }
            canvas.drawRoundRect(
                boundsRect,
                cornerRadius,
                cornerRadius,
                paint,
            )
            super.dispatchDraw(canvas)
            // An outline of zero width is skipped.
            if (strokePaint.strokeWidth > 0) {
                canvas.drawRoundRect(
                    boundsRect,
                    cornerRadius,
                    cornerRadius,
                    strokePaint,
                )
            }
        } finally {
            // Runs even if drawing throws, so the clip does not carry over to later drawing on
            // this canvas.
            canvas.restoreToCount(save)
        }
    }
}
