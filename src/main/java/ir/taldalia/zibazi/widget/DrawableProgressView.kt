/*
 * Draws a progress bar with an optional square icon at one end. Colours, stroke, text size, font,
 * icon, icon side and corner factor are read once from XML; the setters only store a value and
 * redraw. onDraw sets the bar in the middle 60% of the height, leaves room for half the icon,
 * clips a plain fill to the rounded bar, then draws outline, text and icon over it.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import ir.taldalia.zibazi.R

/**
 * Rounded bar filled in proportion to progress / maximum value, with centred text and an icon
 * drawn at its left or right end (drawableGravity).
 */
class DrawableProgressView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val drawable: Drawable?
    private val isDrawableAtRight: Boolean
    private val radiusFactor: Float
    /**
     * Reused on every draw and reset first, so onDraw builds no new Path.
     */
    private val clipPath = Path()

    private var maximumValue = 100
    private var progress = 0
    private var text = ""

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableProgressView)
        paint.color = typedArray.getColor(R.styleable.DrawableProgressView_color, Color.parseColor("#70CD33"))
        strokePaint.color = typedArray.getColor(R.styleable.DrawableProgressView_strokeColor, Color.BLACK)
        strokePaint.strokeWidth = typedArray.getDimension(
            R.styleable.DrawableProgressView_strokeWidth,
            resources.getDimension(com.intuit.sdp.R.dimen._1sdp)
        )
        textPaint.color = typedArray.getColor(R.styleable.DrawableProgressView_textColor, Color.BLACK)
        textPaint.textSize = typedArray.getDimension(
            R.styleable.DrawableProgressView_textSize,
            resources.getDimension(com.intuit.sdp.R.dimen._10sdp)
        )
        textPaint.typeface = ResourcesCompat.getFont(
            context,
            typedArray.getResourceId(R.styleable.DrawableProgressView_fontFamily, R.font.pelak_fa_bold)
        )
        drawable = typedArray.getDrawable(R.styleable.DrawableProgressView_drawable)
        // Gravity flags: right or end put the icon at the right end, anything else at the left.
        val gravity = typedArray.getInt(R.styleable.DrawableProgressView_drawableGravity, Gravity.START)
        // For example END keeps its RIGHT bits under the mask and goes right, while
        // CENTER_HORIZONTAL masks to neither side and goes left.
        isDrawableAtRight = gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT
        radiusFactor = typedArray.getFloat(R.styleable.DrawableProgressView_radiusFactor, 0.5f)
        typedArray.recycle()
    }

    fun setMaximumValue(value: Int) {
        maximumValue = value
        invalidate()
    }

    fun setProgress(value: Int) {
        progress = value
        invalidate()
    }

    fun setText(value: String) {
        text = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The icon is a square of the view's height; the bar runs under its inner half.
        val iconSize = if (drawable != null) height.toFloat() else 0f
        val inset = strokePaint.strokeWidth / 2
        // Example: width 300, height 50, stroke 2 and an icon on the left give a bar from (26, 11)
        // to (299, 39).
        val bar = RectF(
            if (isDrawableAtRight) inset else iconSize / 2 + inset,
            height * 0.2f + inset,
            if (isDrawableAtRight) width - iconSize / 2 - inset else width - inset,
            height * 0.8f - inset
        )
        // With the default factor 0.5 the radius is half the bar height, 14 in the example, so
        // both ends are semicircles.
        val radius = bar.height() * radiusFactor
        // Clamped so progress above the maximum fills the bar and a negative one leaves it empty;
        // 30 of 120 gives 0.25.
        val share = (progress.toFloat() / maximumValue).coerceIn(0f, 1f)

        val save = canvas.save()
        clipPath.reset()
        clipPath.addRoundRect(bar, radius, radius, Path.Direction.CW)
        // Clipping the square-ended fill to the rounded bar rounds its left end, and its right end
        // as it nears full.
        canvas.clipPath(clipPath)
        canvas.drawRect(bar.left, bar.top, bar.left + bar.width() * share, bar.bottom, paint)
        // The clip is removed here so the outline, text and icon are not cut to the bar.
        canvas.restoreToCount(save)
        canvas.drawRoundRect(bar, radius, radius, strokePaint)

        val fontMetrics = textPaint.fontMetrics
        // Ascent is negative, so this moves the baseline down by half the glyph height: ascent -20
        // and descent 5 put it 7.5 below the bar's centre.
        canvas.drawText(text, bar.centerX(), bar.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2, textPaint)

        drawable?.let {
            val left = if (isDrawableAtRight) width - iconSize else 0f
            it.setBounds(left.toInt(), 0, (left + iconSize).toInt(), height)
            it.draw(canvas)
        }
    }
}
