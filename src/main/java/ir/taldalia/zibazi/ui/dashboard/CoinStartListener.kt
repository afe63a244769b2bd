package ir.taldalia.zibazi.ui.dashboard

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import ir.taldalia.zibazi.R

/**
 * Runs its work at animation start, so the coin image and stored coin value change before the
 * animation plays; other callbacks do nothing.
 */
internal class CoinStartListener(private val fragment: DashboardFragment, private val newCoin: Int) :
    AnimatorListener {
    /** Notifies the start of the animation. */
    override fun onAnimationStart(animation: Animator) {
        fragment.viewBinding.prizeImageView.setImageResource(R.drawable.smile_coin)
        fragment.sharedViewModel.dashboardData.coin = newCoin
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
