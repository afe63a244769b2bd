/*
 * Rounded card layout that paints its own frame around its children. It draws a rounded background
 * in the configured color (gray when disabled), clips the children to a smaller inset rounded
 * rectangle, and adds a black outer border and four white circles with black rims at the corners.
 * All geometry is recomputed from width and height on every draw. strokePaint is shared state: the
 * border and corner passes set its width to 1% of the height, and the background inset reads
 * whatever width the previous draw left behind.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withClip
import ir.taldalia.zibazi.R

class LotteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
        strokeWidth = 3f
    }

    /**
     * Reports the current width of strokePaint: 3 until the first draw, then 1% of the height from
     * the last draw.
     */
    val strokeWidth: Float
        get() = strokePaint.strokeWidth

    private val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // Both draw passes assign fillPaint.color before each use, so this initial color is
            // never drawn.
            color = if (isEnabled) color else Color.GRAY
            strokeWidth = 3f
        }

    /**
     * Fill color of the card, read from the LotteryView_color attribute with #52BBE5 as the
     * default. Setting it redraws the view.
     */
    private var color: Int = "#52BBE5".toColorInt()
        set(value) {
            field = value
            invalidate()
        }

    init {
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.LotteryView,
            0,
            0,
        )

        color = styledAttrs.getColor(
            R.styleable.LotteryView_color,
            color,
        )

        styledAttrs.recycle()
    }

    /**
     * An specific path to constrain the child drawings in the canvas.
     */
    val clipPath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        drawOuterBackground(canvas)

        // The reset is needed because addRoundRect appends; without it, each frame would add
        // another contour to the reused path.
        val clipPath = clipPath.apply {
            reset()
            addRoundRect(
                /* rect = */ clipRectF,
                /* rx = */ clipRadius,
                /* ry = */ clipRadius,
                /* dir = */ Path.Direction.CW
            )
        }

        // Only the children are clipped. The background, border and corner circles are drawn
        // outside withClip, so they reach the view edges.
        canvas.withClip(clipPath) {
            super.dispatchDraw(canvas)
        }

        // The border and circles are drawn after the children, so they sit on top of any child
        // content near the edges.
        drawOuterStroke(canvas)
        drawCornerCircles(canvas)
    }

    /**
     * For a 200 px tall view the corner radius is 15 px.
     */
    private val clipRadius
        get() = height * .075f
    private val clipRectF: RectF
        get() {
            // Inset on every side by the stroke width plus 3% of the height. Example: height 200,
            // width 600 and stroke 2 give RectF(8, 8, 592, 192).
            val left = (strokeWidth + (height * .03f))
            val top = (strokeWidth + (height * .03f))
            val right = width - strokeWidth - (height * .03f)
            val bottom = height - strokeWidth - (height * .03f)
            return RectF(left, top, right, bottom)
        }

    private fun drawCornerCircles(canvas: Canvas?) {
        strokePaint.strokeWidth = height * .01f

        // The diameter is 15% of the height, and each center sits one radius from two edges, so
        // each circle touches its two sides.
        val circleRadius = (height * .15f) / 2

        // Add small border around circle
        canvas?.drawCircle(
            /* cx = */ circleRadius,
            /* cy = */ circleRadius,
            /* radius = */ circleRadius - (strokeWidth / 2),
            /* paint = */ strokePaint
        )
        canvas?.drawCircle(
            /* cx = */ circleRadius,
            /* cy = */ height - circleRadius,
            /* radius = */ circleRadius - (strokeWidth / 2),
            /* paint = */ strokePaint
        )
        canvas?.drawCircle(
            /* cx = */ width - circleRadius,
            /* cy = */ circleRadius,
            /* radius = */ circleRadius - (strokeWidth / 2),
            /* paint = */ strokePaint
        )

        canvas?.drawCircle(
            /* cx = */ width - circleRadius,
            /* cy = */ height - circleRadius,
            /* radius = */ circleRadius - (strokeWidth / 2),
            /* paint = */ strokePaint
        )

        // The fill radius is one full stroke smaller than the rim radius, so the white disc ends
        // where the stroke's inner edge begins. At height 200: radius 15, stroke 2, rim circle 14
        // covering 13 to 15, disc 13.
        fillPaint.color = Color.WHITE
        canvas?.drawCircle(
            /* cx = */ circleRadius,
            /* cy = */ circleRadius,
            /* radius = */ circleRadius - strokeWidth,
            /* paint = */ fillPaint
        )
        canvas?.drawCircle(
            /* cx = */ circleRadius,
            /* cy = */ height - circleRadius,
            /* radius = */ circleRadius - strokeWidth,
            /* paint = */ fillPaint
        )
        canvas?.drawCircle(
            /* cx = */ width - circleRadius,
            /* cy = */ circleRadius,
            /* radius = */ circleRadius - strokeWidth,
            /* paint = */ fillPaint
        )

        canvas?.drawCircle(
            /* cx = */ width - circleRadius,
            /* cy = */ height - circleRadius,
            /* radius = */ circleRadius - strokeWidth,
            /* paint = */ fillPaint
        )
    }

    private fun drawOuterBackground(canvas: Canvas) {
        // The color is reassigned on every draw because drawCornerCircles leaves fillPaint white.
        fillPaint.color = if (isEnabled) color else Color.GRAY
        canvas.drawRoundRect(
            /* rect = */ outerBackgroundRect,
            /* rx = */ clipRadius,
            /* ry = */ clipRadius,
            /* paint = */ fillPaint
        )
    }

    /**
     * Inset by half the stroke width, matching the border rectangle, so the fill reaches the
     * stroke's center line.
     */
    private val outerBackgroundRect
        get() = RectF(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width - strokePaint.strokeWidth / 2,
            height - strokePaint.strokeWidth / 2
        )

    private fun drawOuterStroke(canvas: Canvas?) {
        // The half-width inset keeps the whole stroke inside the view bounds.
        strokePaint.strokeWidth = height * .01f

        canvas?.drawRoundRect(
            /* left = */ strokePaint.strokeWidth / 2,
            /* top = */ strokePaint.strokeWidth / 2,
            /* right = */ width - strokePaint.strokeWidth / 2,
            /* bottom = */ height - strokePaint.strokeWidth / 2,
            /* rx = */ height * .075f,
            /* ry = */ height * .075f,
            /* paint = */ strokePaint
        )
    }
}
