/*
 * Builds the NavDirections that the navigation controller follows for the graph's global actions.
 * Each companion factory returns a direction carrying one action ID. Only the dashboard action
 * also carries an argument, an optional Currency stored in the Bundle under the key "currency".
 */
package ir.taldalia.zibazi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.model.Currency
import java.io.Serializable

/**
 * The private constructor means the class is only reached through its companion factories.
 */
class NavGraphDirections private constructor() {
    private data class ActionGlobalDashboardFragment(
        val currency: Currency? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_dashboardFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The Parcelable check runs first, so a Currency implementing both interfaces is
                // stored as Parcelable; if it implements neither, the bundle is returned empty.
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
                    bundle.putParcelable("currency", this.currency as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    bundle.putSerializable("currency", this.currency as Serializable?)
                }
                return bundle
            }
    }

    companion object {
        fun actionGlobalGlorySaloonFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_glorySaloonFragment)

        fun actionGlobalLotteryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_lotteryFragment)

        fun actionGlobalZilibizionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_zilibizionFragment)

        fun actionGlobalSplashFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_splashFragment)

        /**
         * With the default null, the "currency" key is still written with a null value whenever
         * Currency is Parcelable or Serializable.
         */
        fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections =
            ActionGlobalDashboardFragment(currency)

        fun actionGlobalAvatarFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_avatarFragment)

        fun actionGlobalLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginFragment)

        fun actionGlobalStatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_statFragment)

        fun actionGlobalLeagueMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_leagueMainFragment)
    }
}
