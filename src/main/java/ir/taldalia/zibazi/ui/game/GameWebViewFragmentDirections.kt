/*
 * Navigation entry points for the game web view screen, each delegating to the app-wide
 * NavGraphDirections global action of the same name. This lets the screen reach the hall, lottery,
 * splash, dashboard, avatar, login, stats and league destinations without declaring its own
 * actions. The private constructor means callers only use the companion functions.
 */
package ir.taldalia.zibazi.ui.game

import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.model.Currency

class GameWebViewFragmentDirections private constructor() {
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
         * Calling with no argument passes null through as the dashboard's currency.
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
