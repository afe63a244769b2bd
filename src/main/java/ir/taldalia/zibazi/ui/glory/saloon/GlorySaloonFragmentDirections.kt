/*
 * Builds the NavDirections this screen uses to navigate. The one local action packs four ranking
 * values into a Bundle under fixed keys, and every global action is forwarded unchanged to
 * NavGraphDirections. The private constructor leaves the companion factories as the only entry
 * point.
 */
package ir.taldalia.zibazi.ui.glory.saloon

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency

class GlorySaloonFragmentDirections private constructor() {
  /**
   * Private, so instances come only from the companion factory. As a data class, two directions
   * with equal arguments compare equal.
   */
  private data class ActionGlorySaloonFragmentToRankingFragment(
    public val subject: String,
    public val headerText: String,
    public val isSchoolRanking: Boolean,
    public val rankingCategory: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_glorySaloonFragment_to_rankingFragment

    /**
     * Each read builds a new Bundle holding all four values. None is optional, so every key is
     * always present.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("subject", this.subject)
        result.putString("headerText", this.headerText)
        result.putBoolean("isSchoolRanking", this.isSchoolRanking)
        result.putInt("rankingCategory", this.rankingCategory)
        return result
      }
  }

  public companion object {
    public fun actionGlorySaloonFragmentToRankingFragment(
      subject: String,
      headerText: String,
      isSchoolRanking: Boolean,
      rankingCategory: Int,
    ): NavDirections = ActionGlorySaloonFragmentToRankingFragment(subject, headerText,
        isSchoolRanking, rankingCategory)

    /**
     * Global actions are reachable through this class as well as through NavGraphDirections, with
     * identical results.
     */
    public fun actionGlobalGlorySaloonFragment(): NavDirections =
            NavGraphDirections.actionGlobalGlorySaloonFragment()

    public fun actionGlobalLotteryFragment(): NavDirections =
            NavGraphDirections.actionGlobalLotteryFragment()

    public fun actionGlobalZilibizionFragment(): NavDirections =
            NavGraphDirections.actionGlobalZilibizionFragment()

    public fun actionGlobalSplashFragment(): NavDirections =
            NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The currency defaults to null, so callers may leave it out.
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
