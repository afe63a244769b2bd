/*
 * Wires five buttons to global navigation actions and highlights the one matching the
 * NavController's current destination. It can also wobble the zilibizion button after
 * setNewZilibizionPostAvailable(true). setupWithNavController attaches the clicks and picks the
 * highlight from the destination at the moment it is called. The animator lives in
 * vibrateAnimation, whose setter disposes of the previous one, and detaching clears it.
 */
package ir.taldalia.zibazi.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import androidx.navigation.NavController
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.VerticalMenuBinding
import ir.taldalia.zibazi.util.cancelAndRemoveListeners

class VerticalMenu(context: Context, attrs: AttributeSet) : MenuItem(context, attrs) {

    private val binding = VerticalMenuBinding.bind(inflate(context, R.layout.vertical_menu, this))
    private var vibrateAnimation: Animator? = null
        set(value) {
            // Each reassignment, including to null, first passes the old animator to
            // cancelAndRemoveListeners. Starting a new wobble or stopping it therefore disposes of
            // the previous one.
            field?.let {
                it.cancelAndRemoveListeners()
            }
            field = value
        }

    private val buttonsAndNavigationDestinations = mapOf(
        binding.dashboardLL to R.id.action_global_dashboardFragment,
        binding.leagueLL to R.id.action_global_leagueMainFragment,
        binding.gloryLL to R.id.action_global_glorySaloonFragment,
        binding.lotteryLL to R.id.action_global_lotteryFragment,
        binding.zilibizionLL to R.id.action_global_zilibizionFragment
    )

    fun setupWithNavController(navController: NavController) {
        buttonsAndNavigationDestinations.forEach { (button, destination) ->
            button.setOnClickListener {
                navController.navigate(destination)
            }
        }

        // A destination outside these five leaves every button unhighlighted.
        when (navController.currentDestination?.id) {
            R.id.dashboardFragment -> {
                showMenuItem(binding.dashboardLL, binding.dashboardIcon)
            }

            R.id.glorySaloonFragment -> {
                showMenuItem(binding.gloryLL, binding.gloryIcon)
            }

            R.id.lotteryFragment -> {
                showMenuItem(binding.lotteryLL, binding.lotteryIcon)
            }

            R.id.zilibizionFragment -> {
                showMenuItem(binding.zilibizionLL, binding.zilibizionIcon)
            }

            R.id.leagueMainFragment -> {
                showMenuItem(binding.leagueLL, binding.leagueIcon)
            }
        }
    }

    private fun showMenuItem(menuItem: MenuItem, icon: ImageView) {
        // This removes the listener the loop above attached, so tapping the current item does
        // nothing. It depends on the listeners being attached first.
        menuItem.setOnClickListener(null)
        menuItem.color = Color.WHITE
        // The dimension is truncated to whole pixels because this strokeWidth takes an Int.
        menuItem.strokeWidth = context.resources.getDimension(com.intuit.sdp.R.dimen._1sdp).toInt()
        val padding = context.resources.getDimension(com.intuit.sdp.R.dimen._3sdp).toInt()
        icon.setPadding(padding, padding, padding, padding)
    }

    fun setNewZilibizionPostAvailable(available: Boolean) {
        if (available) {
            // Rotation swings through 0, 10, -20, 20 and 0 degrees in each 500 ms cycle and
            // restarts forever. The 100 ms delay comes before the first cycle.
            val animator = ValueAnimator.ofFloat(0f, 10f, -20f, 20f, 0f).apply {
                startDelay = 100
                duration = 500
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    // Sets the button back upright if the wobble is cancelled mid-swing.
                    override fun onAnimationCancel(animation: Animator) {
                        binding.zilibizionLL.rotation = 0f
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addUpdateListener { animation ->
                    binding.zilibizionLL.rotation = animation.animatedValue as Float
                }
                start()
            }
            vibrateAnimation = animator
        } else {
            vibrateAnimation = null
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing the animator here stops the endless wobble once the view leaves the window.
        vibrateAnimation = null
        super.onDetachedFromWindow()
    }

}
