/*
 * Draws a panel behind its child views with rounded top corners, a square bottom edge and an
 * outline. dispatchDraw clips to a rounded rectangle twice the view's height, so the lower rounded
 * corners fall outside the view. It fills that area, lets ConstraintLayout draw the children, then
 * strokes the rounded outline on top. Both radii are computed on each draw from the current size,
 * so they follow resizes.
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
import ir.taldalia.zibazi.R
import kotlin.math.min

class RankingContainerConstraintLayout : ConstraintLayout {
    /**
     * Stores half the value given. For example, an attribute of 0.4 is kept as 0.2, so on a 200 by
     * 100 view cornerRadius is 100 * 0.2 = 20.
     */
    var cornerRadiusPercentage: Float = 0.0f
        set(value) {
            field = (value / 2)
            invalidate()
        }
    private val paint = Paint()
    var strokeWidth = 0
        set(value) {
            field = value
            paint.strokeWidth = value.toFloat()
            invalidate()
        }
    var color = 0
    private var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        strokeWidth = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp)
        color = Color.BLUE

        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.RankingContainerConstraintLayout,
        ).apply {
            // The outline is drawn with this paint value, which is 8 px when the attribute is
            // absent.
            paint.strokeWidth =
                    getDimension(R.styleable.RankingContainerConstraintLayout_strokeWidth, 8f)
            color =
                    getColor(R.styleable.RankingContainerConstraintLayout_color, Color.WHITE)
            cornerRadiusPercentage = getFloat(
                R.styleable.RankingContainerConstraintLayout_radiusPercentage,
                0f,
            )
            strokeColor =
                    getColor(R.styleable.RankingContainerConstraintLayout_strokeColor, Color.BLACK)
            recycle()
        }
    }


    private val cornerRadius: Float
        get() = min(width, height) * cornerRadiusPercentage

    /**
     * Shrinks the fill radius to suit the inset outline. With a shorter side of 100, a stroke of 4
     * and a stored percentage of 0.2, it gives (100 - 8) * 0.2 * 0.98 ≈ 18.0.
     */
    private val strokeRadius: Float
        get() = (min(width, height) - (paint.strokeWidth * 2)) * cornerRadiusPercentage * 0.98f


    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val pathBounds = RectF(
            0f,
            0f,
            width.toFloat(),
            height * 2f,
        )

        paint.style = Paint.Style.FILL
        // A disabled view is filled gray whatever color holds.
        paint.color = if (isEnabled) color else Color.GRAY
        path.addRoundRect(
            pathBounds,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )

        canvas.apply {
            // The clip set here stays active for the children and the outline until restore, so
            // neither can draw outside the rounded shape.
            save()
            clipPath(path)
            drawRect(
                0f,
                0f,
                this@RankingContainerConstraintLayout.width.toFloat(),
                this@RankingContainerConstraintLayout.height * 2f,
                paint,
            )
            path.close()
            paint.style = Paint.Style.STROKE
            paint.color = strokeColor
            // Children are drawn after the fill and before the outline, so the outline sits on top
            // of them.
            super.dispatchDraw(this)

            // The rectangle is inset by half the stroke width, so the line lies fully inside the
            // view on the left, top and right. Its bottom edge sits near twice the height and is
            // not visible.
            drawRoundRect(
                paint.strokeWidth / 2,
                paint.strokeWidth / 2,
                this@RankingContainerConstraintLayout.width.toFloat() - (paint.strokeWidth / 2),
                (this@RankingContainerConstraintLayout.height * 2f) - (paint.strokeWidth / 2),
                strokeRadius,
                strokeRadius,
                paint,
            )
            restore()
        }
    }
}
