/*
 * Draws an image clipped to a circle over a filled background circle, then an optional ring on
 * top. All three use one radius derived from the view height and stroke width, so the ring sits on
 * the clip edge. onDraw clips only around super.onDraw and restores the canvas before drawing the
 * ring.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.intuit.sdp.R
import ir.taldalia.zibazi.util.centerX
import ir.taldalia.zibazi.util.centerY

class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs) {

    private val fillPaint: Paint
    private val strokePaint: Paint

    var color: Int = Color.WHITE
        set(value) {
            field = value
            fillPaint.color = field
            invalidate()
        }
    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            strokePaint.color = field
            invalidate()
        }

    var strokeWidth = 0f
        set(value) {
            field = value
            strokePaint.strokeWidth = field
            invalidate()
        }

    /**
     * Half the height less half the stroke keeps the ring inside the view. Height 100 with a 2px
     * stroke gives radius 49, so the ring covers 48 to 50 from the center.
     */
    val radius get() = height * 0.5f - strokePaint.strokeWidth / 2

    val clipRadius get() = height * 0.5f - strokePaint.strokeWidth

    private val clipPath: Path

    init {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
        color = Color.WHITE
        strokeColor = Color.BLACK
        strokeWidth = resources.getDimension(R.dimen._1sdp)
        clipPath = Path()
        val typedArray =
            context.obtainStyledAttributes(attrs, ir.taldalia.zibazi.R.styleable.CircleImageView, defStyle, 0)
        color = typedArray.getColor(ir.taldalia.zibazi.R.styleable.CircleImageView_imageBackgroundColor, Color.WHITE)
        strokeWidth =
            typedArray.getDimension(ir.taldalia.zibazi.R.styleable.CircleImageView_strokeWidth, strokeWidth)
        fillPaint.color = color.takeIf { it != Color.WHITE } ?: Color.WHITE
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        // Saving and restoring to this count limits the circular clip to the image, so the ring
        // drawn afterwards is not cut.
        val saveCount = canvas.save()
        clipCircle(canvas)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
        drawStroke(canvas)
    }

    private fun clipCircle(canvas: Canvas) {
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, fillPaint)
    }

    private fun drawStroke(canvas: Canvas) {
        // Paint draws a zero width as a one-pixel hairline, so the ring is skipped instead.
        if (strokePaint.strokeWidth != 0f) {
            canvas.drawCircle(centerX, centerY, radius, strokePaint)
        }
    }
}
