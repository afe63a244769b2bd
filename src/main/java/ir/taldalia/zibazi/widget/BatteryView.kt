/*
 * Shows an energy level by leaving the first level battery images in full colour and turning the
 * rest grey with a saturation colour filter. The init block inflates the battery layout and sets
 * the rounded, bordered look of the parent layout.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.children
import ir.taldalia.zibazi.R

/**
 * نمایش میزان انرژی
 * @property level سطح شارژ بین 0 تا 5 است.
 */
class BatteryView(context: Context, attrs: AttributeSet) : RoundBackgroundConstraintLayout(context, attrs) {

    var level: Int = 0
        set(value) {
            field = value
            // Every child is cast to ImageView, so any other child type in the layout throws.
            val batteryImageViews = children.map { it as ImageView }.toList()

            // تعیین رنگی و خاکستری تصاویر باتری
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(1f)
            var colorFilter = ColorMatrixColorFilter(colorMatrix)
            // All images are reset to full colour first, so lowering the level and raising it
            // again both render correctly.
            batteryImageViews.forEach { it.colorFilter = colorFilter }
            if (value < 5) {
                // For example, level 2 with five images greys indices 2 to 4 and leaves 0 and 1
                // coloured; a level of 5 or more greys none.
                val indices = value .. batteryImageViews.lastIndex
                colorMatrix.setSaturation(0f)
                colorFilter = ColorMatrixColorFilter(colorMatrix)
                indices.forEach { batteryImageViews[it].colorFilter = colorFilter }
            }
        }

    init {
        inflate(context, R.layout.battery_view_layout, this)
        cornerRadiusPercentage = .2f
        transparency = 1f
        strokeWidth = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp).toFloat()
    }

}
