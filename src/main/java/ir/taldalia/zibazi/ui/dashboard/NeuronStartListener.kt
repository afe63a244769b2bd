package ir.taldalia.zibazi.ui.dashboard

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import ir.taldalia.zibazi.R

internal class NeuronStartListener(
    private val fragment: DashboardFragment,
    private val newNeuron: Int
) : AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        fragment.viewBinding.prizeImageView.setImageResource(R.drawable.final_neuron)
        fragment.sharedViewModel.dashboardData.neuron = newNeuron
        // Clears the neuron and battery amounts held in the navigation arguments at animation
        // start; when currency is null both writes are skipped.
        fragment.navArgs.currency?.neuron = 0
        fragment.navArgs.currency?.battery = 0
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
