/*
 * Draws a podium block in three layers. First comes a trapezium cap in the solid start color, as
 * tall as a tenth of the width. Below it, a rectangle runs to the bottom, filled with a vertical
 * gradient from the start color at the bottom to the end color where the cap meets it. Last comes
 * an optional translucent oval on the cap as a shadow. XML attributes read in init override the
 * color and inset defaults, and each property setter invalidates the view so changes redraw.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.util.centerX

class PlatformView(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
    }


    var gradientStartColor: Int =
        ContextCompat.getColor(context, R.color.first_rank_gradient_start)
        set(value) {
            field = value
            invalidate()
        }

    var gradientEndColor: Int =
        ContextCompat.getColor(context, R.color.first_rank_gradient_end)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Fraction of the width by which the cap's top edge is pulled in from the right; topLeft does
     * the same from the left.
     */
    var topRight: Float = 0.2f
        set(value) {
            field = value
            invalidate()
        }

    var topLeft: Float = 0.2f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Assigning through the setters means missing attributes keep the defaults above. The typed
     * array is recycled once it has been read.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.PlatformView, 0, 0
        )
        gradientStartColor = typedArray.getColor(
            R.styleable.PlatformView_gradiantStartColor,
            gradientStartColor
        )
        gradientEndColor = typedArray.getColor(
            R.styleable.PlatformView_gradiantEndColor,
            gradientEndColor
        )
        topRight = typedArray.getFloat(
            R.styleable.PlatformView_topRight,
            topRight
        )
        topLeft = typedArray.getFloat(
            R.styleable.PlatformView_topLeft,
            topLeft
        )
        typedArray.recycle()

    }

    var hasShadow: Boolean = true
        set(value) {
            field = value
            invalidate()
        }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        paint.color = gradientStartColor

        // The cap is drawn in the plain start color, before the shader is set.
        canvas.drawPath(trapeziumPath(), paint)

        // Create a linear gradient
        val gradient = LinearGradient(
            centerX,
            height.toFloat(),
            centerX,
            width * 0.1f,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )

        // The gradient runs from the bottom edge up to the point where the cap ends; MIRROR only
        // matters outside that span, which the rectangle never reaches.
        paint.shader = gradient

        canvas.drawRect(
            0f,
            width * 0.1f,
            width.toFloat(),
            height.toFloat(),
            paint
        )

        // Clearing the shader lets the shadow oval, and the next frame's cap, use the plain color
        // instead of the gradient.
        paint.shader = null

        if (!hasShadow) {
            return
        }

        paint.color = Color.parseColor("#33000000")
        // The translucent black oval covers the middle 40% of the width and the cap's full height.
        canvas.drawOval(
            width * 0.3f,
            0f,
            width * 0.7f,
            width * 0.1f,
            paint
        )
    }


    /**
     * Example: at width 200 with both insets at 0.2, the top edge runs from x 40 to 160 at y 0,
     * and the bottom edge spans 0 to 200 at y 20.
     */
    private fun trapeziumPath(): Path {
        val trapeziumPath = Path()

        trapeziumPath.moveTo(width * topLeft, 0f)
        trapeziumPath.lineTo(width - width * topRight, 0f)

        trapeziumPath.lineTo(
            width.toFloat(),
            width * 0.1f
        )
        trapeziumPath.lineTo(0f, width * 0.1f)
        trapeziumPath.close()

        return trapeziumPath
    }
}
