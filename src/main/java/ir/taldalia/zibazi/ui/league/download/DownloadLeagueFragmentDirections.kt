/*
 * Builds the navigation actions reachable from the league download screen. The private constructor
 * leaves the companion functions as the only way in. One action leads to the league screen and
 * carries the level array. Every other function forwards to NavGraphDirections with the same
 * arguments, so the global routes are defined in one place.
 */
package ir.taldalia.zibazi.ui.league.download

import android.os.Bundle

import androidx.navigation.NavDirections

import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency
import ir.taldalia.zibazi.model.league.LeagueLevel

class DownloadLeagueFragmentDirections private constructor() {
    /**
     * Pairs the action id with the level array. Because Array equality is by reference, two
     * instances compare equal only when they hold the same array object.
     */
    private data class ActionDownloadLeagueFragmentToLeagueFragment(
        val leagueLevel: Array<LeagueLevel>,
    ) : NavDirections {
        override val actionId: Int = R.id.action_downloadLeagueFragment_to_leagueFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so each caller gets its own copy, with the
                // array stored under the key "leagueLevel".
                val result = Bundle()
                result.putParcelableArray("leagueLevel", this.leagueLevel)
                return result
            }
    }

    companion object {
        fun actionDownloadLeagueFragmentToLeagueFragment(leagueLevel: Array<LeagueLevel>):
                NavDirections = ActionDownloadLeagueFragmentToLeagueFragment(leagueLevel)

        fun actionGlobalGlorySaloonFragment(): NavDirections =
            NavGraphDirections.actionGlobalGlorySaloonFragment()

        fun actionGlobalLotteryFragment(): NavDirections =
            NavGraphDirections.actionGlobalLotteryFragment()

        fun actionGlobalZilibizionFragment(): NavDirections =
            NavGraphDirections.actionGlobalZilibizionFragment()

        fun actionGlobalSplashFragment(): NavDirections =
            NavGraphDirections.actionGlobalSplashFragment()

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
