/*
 * Applies a RenderEffect to a PlayerView; setRenderEffect exists only from Android API 31, so
 * callers check first.
 */
package ir.taldalia.zibazi.util

import android.graphics.RenderEffect
import androidx.media3.ui.PlayerView

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun applyRenderEffect(playerView: PlayerView, renderEffect: RenderEffect) {
        playerView.setRenderEffect(renderEffect)
    }
}
