/*
 * Draws a button as two stacked rounded rectangles, so it looks raised. A lower layer in
 * bottomColor is shifted down by a tenth of the view height, and a face in topColor sits above it.
 * When the button is pressed or locked, the face moves down into the lower layer's place and a
 * translucent layer covers it; when it is disabled, fixed colors replace both layers. onDraw picks
 * one of three draw methods from isEnabled, isPressed and isLocked. Each draw method first sets
 * the shared paints, then scales the optional drawable into the face and passes the label to
 * drawWrappedText.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.withClip
import com.intuit.sdp.R

/**
 * Style attributes are read once in init. Later changes go through the public properties, whose
 * setters invalidate so the next onDraw uses them.
 */
class Button @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    /**
     * Fill for the lower, shifted layer. drawView and drawDisableState reassign its color and
     * width on every draw.
     */
    private val backgroundPaint: Paint
    /**
     * Fill for the face. drawPressedState also reuses it for the translucent overlay, which is why
     * every draw method sets its color before drawing.
     */
    private val foregroundPaint: Paint
    /**
     * Outline paint. Its width and color come from the style attributes, and the draw methods
     * never reset it.
     */
    private val strokePaint: Paint
    /**
     * Label paint. Its size is copied from textSize on every draw, so changes to the base class's
     * text size take effect.
     */
    private val textPaint: Paint

    /**
     * Optional image, scaled to fit inside the face and clipped to rounded corners; null draws no
     * image.
     */
    var drawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The setter also sets foregroundPaint, but drawView and drawPressedState reassign that paint
     * from this field on each draw anyway.
     */
    var topColor: Int = Color.WHITE
        set(value) {
            foregroundPaint.color = value
            field = value
            invalidate()
        }

    /**
     * Read only by drawView. The disabled state uses a fixed color, and the pressed state draws no
     * lower layer.
     */
    var bottomColor: Int = Color.GRAY
        set(value) {
            backgroundPaint.color = value
            field = value
            invalidate()
        }

    /**
     * init sets strokePaint's color from the attribute directly, so this field keeps its default
     * until it is assigned in code.
     */
    var strokeColor: Int = Color.BLACK
        set(value) {
            strokePaint.color = value
            field = value
            invalidate()
        }

    /**
     * A locked button is drawn in the pressed position and made unclickable. onDraw still shows
     * the disabled look when isEnabled is false.
     */
    var isLocked: Boolean = false
        set(value) {
            isClickable = !value
            field = value
            invalidate()
        }

    /**
     * Inset used for every rectangle edge, and copied onto the fill paints by each draw method.
     * The strokeWidth attribute reaches the paints in init but not this field, which starts at
     * 1sdp.
     */
    var strokeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Corner radius as a fraction of the canvas height. init halves the attribute value, so the
     * default 0.2 gives a radius of 0.1 × height, e.g. 10px on a 100px view.
     */
    private var cornerRadiusPercentage: Float


    /**
     * Opacity of the overlay drawn on the pressed face: alpha = 255 × transparency, so 0.3 gives
     * 76 and 0 leaves the face unchanged. Values outside 0..1 put the alpha outside its 0..255
     * range.
     */
    private var transparency: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Color of that overlay; its own alpha is replaced by the one derived from transparency.
     */
    private var transparencyColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reused for every image clip so drawing allocates no Path; each use resets it first.
     */
    private val clipPath: Path

    init {
        strokeWidth = context.resources.getDimension(R.dimen._1sdp)
        cornerRadiusPercentage = 0.2f
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            typeface = ResourcesCompat.getFont(context, ir.taldalia.zibazi.R.font.pelak_fa_black)
            color = ContextCompat.getColor(context, ir.taldalia.zibazi.R.color.black)
            textAlign = Paint.Align.CENTER
        }

        transparencyColor = Color.BLACK

        // A transparent background leaves every visible shape to onDraw.
        background = ColorDrawable(Color.TRANSPARENT)

        val typedArray = context.obtainStyledAttributes(attrs, ir.taldalia.zibazi.R.styleable.Button, 0, 0)
        topColor = typedArray.getColor(ir.taldalia.zibazi.R.styleable.Button_topColor, Color.WHITE)
        bottomColor = typedArray.getColor(ir.taldalia.zibazi.R.styleable.Button_bottomColor, Color.parseColor("#BFBFBF"))

        val radiusPercentage = typedArray.getFloat(ir.taldalia.zibazi.R.styleable.Button_radiusPercentage, 0.2f)
        cornerRadiusPercentage = radiusPercentage / 2

        // All three paints take the same attribute width. The draw methods then overwrite the two
        // fill paints' width with the strokeWidth property.
        foregroundPaint.strokeWidth =
            typedArray.getDimension(ir.taldalia.zibazi.R.styleable.Button_strokeWidth, strokeWidth)
        backgroundPaint.strokeWidth =
            typedArray.getDimension(ir.taldalia.zibazi.R.styleable.Button_strokeWidth, strokeWidth)
        strokePaint.strokeWidth = typedArray.getDimension(ir.taldalia.zibazi.R.styleable.Button_strokeWidth, strokeWidth)
        strokePaint.color = typedArray.getColor(ir.taldalia.zibazi.R.styleable.Button_buttonStrokeColor, Color.BLACK)
        val buttonFontFamily = typedArray.getResourceId(ir.taldalia.zibazi.R.styleable.Button_buttonFontFamily, 0)
        val buttonDrawable = typedArray.getResourceId(ir.taldalia.zibazi.R.styleable.Button_buttonDrawable, 0)
        // Resource id 0 is the default for an absent attribute, so only a set id loads a drawable
        // or a font.
        if (buttonDrawable > 0) {
            drawable = ContextCompat.getDrawable(context, buttonDrawable)
        }
        if (buttonFontFamily > 0) {
            textPaint.typeface = ResourcesCompat.getFont(context, buttonFontFamily)
        }

        transparency = typedArray.getFloat(ir.taldalia.zibazi.R.styleable.Button_transparency, 0f)
        transparencyColor = typedArray.getColor(ir.taldalia.zibazi.R.styleable.Button_transparencyColor, Color.BLACK)

        typedArray.recycle()
        // This runs after the attributes so that the base class's current text color replaces the
        // black set above.
        textPaint.color = currentTextColor

        clipPath = Path()
    }

    /**
     * Invalidating makes onDraw switch between the enabled and disabled looks.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }

    /**
     * Redraws so the face moves between the raised and pressed positions as touches start and end.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        invalidate()
    }

    /**
     * super.onDraw is not called, so the base class draws no text. Disabled takes precedence over
     * pressed and locked.
     */
    override fun onDraw(canvas: Canvas) {
        if (isEnabled) {
            if (isPressed || isLocked) {
                drawPressedState(canvas)
            } else {
                drawView(canvas)
            }
        } else {
            drawDisableState(canvas)
        }
    }

    /**
     * Same layout as drawView but with fixed colors for both layers. Strokes, image and text are
     * placed exactly as in the raised state.
     */
    private fun drawDisableState(canvas: Canvas) {
        foregroundPaint.apply {
            // These fixed colors overwrite the shared paints; drawView sets them back from
            // topColor and bottomColor.
            color = Color.parseColor("#D9D9D9")
            strokeWidth = this@Button.strokeWidth
        }
        backgroundPaint.apply {
            color = Color.parseColor("#8F8F8F")
            strokeWidth = this@Button.strokeWidth
        }

        // Draw the background with stroke
        canvas.drawRoundRect(
            backgroundPaint.strokeWidth,
            backgroundPaint.strokeWidth + canvas.height * 0.1f,
            canvas.width - backgroundPaint.strokeWidth,
            canvas.height - backgroundPaint.strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            backgroundPaint
        )

        // Draw the background stroke
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.1f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )

        // Draw the foreground with stroke
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth - canvas.height * 0.1f,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            foregroundPaint
        )

        // Draw the image
        drawable?.let {
            // The fit box is the width minus one stroke by the face height minus two strokes,
            // which is the height less the 10% depth.
            val imageMaxWidth = canvas.width - strokeWidth
            val imageMaxHeight = canvas.height - strokeWidth * 2 - canvas.height * 0.1f
            val imageWidth = it.intrinsicWidth.toFloat()
            val imageHeight = it.intrinsicHeight.toFloat()
            val imageRatio = imageWidth / imageHeight
            val containerRatio = imageMaxWidth / imageMaxHeight
            val scaledImageWidth: Float
            val scaledImageHeight: Float
            // Images wider than the box are limited by width, others by height. Example: a 200×100
            // view with 2px strokes gives a 198×86 box (ratio about 2.3). A 48×48 image (ratio 1)
            // then scales to 86×86 at x = (200 − 86) / 2 = 57, y = 2.
            if (imageRatio > containerRatio) {
                scaledImageWidth = imageMaxWidth
                scaledImageHeight = imageHeight / imageWidth * scaledImageWidth
            } else {
                scaledImageHeight = imageMaxHeight
                scaledImageWidth = imageRatio * scaledImageHeight
            }
            val imageX = (canvas.width - scaledImageWidth) / 2
            // The image top meets the top edge of the raised face.
            val imageY = strokeWidth
            val imageRight = imageX + scaledImageWidth
            val imageBottom = imageY + scaledImageHeight

            // Clip the image to a rounded rectangle
            clipPath.apply {
                reset()
                addRoundRect(
                    imageX,
                    imageY,
                    imageRight,
                    imageBottom,
                    canvas.height * cornerRadiusPercentage,
                    canvas.height * cornerRadiusPercentage,
                    Path.Direction.CW
                )
            }

            // withClip saves and restores the canvas, so the clip does not cut the outline and
            // text drawn after it.
            canvas.withClip(clipPath) {
                it.setBounds(imageX.toInt(), imageY.toInt(), imageRight.toInt(), imageBottom.toInt())
                it.draw(this)
            }
        }


        // Draw the outline
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth - canvas.height * 0.1f,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )

        // Draw the text with word wrapping
        val maxTextWidth = canvas.width - strokeWidth * 2
        textPaint.textSize = textSize
        val x = canvas.width * 0.5f
        // The baseline is the vertical middle plus half the text size, raised by the 10% depth so
        // the label centers on the raised face. For height 100 and textSize 30 it is 50 + 15 − 10
        // = 55.
        val y = canvas.height - canvas.height / 2f + textPaint.textSize / 2 - canvas.height * 0.1f
        drawWrappedText(text.toString(), x, y, maxTextWidth, textPaint, canvas)
    }

    /**
     * Greedy word wrap. Words are split on single spaces and added to the current line while the
     * measured line fits maxWidth. A word that does not fit starts a new line; words are never
     * broken, so a word longer than maxWidth gets a line of its own and overflows.
     */
    private fun drawWrappedText(
        text: String,
        x: Float,
        y: Float,
        maxWidth: Float,
        paint: Paint,
        canvas: Canvas
    ) {
        val words = text.split(" ")
        // Starts with one empty line. Joined words carry a leading space that is trimmed when
        // drawn.
        val lines = mutableListOf("")

        var currentLineIndex = 0
        for (word in words) {
            val line = lines[currentLineIndex] + " " + word
            // The isEmpty check accepts the first word unconditionally, even when that word alone
            // is wider than maxWidth.
            if (paint.measureText(line) <= maxWidth || lines[currentLineIndex].isEmpty()) {
                lines[currentLineIndex] = line
            } else {
                currentLineIndex++
                lines.add(word)
            }
        }

        // A single line is drawn at y; several lines start higher so the block stays near y
        if (lines.size == 1) {
            val line = lines[0]
            canvas.drawText(line.trim(), x, y, paint)
        } else {
            // Example: two lines with fontSpacing 40 start at y − 20 and y + 20, straddling y.
            var currentY = y - (paint.fontSpacing * lines.size) / 4
            for (line in lines) {
                canvas.drawText(line.trim(), x, currentY, paint)
                currentY += paint.fontSpacing
            }
        }
    }

    /**
     * Draws only the face, moved down by the 10% depth into the lower layer's place, so the button
     * looks pushed in; the lower layer itself is not drawn. The overlay is drawn last, over the
     * image and label.
     */
    private fun drawPressedState(canvas: Canvas) {
        foregroundPaint.apply {
            color = topColor
            strokeWidth = this@Button.strokeWidth
        }

        // Draw the  foreground with stroke
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.1f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            foregroundPaint
        )

        // Draw the image
        drawable?.let {
            val imageMaxWidth = canvas.width - strokeWidth
            val imageMaxHeight = canvas.height - strokeWidth * 2 - canvas.height * 0.1f
            val imageWidth = it.intrinsicWidth.toFloat()
            val imageHeight = it.intrinsicHeight.toFloat()
            val imageRatio = imageWidth / imageHeight
            val containerRatio = imageMaxWidth / imageMaxHeight
            val scaledImageWidth: Float
            val scaledImageHeight: Float
            if (imageRatio > containerRatio) {
                scaledImageWidth = imageMaxWidth
                scaledImageHeight = imageHeight / imageWidth * scaledImageWidth
            } else {
                scaledImageHeight = imageMaxHeight
                scaledImageWidth = imageRatio * scaledImageHeight
            }
            val imageX = (canvas.width - scaledImageWidth) / 2
            // The image moves down together with the face.
            val imageY = strokeWidth + canvas.height * 0.1f
            val imageRight = imageX + scaledImageWidth
            val imageBottom = imageY + scaledImageHeight

            // Clip the image to a rounded rectangle
            clipPath.apply {
                reset()
                addRoundRect(
                    imageX,
                    imageY,
                    imageRight,
                    imageBottom,
                    canvas.height * cornerRadiusPercentage,
                    canvas.height * cornerRadiusPercentage,
                    Path.Direction.CW
                )
            }

            canvas.withClip(clipPath) {
                it.setBounds(imageX.toInt(), imageY.toInt(), imageRight.toInt(), imageBottom.toInt())
                it.draw(this)
            }
        }

        // Draw the outline
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.1f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )

        // Draw the text
        textPaint.textSize = textSize

        val maxTextWidth = canvas.width - strokeWidth * 2
        // Same baseline as the raised states but without subtracting the depth, so the label drops
        // with the face: 65 instead of 55 for height 100 and textSize 30.
        drawWrappedText(
            text.toString(),
            canvas.width * 0.5f,
            canvas.height - canvas.height / 2f + textPaint.textSize / 2,
            maxTextWidth,
            textPaint,
            canvas
        )

        foregroundPaint.apply {
            // foregroundPaint is reused for the overlay; the next draw resets its color from
            // topColor.
            color = ColorUtils.setAlphaComponent(transparencyColor, (255 * transparency).toInt())
        }
        // Draw the transparency layer
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.1f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            foregroundPaint
        )
    }

    /**
     * Normal enabled state, painted back to front. The lower layer and its outline come first,
     * then the raised face, image, face outline and label, each over the previous.
     */
    private fun drawView(canvas: Canvas) {
        foregroundPaint.apply {
            color = topColor
            strokeWidth = this@Button.strokeWidth
        }
        backgroundPaint.apply {
            color = bottomColor
            strokeWidth = this@Button.strokeWidth
        }

        // Draw the background with stroke
        canvas.drawRoundRect(
            backgroundPaint.strokeWidth,
            backgroundPaint.strokeWidth + canvas.height * 0.1f,
            canvas.width - backgroundPaint.strokeWidth,
            canvas.height - backgroundPaint.strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            backgroundPaint
        )

        // Draw the background stroke
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.1f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )

        // Draw the foreground with stroke
        canvas.drawRoundRect(
            foregroundPaint.strokeWidth,
            foregroundPaint.strokeWidth,
            canvas.width - foregroundPaint.strokeWidth,
            canvas.height - foregroundPaint.strokeWidth - canvas.height * 0.1f,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            foregroundPaint
        )

        // Draw the image
        drawable?.let {
            // Same fitting as in drawDisableState, using the fill paint's width, which was just
            // set to strokeWidth.
            val imageMaxWidth = canvas.width - foregroundPaint.strokeWidth
            val imageMaxHeight =
                canvas.height - foregroundPaint.strokeWidth * 2 - canvas.height * 0.1f
            val imageWidth = it.intrinsicWidth.toFloat()
            val imageHeight = it.intrinsicHeight.toFloat()
            val imageRatio = imageWidth / imageHeight
            val containerRatio = imageMaxWidth / imageMaxHeight
            val scaledImageWidth: Float
            val scaledImageHeight: Float
            if (imageRatio > containerRatio) {
                scaledImageWidth = imageMaxWidth
                scaledImageHeight = imageHeight / imageWidth * scaledImageWidth
            } else {
                scaledImageHeight = imageMaxHeight
                scaledImageWidth = imageRatio * scaledImageHeight
            }
            val imageX = (canvas.width - scaledImageWidth) / 2
            val imageY = foregroundPaint.strokeWidth
            val imageRight = imageX + scaledImageWidth
            val imageBottom = imageY + scaledImageHeight

            // Clip the image to a rounded rectangle
            clipPath.apply {
                reset()
                addRoundRect(
                    imageX,
                    imageY,
                    imageRight,
                    imageBottom,
                    canvas.height * cornerRadiusPercentage,
                    canvas.height * cornerRadiusPercentage,
                    Path.Direction.CW
                )
            }

            canvas.withClip(clipPath) {
                it.setBounds(imageX.toInt(), imageY.toInt(), imageRight.toInt(), imageBottom.toInt())
                it.draw(this)
            }
        }

        // Draw the outline
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth - canvas.height * 0.1f,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )

        // Draw the text
        textPaint.textSize = textSize

        val maxTextWidth = canvas.width - strokeWidth * 2
        drawWrappedText(
            text.toString(),
            canvas.width * 0.5f,
            canvas.height - canvas.height / 2f + textPaint.textSize / 2 - canvas.height * 0.1f,
            maxTextWidth,
            textPaint,
            canvas
        )
    }
}
