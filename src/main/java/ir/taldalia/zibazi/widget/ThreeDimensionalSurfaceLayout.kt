/*
 * Paints a raised platform behind its child views. A rounded base fills the whole view, and a
 * rounded top face ends short of the bottom, so a band of the base shows as a side surface.
 * Colors, corner fraction, stroke width and band fraction are read once in init. dispatchDraw
 * paints the platform first and the children over it.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.sdp.R

class ThreeDimensionalSurfaceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#4F3F00")
    }

    private var topColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    private var bottomColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }
    var strokeWidth: Float = context.resources.getDimension(R.dimen._1sdp)
        set(value) {
            field = value
            strokePaint.strokeWidth = value
            invalidate()
        }
    /**
     * Both fractions scale with the view's height, not its width.
     */
    private var cornerRadiusPercentage: Float = 0.10f
    private var platformHeightPercent: Float = 0.10f

    init {
        // With a transparent background, only the platform painted in dispatchDraw shows behind
        // the children.
        background = ColorDrawable(Color.TRANSPARENT)

        context.obtainStyledAttributes(attrs, ir.taldalia.zibazi.R.styleable.ThreeDimensionalSurfaceLayout).apply {
            topColor = getColor(ir.taldalia.zibazi.R.styleable.ThreeDimensionalSurfaceLayout_topColor, Color.WHITE)
            bottomColor = getColor(ir.taldalia.zibazi.R.styleable.ThreeDimensionalSurfaceLayout_bottomColor, Color.GRAY)
            cornerRadiusPercentage = getFloat(ir.taldalia.zibazi.R.styleable.ThreeDimensionalSurfaceLayout_radiusPercentage, cornerRadiusPercentage)
            // Read as a plain float in pixels and given only to strokePaint. The strokeWidth
            // property keeps its 1sdp value, and later assignments to it also set strokePaint.
            strokePaint.strokeWidth = getFloat(ir.taldalia.zibazi.R.styleable.ThreeDimensionalSurfaceLayout_strokeWidth, strokeWidth)
            platformHeightPercent = getFloat(
                ir.taldalia.zibazi.R.styleable.ThreeDimensionalSurfaceLayout_platformHeightPercent,
                platformHeightPercent
            )
            recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing the platform before super.dispatchDraw keeps the children on top of it.
        drawPlatform(canvas)
        super.dispatchDraw(canvas)
    }

    /**
     * Example with height 100, cornerRadiusPercentage 0.10 and platformHeightPercent 0.10. The
     * base spans the full height with corner radius 14, from the 1.4 factor. The top face has
     * radius 10 and ends at y=90, leaving a 10-pixel band of bottomColor below it.
     */
    private fun drawPlatform(canvas: Canvas) {
        backgroundPaint.color = bottomColor
        foregroundPaint.color = topColor


        // Draw side surface
        canvas.drawRoundRect(
            0f, 0f,
            width.toFloat(),
            height.toFloat(),
            height * cornerRadiusPercentage * 1.4f,
            height * cornerRadiusPercentage * 1.4f,
            backgroundPaint
        )
        // strokePaint is shared by both outlines, so its color is set just before each stroke
        // pass, and the base outline gets a different color from the top one.
        strokePaint.color = Color.parseColor("#302806")
        canvas.drawRoundRect(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width.toFloat() - strokePaint.strokeWidth / 2,
            height.toFloat() - strokePaint.strokeWidth / 2,
            height * cornerRadiusPercentage * 1.4f,
            height * cornerRadiusPercentage * 1.4f,
            strokePaint
        )


        // Draw top surface
        canvas.drawRoundRect(
            0f, 0f,
            width.toFloat(),
            height - height * platformHeightPercent,
            height * cornerRadiusPercentage,
            height * cornerRadiusPercentage,
            foregroundPaint
        )
        strokePaint.color = Color.parseColor("#4F3F00")
        // This outline is inset by half the stroke width on the top, left and right sides. Its
        // bottom edge lies exactly on the top face's lower edge.
        canvas.drawRoundRect(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width.toFloat() - strokePaint.strokeWidth / 2,
            height.toFloat() - height * platformHeightPercent,
            height * cornerRadiusPercentage,
            height * cornerRadiusPercentage,
            strokePaint
        )
    }

    var drawable: Drawable? = null
}
