/*
 * Builds the NavDirections that the dashboard hands to navigation, each pairing an R.id action
 * with a Bundle of its arguments. Private data classes hold the argument values and rebuild the
 * Bundle on every read of arguments. The companion's factory functions are the only way callers
 * obtain them, typed as plain NavDirections. Argument-free actions use ActionOnlyNavDirections,
 * and global actions are delegated unchanged to NavGraphDirections.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.game_data.Test
import ir.taldalia.zibazi.model.game_json.GameJsonBody
import ir.taldalia.zibazi.ui.game.GameState
import java.io.Serializable

public class DashboardFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal gameInfo, gameDetail and gameState compare equal and
   * share a hashCode.
   */
  private data class ActionDashboardFragmentToGameDetailFragment(
    public val gameInfo: Game,
    public val gameDetail: GameJsonBody,
    public val gameState: GameState? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_gameDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // gameInfo and gameDetail are required, so if their types implement neither interface,
        // every read of arguments throws UnsupportedOperationException instead of dropping the
        // key.
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
          result.putParcelable("gameInfo", this.gameInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
          result.putSerializable("gameInfo", this.gameInfo as Serializable)
        } else {
          throw UnsupportedOperationException(Game::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
          result.putParcelable("gameDetail", this.gameDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
          result.putSerializable("gameDetail", this.gameDetail as Serializable)
        } else {
          throw UnsupportedOperationException(GameJsonBody::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the two required values, gameState is optional. A null is stored under its key,
        // and a type implementing neither interface simply leaves the key out without throwing.
        if (Parcelable::class.java.isAssignableFrom(GameState::class.java)) {
          result.putParcelable("gameState", this.gameState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameState::class.java)) {
          result.putSerializable("gameState", this.gameState as Serializable?)
        }
        return result
      }
  }

  private data class ActionDashboardFragmentToChromeCustomTabFragment(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_chromeCustomTabFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Strings go straight into the bundle, so no runtime type check is needed.
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionDashboardFragmentToTestGraph(
    public val test: Test
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_test_graph

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same required-argument rule as gameInfo applies: a Test implementing neither
        // interface makes every arguments read throw.
        if (Parcelable::class.java.isAssignableFrom(Test::class.java)) {
          result.putParcelable("test", this.test as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Test::class.java)) {
          result.putSerializable("test", this.test as Serializable)
        } else {
          throw UnsupportedOperationException(Test::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDashboardFragmentToGameWebViewFragment(
    public val url: String,
    public val point: Int,
    public val gameId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_gameWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three values are plain types, so the Bundle is built without any casts or checks.
        result.putString("url", this.url)
        result.putInt("point", this.point)
        result.putInt("gameId", this.gameId)
        return result
      }
  }

  public companion object {
    /**
     * gameState defaults to null, so callers may omit it. The Bundle then holds a null under
     * "gameState".
     */
    public fun actionDashboardFragmentToGameDetailFragment(
      gameInfo: Game,
      gameDetail: GameJsonBody,
      gameState: GameState? = null
    ): NavDirections = ActionDashboardFragmentToGameDetailFragment(gameInfo, gameDetail, gameState)

    public fun actionDashboardFragmentToChromeCustomTabFragment(url: String): NavDirections =
        ActionDashboardFragmentToChromeCustomTabFragment(url)

    /**
     * No arguments are needed, so only the action id is carried.
     */
    public fun actionDashboardFragmentToAvatarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_avatarFragment)

    public fun actionDashboardFragmentToTestGraph(test: Test): NavDirections =
        ActionDashboardFragmentToTestGraph(test)

    public fun actionDashboardFragmentToGameWebViewFragment(
      url: String,
      point: Int,
      gameId: Int
    ): NavDirections = ActionDashboardFragmentToGameWebViewFragment(url, point, gameId)

    /**
     * Each global action delegates to NavGraphDirections, so its id and arguments are defined
     * there, not in this class.
     */
    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalGlorySaloonFragment()

    public fun actionGlobalLotteryFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalLotteryFragment()

    public fun actionGlobalZilibizionFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalZilibizionFragment()

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalSplashFragment()

    /**
     * currency defaults to null and is passed through as is.
     */
    public fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections =
        NavGraphDirections.Companion.actionGlobalDashboardFragment(currency)

    public fun actionGlobalAvatarFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalAvatarFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalLoginFragment()

    public fun actionGlobalStatFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalStatFragment()

    public fun actionGlobalLeagueMainFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalLeagueMainFragment()
  }
}
