/*
 * Gives the league ranking screen its navigation actions. It declares no actions of its own: each
 * factory forwards to NavGraphDirections, so it returns the same graph-wide action that any other
 * screen would get.
 */
package ir.taldalia.zibazi.ui.league.ranking

import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.model.Currency

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class LeagueRankingFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    public fun actionGlobalLotteryFragment(): NavDirections =
        NavGraphDirections.actionGlobalLotteryFragment()

    public fun actionGlobalZilibizionFragment(): NavDirections =
        NavGraphDirections.actionGlobalZilibizionFragment()

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The currency is optional, defaults to null and is passed to the dashboard action as given.
     */
    public fun actionGlobalDashboardFragment(currency: Currency? = null):
        NavDirections = NavGraphDirections.actionGlobalDashboardFragment(currency)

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
