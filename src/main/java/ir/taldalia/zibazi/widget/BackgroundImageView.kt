/*
 * Fills the view with a repeating pattern. The vector tile is drawn into a bitmap once, and that
 * bitmap is wrapped in a BitmapDrawable that repeats on both axes.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import ir.taldalia.zibazi.R

class BackgroundImageView(context: Context, attrs: AttributeSet? = null) : ImageFilterView(context, attrs) {
    init {
        val bitmap = getBitmapFromVector(context, R.drawable.pattern_tile)

        val drawable = BitmapDrawable(resources, bitmap)
        // With REPEAT on both axes, the small tile repeats across the view instead of being
        // stretched.
        drawable.tileModeX = Shader.TileMode.REPEAT
        drawable.tileModeY = Shader.TileMode.REPEAT

        setImageDrawable(drawable)
    }

    private fun getBitmapFromVector(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)

        // در صورتی که drawable نال باشد مقدار اولیه را برگردان
        if (drawable == null) {
            // A 1x1 bitmap lets construction finish even when the resource cannot be loaded.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // The bitmap takes the drawable's intrinsic size, so one tile keeps its declared
        // dimensions.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds cover the whole canvas, so the drawable renders at exactly the bitmap size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

}
