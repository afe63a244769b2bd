/*
 * Calls the fragment's teacherExcellent once an animation finishes; start, cancel and repeat are
 * ignored.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.animation.Animator
import android.animation.Animator.AnimatorListener

internal class DismissEndListener(private val fragment: DashboardFragment): AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.teacherExcellent()
    }

    /**
     * A cancelled animation still reaches onAnimationEnd, so teacherExcellent runs then as well.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
