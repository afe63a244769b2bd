/*
 * Full-cover loading overlay: it inflates the loading layout, paints a translucent dark background
 * and is clickable and focusable, so touches are taken here instead of reaching the views beneath.
 * The Lottie animation plays only while the view is visible.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import ir.taldalia.zibazi.R

class LoadingAnimationView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.choose_game_loading_dialog, this)
        background = ColorDrawable(Color.parseColor("#AA000000"))
        isClickable = true
        isFocusable = true
        // Starts the animation at construction when the view begins visible.
        if (visibility == VISIBLE) {
            findViewById<LottieAnimationView>(R.id.loading)!!
                .playAnimation()
        }
    }

    /**
     * Each visibility change starts the animation on VISIBLE and pauses it for both INVISIBLE and
     * GONE.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            findViewById<LottieAnimationView>(R.id.loading)!!
                .playAnimation()
        } else {
            findViewById<LottieAnimationView>(R.id.loading)!!
                .pauseAnimation()

        }
    }

}
