/*
 * Replaces the ImageView's current drawable with the given LayerDrawable on invoke, which must
 * happen on the UI thread.
 */
package ir.taldalia.zibazi.util

import android.graphics.drawable.LayerDrawable
import android.widget.ImageView

internal class SetAvatarDrawableAlt(
    private val imageView: ImageView,
    private val layerDrawable: LayerDrawable
) {
    operator fun invoke() = imageView.setImageDrawable(layerDrawable)

}
