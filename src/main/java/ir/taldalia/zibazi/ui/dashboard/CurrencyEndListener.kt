/*
 * Runs the fragment's checkPrize when an animation ends; the other callbacks do nothing.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.animation.Animator
import android.animation.Animator.AnimatorListener

internal class CurrencyEndListener(private val fragment: DashboardFragment): AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.checkPrize()
    }

    /**
     * Android still calls onAnimationEnd after a cancel, so cancelling does not skip the prize
     * check.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
