/*
 * Builds the NavDirections the video story screen navigates with. One local action leads to the
 * avatar screen, and the global actions delegate to the navigation graph's NavGraphDirections.
 */
package ir.taldalia.zibazi.ui.story

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency

/**
 * The private constructor means the factories are reached only through the companion object.
 */
class VideoStoryFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so ActionOnlyNavDirections needs only the action id.
         */
        fun actionVideoStoryFragmentToAvatarFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_videoStoryFragment_to_avatarFragment)

        /**
         * Forwards to NavGraphDirections and adds nothing of its own.
         */
        fun actionGlobalGlorySaloonFragment(): NavDirections =
                NavGraphDirections.actionGlobalGlorySaloonFragment()

        fun actionGlobalLotteryFragment(): NavDirections =
                NavGraphDirections.actionGlobalLotteryFragment()

        fun actionGlobalZilibizionFragment(): NavDirections =
                NavGraphDirections.actionGlobalZilibizionFragment()

        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphDirections.actionGlobalSplashFragment()

        /**
         * currency defaults to null and is passed through unchanged to the global dashboard
         * action.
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
