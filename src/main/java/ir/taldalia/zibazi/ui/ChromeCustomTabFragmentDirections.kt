/*
 * Exposes the navigation graph's global actions under this fragment's name, so callers can build
 * NavDirections from here. Each function forwards to NavGraphDirections and adds no behavior of
 * its own. The private constructor leaves the companion functions as the only entry points.
 */
package ir.taldalia.zibazi.ui

import androidx.navigation.NavDirections

import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.model.Currency

class ChromeCustomTabFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalLotteryFragment(): NavDirections =
        NavGraphDirections.actionGlobalLotteryFragment()

    fun actionGlobalZilibizionFragment(): NavDirections =
        NavGraphDirections.actionGlobalZilibizionFragment()

    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The currency parameter defaults to null, so callers may omit it, and it is passed unchanged
     * as the dashboard action's argument.
     */
    fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections =
        NavGraphDirections.actionGlobalDashboardFragment(currency)

    fun actionGlobalAvatarFragment(): NavDirections =
        NavGraphDirections.actionGlobalAvatarFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalStatFragment(): NavDirections = NavGraphDirections.actionGlobalStatFragment()

    fun actionGlobalLeagueMainFragment(): NavDirections =
        NavGraphDirections.actionGlobalLeagueMainFragment()
  }
}
