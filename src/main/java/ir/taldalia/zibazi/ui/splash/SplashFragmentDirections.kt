/*
 * Builds the navigation directions that lead away from the splash screen, each as a NavDirections
 * value that supplies an action id and an argument Bundle. Actions that start at the splash screen
 * are built from the private data classes below. Their arguments getters pack the fields into a
 * new Bundle under fixed keys each time the property is read. Global actions are handed on to
 * NavGraphDirections under the same names.
 */
package ir.taldalia.zibazi.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.game_json.GameJsonBody
import ir.taldalia.zibazi.ui.game.GameState
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to get a direction.
 */
class SplashFragmentDirections private constructor() {
  public companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections supplies only the id and an
     * empty Bundle.
     */
    public fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    public fun actionSplashFragmentToDashboardFragment(
      currency: Currency? = null,
    ): NavDirections = ActionSplashFragmentToDashboardFragment(currency)

    public fun actionSplashFragmentToVideoStoryFragment(videoCode: Int): NavDirections =
        ActionSplashFragmentToVideoStoryFragment(videoCode)

    /**
     * Only gameState may be null here; the three flags default to false, so a caller passes only
     * the four values that are needed.
     */
    public fun actionSplashFragmentToGameFragment(
      gameId: Int,
      gameJson: GameJsonBody,
      gameState: GameState?,
      gameInfo: Game,
      alternativeVideo: Boolean = false,
      hasGameeBeenPaused: Boolean = false,
      hasGameBeenRestarted: Boolean = false,
    ): NavDirections = ActionSplashFragmentToGameFragment(
      gameId,
      gameJson,
      gameState,
      gameInfo,
      alternativeVideo,
      hasGameeBeenPaused,
      hasGameBeenRestarted
    )

    /**
     * These global actions need no splash-specific id and simply return what NavGraphDirections
     * builds.
     */
    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    public fun actionGlobalLotteryFragment(): NavDirections =
        NavGraphDirections.actionGlobalLotteryFragment()

    public fun actionGlobalZilibizionFragment(): NavDirections =
        NavGraphDirections.actionGlobalZilibizionFragment()

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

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

  private data class ActionSplashFragmentToDashboardFragment(
    val currency: Currency? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_dashboardFragment

    /**
     * The casts sit behind isAssignableFrom checks, so the warning that a cast can never succeed
     * is silenced and only the branch that fits the class runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not at the value, so a null currency is still
        // stored, as null, under the matching branch. If Currency is neither Parcelable nor
        // Serializable, no currency key is written at all, whereas the game action throws in that
        // case.
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putParcelable("currency", this.currency as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("currency", this.currency as Serializable?)
        }
        return result
      }
  }

  private data class ActionSplashFragmentToVideoStoryFragment(
    public val videoCode: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_videoStoryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is snake_case, unlike the camelCase keys used elsewhere, and the receiving
        // screen must read this exact string.
        result.putInt("video_code", this.videoCode)
        return result
      }
  }

  private data class ActionSplashFragmentToGameFragment(
    public val gameId: Int,
    public val gameJson: GameJsonBody,
    public val gameState: GameState?,
    public val gameInfo: Game,
    public val alternativeVideo: Boolean = false,
    public val hasGameeBeenPaused: Boolean = false,
    public val hasGameBeenRestarted: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_gameFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each key names the value that the receiving screen reads back. The order of the puts
        // does not matter to a Bundle.
        result.putInt("gameId", this.gameId)
        if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
          result.putParcelable("gameJson", this.gameJson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
          result.putSerializable("gameJson", this.gameJson as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the direction is built, so a
          // type that cannot be stored fails only at navigation time.
          throw UnsupportedOperationException(GameJsonBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("alternativeVideo", this.alternativeVideo)
        if (Parcelable::class.java.isAssignableFrom(GameState::class.java)) {
          // The nullable cast lets a null gameState be stored as null instead of failing.
          result.putParcelable("gameState", this.gameState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameState::class.java)) {
          result.putSerializable("gameState", this.gameState as Serializable?)
        } else {
          throw UnsupportedOperationException(GameState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hasGameeBeenPaused", this.hasGameeBeenPaused)
        result.putBoolean("hasGameBeenRestarted", this.hasGameBeenRestarted)
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
          result.putParcelable("gameInfo", this.gameInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
          result.putSerializable("gameInfo", this.gameInfo as Serializable)
        } else {
          throw UnsupportedOperationException(Game::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
