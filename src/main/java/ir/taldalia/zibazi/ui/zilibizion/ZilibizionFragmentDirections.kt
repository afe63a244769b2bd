/*
 * Gives the fragment navigation actions that each forward to the matching global action in
 * NavGraphDirections, so the destinations and arguments are the same as the graph's global ones.
 * The private constructor stops anyone making an instance, so callers use only the companion
 * functions.
 */
package ir.taldalia.zibazi.ui.zilibizion

import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.model.Currency

class ZilibizionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalLotteryFragment(): NavDirections = NavGraphDirections.actionGlobalLotteryFragment()

    fun actionGlobalZilibizionFragment(): NavDirections =
        NavGraphDirections.actionGlobalZilibizionFragment()

    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The currency is passed through unchanged, and leaving it out sends null as the dashboard's
     * argument.
     */
    fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections =
        NavGraphDirections.actionGlobalDashboardFragment(currency)

    fun actionGlobalAvatarFragment(): NavDirections = NavGraphDirections.actionGlobalAvatarFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalStatFragment(): NavDirections = NavGraphDirections.actionGlobalStatFragment()

    fun actionGlobalLeagueMainFragment(): NavDirections =
        NavGraphDirections.actionGlobalLeagueMainFragment()
  }
}
