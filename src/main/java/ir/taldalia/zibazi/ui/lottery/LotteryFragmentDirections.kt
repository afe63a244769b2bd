/*
 * Gives the lottery screen access to the navigation graph's global actions. Each companion
 * function forwards to the function of the same name on NavGraphDirections and returns its
 * NavDirections unchanged, so a caller hands the result to its NavController.
 */
package ir.taldalia.zibazi.ui.lottery

import androidx.navigation.NavDirections

import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.model.Currency

/**
 * With the constructor private, no instance can be made from outside, so callers use the companion
 * functions.
 */
class LotteryFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    public fun actionGlobalLotteryFragment(): NavDirections =
        NavGraphDirections.actionGlobalLotteryFragment()

    public fun actionGlobalZilibizionFragment(): NavDirections =
        NavGraphDirections.actionGlobalZilibizionFragment()

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Currency defaults to null, so a caller with no currency can call this with no arguments, and
     * the null is passed on to the graph action.
     */
    public fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections =
        NavGraphDirections.actionGlobalDashboardFragment(currency)

    public fun actionGlobalAvatarFragment(): NavDirections =
        NavGraphDirections.actionGlobalAvatarFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalStatFragment(): NavDirections =
        NavGraphDirections.actionGlobalStatFragment()

    public fun actionGlobalLeagueMainFragment(): NavDirections =
        NavGraphDirections.actionGlobalLeagueMainFragment()
  }
}
