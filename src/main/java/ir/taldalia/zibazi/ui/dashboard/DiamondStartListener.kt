package ir.taldalia.zibazi.ui.dashboard

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import ir.taldalia.zibazi.R

internal class DiamondStartListener(
    private val fragment: DashboardFragment,
    private val newDiamond: Int
) : AnimatorListener {
    /** Notifies the start of the animation. */
    override fun onAnimationStart(animation: Animator) {
        // The diamond image and stored diamond value change as the animation starts, before any
        // frame plays; the other callbacks do nothing.
        fragment.viewBinding.prizeImageView.setImageResource(R.drawable.purple_star)
        fragment.sharedViewModel.dashboardData.diamond = newDiamond
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
