/*
 * Draws a rounded panel around its child views. Each dispatchDraw clips the canvas to a rounded
 * rectangle the size of the view, fills it with color, lets the children draw inside that clip,
 * then strokes an outline in strokeColor on top. XML supplies color, radius and strokeWidth, and
 * setting any public property redraws the view.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.sdp.R

class RoundConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * One paint serves both the fill and the outline, so dispatchDraw sets its color, style and
     * width again on every frame.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color: Int = Color.parseColor("#C6B8FF")
        set(value) {
            field = value; invalidate()
        }

    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value; invalidate()
        }

    var strokeWidth: Float = context.resources.getDimension(R.dimen._2sdp)
        set(value) {
            field = value; invalidate()
        }

    var radius: Float = context.resources.getDimension(R.dimen._8sdp)
        set(value) {
            field = value; invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, ir.taldalia.zibazi.R.styleable.RoundConstraintLayout).apply {
            color = getColor(ir.taldalia.zibazi.R.styleable.RoundConstraintLayout_color, color)
            // When the radius attribute is absent, radius becomes 0 (square corners) rather than
            // keeping its 8sdp initial value.
            radius = getDimension(ir.taldalia.zibazi.R.styleable.RoundConstraintLayout_radius, 0f)
            strokeWidth =
                getDimension(ir.taldalia.zibazi.R.styleable.RoundConstraintLayout_strokeWidth, strokeWidth)
        }.recycle()
    }


    private val clipPath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        paint.color = color
        paint.style = Paint.Style.FILL
        paint.strokeWidth = strokeWidth
        clipPath.reset()
        clipPath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        // The fill is inset by half the stroke width, the same as the outline. For a 200x100 view
        // with strokeWidth 4 it runs from (2,2) to (198,98).
        canvas.drawRoundRect(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width - paint.strokeWidth / 2,
            height - paint.strokeWidth / 2,
            radius,
            radius,
            paint
        )
        // Children draw after the fill and before the outline, so the outline covers their edges
        // and the clip trims them to the rounded corners.
        super.dispatchDraw(canvas)
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        canvas.drawRoundRect(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width - paint.strokeWidth / 2,
            height - paint.strokeWidth / 2,
            radius,
            radius,
            paint
        )
        canvas.restore()
    }


}
