/*
 * A plain View that draws a circular button sized by its shorter side. onDraw draws, in this
 * order, a filled circle, centered text clipped to that circle, an optional icon and a ring
 * outline. All four steps share one Paint, so each sets the color, style or stroke width it needs
 * before drawing. Properties come from styled attributes, and their setters request a redraw.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import ir.taldalia.zibazi.R
import kotlin.math.min

class RoundButton : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }
    private val clipCirclePath = Path()

    var icon: Drawable? = null
        set(value) {
            // invalidate only schedules a later draw, so assigning the field after it still shows
            // the new value.
            invalidate()
            field = value
        }
    var text = ""
        set(value) {
            invalidate()
            field = value
        }
    /**
     * This is 12 scaled by screen density. The paint takes this size only once the setter runs,
     * which the constructor triggers when it reads the attribute.
     */
    var textSize = 12f * resources.displayMetrics.density
        set(value) {
            field = value
            paint.textSize = field
            invalidate()
        }
    var textColor = Color.BLACK
        set(value) {
            invalidate()
            field = value
        }
    var color = Color.parseColor("#FFFFFF")
        set(value) {
            invalidate()
            field = value
        }
    var fontFamily = R.font.pelak_fa_bold
        set(value) {
            field = value
            paint.typeface = ResourcesCompat.getFont(context, value)
            invalidate()
        }

    private val textBoundRect = Rect()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        context.obtainStyledAttributes(attributeSet, R.styleable.RoundButton).apply {
            icon = getDrawable(R.styleable.RoundButton_icon)
            text = getString(R.styleable.RoundButton_text) ?: ""
            textSize = getDimension(R.styleable.RoundButton_textSize, textSize)
            textColor = getColor(R.styleable.RoundButton_textColor, textColor)
            color = getColor(R.styleable.RoundButton_color, color)
            fontFamily = getResourceId(R.styleable.RoundButton_typeface, R.font.pelak_fa_bold)
            // Enabled unless the attribute says otherwise; drawStroke picks the ring color from
            // this.
            isEnabled = getBoolean(R.styleable.RoundButton_enabled, true)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = color
        paint.style = Paint.Style.FILL

        /// the background circle
        drawMainCircle(canvas)

        paint.color = textColor
        drawText(canvas)

        drawIcon(canvas)

        paint.style = Paint.Style.STROKE

        drawStroke(canvas)

    }

    private fun drawText(canvas: Canvas) {
        val radius = min(width, height) / 2f
        val centerX = width / 2f
        val centerY = height / 2f

        canvas.save()
        clipCirclePath.reset()
        clipCirclePath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        // Clipping to the circle cuts off any text that runs past the button's edge.
        canvas.clipPath(clipCirclePath)

        paint.getTextBounds(text, 0, text.length, textBoundRect)
        val height = textBoundRect.height()
        // Paint.Align.CENTER centers the text horizontally, and the baseline sits half the text
        // bounds below the center. For example, bounds 20 px tall in a 100 px view put the
        // baseline at 60.
        canvas.drawText(
            text,
            centerX,
            centerY + height / 2.0f,
            paint
        )
        canvas.restore()
    }

    private fun drawStroke(canvas: Canvas) {
        // The ring is 5% of the shorter side. For example, 100 px gives 5 px, drawn at radius 50 -
        // 2.5 = 47.5 so it fits inside the fill circle.
        val maxStrokeWidth = min(width, height) * 0.05f
        paint.color = if (isEnabled) Color.parseColor("#3F001D") else Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = maxStrokeWidth

        val radius = min(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius - paint.strokeWidth / 2, paint)
    }

    private fun drawMainCircle(canvas: Canvas?) {
        val centerX = width / 2f
        val centerY = height / 2f
        val radius = min(width, height) / 2f

        canvas?.drawCircle(
            centerX,
            centerY,
            radius,
            paint,
        )
    }

    private fun drawIcon(canvas: Canvas) {
        if (icon == null) return

        val centerX = width / 2
        val centerY = height / 2
        // Used as a half-extent from the center, so the icon box is as wide as the shorter side.
        // For example, a 100 by 100 view gives bounds from 0 to 100 on both axes.
        val trimmedWidth = (min(width, height) * 0.5f).toInt()

        val le = centerX - trimmedWidth
        val ri = centerX + trimmedWidth
        val to = centerY - trimmedWidth
        val bo = centerY + trimmedWidth

        icon?.setBounds(le, to, ri, bo)
        icon?.draw(canvas)
    }
}
