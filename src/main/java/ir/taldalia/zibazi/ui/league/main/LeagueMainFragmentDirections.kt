/*
 * Builds the navigation actions that leave the league main screen: an action to the download
 * screen that carries an array of league levels, an action to the ranking screen with no
 * arguments, and global actions passed through from NavGraphDirections. Each companion factory
 * returns a NavDirections value, whose actionId picks the navigation action and whose arguments
 * Bundle carries the data to the destination.
 */
package ir.taldalia.zibazi.ui.league.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency
import ir.taldalia.zibazi.model.league.LeagueLevel

/**
 * The private constructor allows no instances, so actions come only from the companion functions.
 */
class LeagueMainFragmentDirections private constructor() {
  /**
   * Equality is written by hand because a data class compares array properties by reference; with
   * these overrides, two actions holding equal levels in the same order are equal even when they
   * are different array objects.
   */
  private data class ActionLeagueMainFragmentToDownloadLeagueFragment(
    public val league: Array<LeagueLevel>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_leagueMainFragment_to_downloadLeagueFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changes to a returned Bundle do not
        // carry over to later reads.
        val result = Bundle()
        // The key "league" must match the argument name the destination reads, and
        // putParcelableArray only compiles because LeagueLevel is Parcelable.
        result.putParcelableArray("league", this.league)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLeagueMainFragmentToDownloadLeagueFragment) return false
      if (!this.league.contentEquals(other.league)) return false
      return true
    }

    /**
     * The hash uses the array contents, the same as equals, so equal actions always hash alike.
     */
    public override fun hashCode(): Int = this.league.contentHashCode()

    public override fun toString(): String =
        "ActionLeagueMainFragmentToDownloadLeagueFragment(league=${this.league.contentToString()})"
  }

  public companion object {
    public fun actionLeagueMainFragmentToDownloadLeagueFragment(league: Array<LeagueLevel>):
        NavDirections = ActionLeagueMainFragmentToDownloadLeagueFragment(league)

    public fun actionLeagueMainFragmentToLeagueRankingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leagueMainFragment_to_leagueRankingFragment)

    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    public fun actionGlobalLotteryFragment(): NavDirections =
        NavGraphDirections.actionGlobalLotteryFragment()

    public fun actionGlobalZilibizionFragment(): NavDirections =
        NavGraphDirections.actionGlobalZilibizionFragment()

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The currency defaults to null and is passed to the global action unchanged.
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
