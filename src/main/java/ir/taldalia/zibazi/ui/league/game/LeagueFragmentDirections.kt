/*
 * Builds NavDirections for leaving the league game destination. One local action to the daily
 * league overview is identified only by its action id. The other actions are global ones that
 * delegate to NavGraphDirections, so this destination reaches them through the shared graph.
 */
package ir.taldalia.zibazi.ui.league.game

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LeagueFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries no arguments, only the action id.
         */
        fun actionLeagueFragmentToDailyLeagueOverviewFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_leagueFragment_to_dailyLeagueOverviewFragment)

        fun actionGlobalGlorySaloonFragment(): NavDirections =
                NavGraphDirections.actionGlobalGlorySaloonFragment()

        fun actionGlobalLotteryFragment(): NavDirections =
                NavGraphDirections.actionGlobalLotteryFragment()

        fun actionGlobalZilibizionFragment(): NavDirections =
                NavGraphDirections.actionGlobalZilibizionFragment()

        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphDirections.actionGlobalSplashFragment()

        /**
         * Currency defaults to null and is passed through unchanged, so callers may omit it.
         */
        fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections =
                NavGraphDirections.actionGlobalDashboardFragment(currency)

        fun actionGlobalAvatarFragment(): NavDirections =
                NavGraphDirections.actionGlobalAvatarFragment()

        fun actionGlobalLoginFragment(): NavDirections =
                NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalStatFragment(): NavDirections =
                NavGraphDirections.actionGlobalStatFragment()

        fun actionGlobalLeagueMainFragment(): NavDirections =
                NavGraphDirections.actionGlobalLeagueMainFragment()
    }
}
