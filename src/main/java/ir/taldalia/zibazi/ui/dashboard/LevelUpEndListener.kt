/*
 * Calls the fragment's teacherExcellent at the end of an animation; the remaining callbacks are
 * empty.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.animation.Animator
import android.animation.Animator.AnimatorListener

internal class LevelUpEndListener(private val fragment: DashboardFragment): AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.teacherExcellent()
    }

    /**
     * Android follows a cancel with onAnimationEnd, so teacherExcellent still runs.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
