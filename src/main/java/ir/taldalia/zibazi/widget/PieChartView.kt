/*
 * Draws an animated ring chart in which each nonzero value gets a slice whose angle is its share
 * of the sum. Slice colors come from the pie_chart_colors array by the value's index, and a
 * circular clip cuts out the centre. updateDataSet replaces the values and runs a 750 ms animation
 * that moves factor from 0 to 1, which scales every slice's angle, and each step invalidates the
 * view. On each draw the inner ring is drawn first. Then, for each slice, the fill and a thick
 * black edge are drawn inside the clip, followed by unclipped thin edges and an outer circle in
 * the card background color.
 */
package ir.taldalia.zibazi.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.intuit.sdp.R
import ir.taldalia.zibazi.util.clipOutPathCompat
import ir.taldalia.zibazi.util.centerX
import ir.taldalia.zibazi.util.centerY

class PieChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Sample values shown until updateDataSet is called; their positions pick the slice colors.
     */
    private var dataSet: MutableList<Int> = mutableListOf(12, 25, 18, 12, 35)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen._1sdp)
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * width and height are 0 while the view is constructed, so this rect and strokeBoundsRect are
     * refilled with the real size on each draw.
     */
    private val boundsRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

    private val strokeBoundsRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

    private val clipPath = Path()

    /**
     * Animation progress that scales each slice's sweep. It starts at 1, so a draw before any
     * update shows full slices.
     */
    private var factor = 1f

    /**
     * Copies newSet into dataSet, so later changes to the caller's list do not reach the chart,
     * then replays the grow animation.
     */
    fun updateDataSet(newSet: List<Int>) {
        dataSet.clear()
        dataSet.addAll(newSet)
        initAnimation()
    }

    private fun getBoundsRect(): RectF {
        boundsRect.left = 0f
        boundsRect.top = 0f
        boundsRect.right = width.toFloat() - 0f
        boundsRect.bottom = height.toFloat() - 0f
        return boundsRect
    }

    /**
     * Insets by half of strokePaint's width at call time, so the stroke drawn along this rect
     * stays inside the view. drawSliceStrokes sets 3× before calling, which gives an inset of
     * 1.5×.
     */
    private fun getStrokeBoundsRect(): RectF {
        strokeBoundsRect.left = strokePaint.strokeWidth / 2f
        strokeBoundsRect.top = strokePaint.strokeWidth / 2f
        strokeBoundsRect.right = width.toFloat() - strokePaint.strokeWidth / 2f
        strokeBoundsRect.bottom = height.toFloat() - strokePaint.strokeWidth / 2f
        return strokeBoundsRect
    }

    private fun getStrokeWidth(): Float = resources.getDimension(R.dimen._1sdp)

    override fun onDraw(canvas: Canvas) {
        resetClipPath()
        drawContent(canvas)
    }

    /**
     * The hole's radius is 0.3 × height plus half a stroke, which matches the outer edge of the
     * ring from drawInnerStroke, so slices stop where that ring ends.
     */
    private fun resetClipPath() {
        clipPath.reset()
        clipPath.addCircle(
            centerX,
            centerY,
            height * 0.3f + getStrokeWidth() / 2f,
            Path.Direction.CW
        )
    }

    private fun drawContent(canvas: Canvas) {
        val sumOfInt = dataSet.sum()

        drawInnerStroke(canvas)

        var startAngle = 0f
        dataSet.forEachIndexed { index, i ->
            if (i != 0) {
                // With the sample data, whose sum is 102, the value 25 sweeps 25 × 360 / 102 ≈
                // 88.2°, or ≈ 44.1° at factor 0.5. Zero entries are skipped, so an all-zero set
                // draws only the rings and never divides by zero.
                val sweepAngle = i.toFloat() * 360 / sumOfInt * factor
                val clipSavePoint = canvas.save()
                try {
                    canvas.clipOutPathCompat(clipPath)
                    // The index counts skipped zeros too, so each color stays tied to its
                    // position; the array needs at least as many entries as dataSet.
                    val colorHex = resources.getStringArray(ir.taldalia.zibazi.R.array.pie_chart_colors)[index]
                    drawSlice(canvas, startAngle, sweepAngle, Color.parseColor(colorHex))
                    drawSliceStrokes(canvas, startAngle, sweepAngle)
                } finally {
                    // Restoring in finally keeps the clip from leaking into the next slice or into
                    // the unclipped strokes below.
                    canvas.restoreToCount(clipSavePoint)
                }
                // Drawn after the restore, so these thin edges also cross the hole.
                drawSliceStrokes2(canvas, startAngle, sweepAngle)
                startAngle += sweepAngle
            }
        }
    }

    private fun drawSlice(canvas: Canvas, startAngle: Float, sweepAngle: Float, i: Int) {
        paint.color = i
        canvas.drawArc(getBoundsRect(), startAngle, sweepAngle, true, paint)
    }

    private fun drawInnerStroke(canvas: Canvas) {
        strokePaint.color = Color.BLACK
        strokePaint.strokeWidth = getStrokeWidth()
        canvas.drawCircle(
            centerX,
            centerY,
            height * 0.3f,
            strokePaint
        )
    }

    private fun drawSliceStrokes(canvas: Canvas, startAngle: Float, sweepAngle: Float) {
        strokePaint.strokeWidth = getStrokeWidth() * 3
        strokePaint.color = Color.BLACK
        canvas.drawArc(getStrokeBoundsRect(), startAngle, sweepAngle, true, strokePaint)
    }

    private fun drawSliceStrokes2(canvas: Canvas, startAngle: Float, sweepAngle: Float) {
        strokePaint.strokeWidth = getStrokeWidth()
        strokePaint.color = ContextCompat.getColor(
            context,
            ir.taldalia.zibazi.R.color.stat_screen_card_background
        )
        canvas.drawArc(getStrokeBoundsRect(), startAngle, sweepAngle, true, strokePaint)
        // A 4× stroke at radius 0.5 × height, painted in the background color, covers the outer
        // rim of the slices. It is repeated for each slice.
        strokePaint.strokeWidth = getStrokeWidth() * 4
        canvas.drawCircle(
            centerX,
            centerY,
            height * 0.5f,
            strokePaint
        )
    }

    private fun setFactor(value: Float) {
        this.factor = value
        invalidate()
    }

    /**
     * Each call starts a fresh animator from 0, so slices regrow from nothing on every update.
     */
    private fun initAnimation() {
        val animation = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            duration = 750
            addUpdateListener {
                setFactor(it.animatedValue as Float)
            }
        }
        animation.start()
    }
}
