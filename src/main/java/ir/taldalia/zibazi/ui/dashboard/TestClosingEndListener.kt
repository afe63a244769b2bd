/*
 * Animation listener that navigates the dashboard to the test graph, carrying the given test, when
 * an animation ends. Start and repeat events are ignored.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.animation.Animator
import ir.taldalia.zibazi.model.game_data.Test
import ir.taldalia.zibazi.util.navigateOnResume

class TestClosingEndListener(val test: Test, val fragment: DashboardFragment) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Animator.cancel also calls onAnimationEnd, so a cancelled animation navigates too.
     */
    override fun onAnimationEnd(animator: Animator) {
        val directions = DashboardFragmentDirections.actionDashboardFragmentToTestGraph(test)
        fragment.navigateOnResume(directions)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
