/*
 * Exposes the navigation graph's global actions through the avatar screen's own directions class.
 * Each function just returns the NavDirections built by NavGraphDirections, so code on this screen
 * can navigate without referring to the graph class itself.
 */
package ir.taldalia.zibazi.ui.avatar

import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.model.Currency

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class AvatarFragmentDirections private constructor() {
    companion object {
        fun actionGlobalGlorySaloonFragment(): NavDirections = NavGraphDirections.actionGlobalGlorySaloonFragment()

        fun actionGlobalLotteryFragment(): NavDirections = NavGraphDirections.actionGlobalLotteryFragment()

        fun actionGlobalZilibizionFragment(): NavDirections = NavGraphDirections.actionGlobalZilibizionFragment()

        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

        /**
         * The currency defaults to null and is passed through unchanged, so the dashboard can be
         * opened with or without a currency.
         */
        fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections = NavGraphDirections.actionGlobalDashboardFragment(currency)

        fun actionGlobalAvatarFragment(): NavDirections = NavGraphDirections.actionGlobalAvatarFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalStatFragment(): NavDirections = NavGraphDirections.actionGlobalStatFragment()

        fun actionGlobalLeagueMainFragment(): NavDirections = NavGraphDirections.actionGlobalLeagueMainFragment()
    }
}
