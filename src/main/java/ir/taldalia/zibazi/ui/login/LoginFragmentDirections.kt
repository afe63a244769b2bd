/*
 * Builds the navigation actions available from the login screen. One leads from login to the
 * splash screen, and the rest pass through to the app-wide global actions, so callers get them all
 * from this one place.
 */
package ir.taldalia.zibazi.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency

/**
 * The constructor is private, so the actions are reached only through the companion.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * The only action that belongs to this screen; it carries no arguments.
     */
    fun actionLoginFragmentToSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_splashFragment)

    fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalLotteryFragment(): NavDirections =
        NavGraphDirections.actionGlobalLotteryFragment()

    fun actionGlobalZilibizionFragment(): NavDirections =
        NavGraphDirections.actionGlobalZilibizionFragment()

    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The currency, null by default, is passed straight to the global action as its argument.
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
