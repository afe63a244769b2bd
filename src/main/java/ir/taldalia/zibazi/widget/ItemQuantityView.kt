/*
 * Draws a horizontal pill-shaped progress bar with an item icon at its right edge and a centred
 * label, all painted on the canvas rather than built from child views. Every public setter calls
 * invalidate, so changing drawable, maximumValue, progress or text redraws the bar. The fill
 * colour and icon can also come from XML attributes read once in init. onDraw clips to the pill,
 * cuts away the part under the icon, paints background, fill and outline in that order, then draws
 * the icon and text unclipped. All steps share one Paint, so each step sets its own colour and
 * style.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ir.taldalia.zibazi.R
import kotlin.math.abs
import kotlin.ranges.coerceAtMost

class ItemQuantityView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var drawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Default fill colour, replaced in init when the progressColor attribute is given.
     */
    private var progressColor: Int = Color.parseColor("#F3A7A7")
        set(value) {
            field = value
            invalidate()
        }

    var maximumValue: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var text: String = "15 %"
        set(value) {
            field = value
            invalidate()
        }

    init {
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = ResourcesCompat.getFont(context, R.font.pelak_fa_bold)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ItemQuantityView)

        progressColor = attributes.getColor(R.styleable.ItemQuantityView_progressColor, progressColor)
        // A resource id of 0 means the attribute is absent, which leaves drawable null and
        // drawableWidth 0.
        drawable = attributes.getResourceId(R.styleable.ItemQuantityView_drawable, 0).takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }

        attributes.recycle()
    }

    // region drawing
    private val clipPath = Path()
    private val clipPath2 = Path()

    /**
     * Scales the icon to the view height while keeping its aspect ratio: a 48 by 32 icon in a view
     * 60 high gives 48 / 32 * 60 = 90. It is 0 when there is no drawable or either intrinsic size
     * is 0.
     */
    private val drawableWidth: Float
        get() = drawable?.let {
            if (it.intrinsicWidth != 0 && it.intrinsicHeight != 0)
                it.intrinsicWidth.toFloat() / it.intrinsicHeight.toFloat() * height.toFloat()
            else 0f
        } ?: 0f

    /**
     * When the width is not fixed but the height is exact, the width becomes twice the height, so
     * an exact height of 40 gives an 80 wide view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
        val heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY

        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(
            if (widthMeasureSpecMode && heightMeasureSpecMode) {
                height * 2
            } else {
                widthMeasureSpec
            },
            if (!heightMeasureSpecMode) {
                MeasureSpec.getSize(heightMeasureSpec)
            } else {
                height
            }
        )
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        // The band runs from 15% to 85% of the height, for example 15 to 85 in a view 100 high.
        // Its right edge is at twice the width, so inside the view only the left end is rounded.
        clipPath.addRoundRect(
            0f,
            height.toFloat() * 0.15f,
            width.toFloat() * 2,
            height.toFloat() * 0.85f,
            height.toFloat(),
            height.toFloat(),
            Path.Direction.CW
        )
        canvas.save()
        canvas.clipPath(clipPath)
        clipPath2.reset()
        // Excludes the strip from the icon's midline to the right edge, so the bar ends under the
        // middle of the icon.
        clipPath2.addRect(width - (drawableWidth / 2f), 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        canvas.clipPath(clipPath2, Region.Op.DIFFERENCE)
        drawBackgroundRectangle(canvas)
        drawProgress(canvas)
        drawBackgroundRectangleStroke(canvas)
        canvas.restore()
        drawItemImage(canvas)
        drawText(canvas)
    }

    private fun drawProgress(canvas: Canvas) {
        paint.color = progressColor
        paint.style = Paint.Style.FILL
        // The ratio is capped at 1, so progress above maximumValue fills the whole bar. The fill
        // grows from the right: progress 30 of 100 in a 200 wide view puts its left edge at 140
        // plus half the stroke.
        val progressValue = (progress.toFloat() / maximumValue.toFloat()).coerceAtMost(1f)
        canvas.drawRect(
            width - (width * progressValue) + (paint.strokeWidth / 2f),
            (height.toFloat() * 0.15f) + (paint.strokeWidth / 2f),
            (width - (drawableWidth / 2f)),
            (height.toFloat() * 0.85f) - (paint.strokeWidth / 2f),
            paint
        )
    }

    private fun drawText(canvas: Canvas) {
        paint.color = Color.BLACK
        paint.style = Paint.Style.FILL
        paint.textSize = context.resources.getDimension(com.intuit.sdp.R.dimen._10sdp)
        val fontMetrics = paint.fontMetrics
        // x centres the text in the space left of the icon. The baseline is moved down by half of
        // ascent plus descent so the glyphs sit centred on the view's middle line.
        canvas.drawText(
            text,
            0,
            text.length,
            ((width - drawableWidth) / 2f) + (paint.strokeWidth / 2f),
            (height / 2f) + (abs(fontMetrics.ascent + fontMetrics.descent) / 2) + (paint.strokeWidth / 2f),
            paint
        )
    }

    private fun drawBackgroundRectangleStroke(canvas: Canvas) {
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        // The stroke is inset by half its width so the outline stays inside the same 15% to 85%
        // band as the fill.
        paint.strokeWidth = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp).toFloat()
        canvas.drawRoundRect(
            (paint.strokeWidth / 2f),
            (height.toFloat() * 0.15f) + (paint.strokeWidth / 2f),
            width.toFloat() * 2f,
            (height.toFloat() * 0.85f) - (paint.strokeWidth / 2f),
            height.toFloat(),
            height.toFloat(),
            paint
        )
    }

    private fun drawBackgroundRectangle(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(
            (paint.strokeWidth / 2f),
            (height.toFloat() * 0.15f) + (paint.strokeWidth / 2f),
            width.toFloat() * 2f,
            (height.toFloat() * 0.85f) - (paint.strokeWidth / 2f),
            height.toFloat(),
            height.toFloat(),
            paint
        )
    }

    /**
     * Called after canvas.restore, so the icon is drawn over the cut-out strip at full height
     * without the pill clip.
     */
    private fun drawItemImage(canvas: Canvas) {
        drawable?.let {
            it.setBounds(
                (width - drawableWidth).toInt(),
                0,
                width,
                height
            )
            it.draw(canvas)
        }
    }
    // endregion
}
