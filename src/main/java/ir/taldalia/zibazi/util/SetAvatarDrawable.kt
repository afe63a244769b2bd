/*
 * Shows a prepared LayerDrawable in an ImageView when invoked; like any view change, call it on
 * the main thread.
 */
package ir.taldalia.zibazi.util

import android.graphics.drawable.LayerDrawable
import android.widget.ImageView

internal class SetAvatarDrawable(
    private val imageView: ImageView,
    private val layerDrawable: LayerDrawable
) {
    operator fun invoke() = imageView.setImageDrawable(layerDrawable)

}
