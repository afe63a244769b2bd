/*
 * Gives the stat screen its navigation actions. Each function delegates to the matching global
 * action in NavGraphDirections and returns the NavDirections that the caller passes to the
 * navigator. The class has a private constructor, so it is used only through its companion
 * functions.
 */
package ir.taldalia.zibazi.ui.stat

import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.model.Currency

class StatFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGlorySaloonFragment(): NavDirections = NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalLotteryFragment(): NavDirections = NavGraphDirections.actionGlobalLotteryFragment()

    fun actionGlobalZilibizionFragment(): NavDirections = NavGraphDirections.actionGlobalZilibizionFragment()

    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The currency argument defaults to null, so callers can open the dashboard without one, and
     * the value is passed through unchanged.
     */
    fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections =
        NavGraphDirections.actionGlobalDashboardFragment(currency)

    fun actionGlobalAvatarFragment(): NavDirections = NavGraphDirections.actionGlobalAvatarFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalStatFragment(): NavDirections = NavGraphDirections.actionGlobalStatFragment()

    fun actionGlobalLeagueMainFragment(): NavDirections = NavGraphDirections.actionGlobalLeagueMainFragment()
  }
}
