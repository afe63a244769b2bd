/*
 * Supplies the navigation actions available from the game detail screen, each as a NavDirections
 * that pairs a graph action id with its argument Bundle. The one local action, to the game screen,
 * has its own argument class that builds the Bundle when arguments is read. The remaining actions
 * are global ones forwarded unchanged to NavGraphDirections. The private constructor leaves the
 * companion functions as the only entry point.
 */
package ir.taldalia.zibazi.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.NavGraphDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.Currency
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.game_json.GameJsonBody
import java.io.Serializable

class GameDetailFragmentDirections private constructor() {
    /**
     * Keeps the game screen's arguments until navigation asks for them. gameId and the three flags
     * are plain values, and only the three object arguments need the Parcelable-or-Serializable
     * check. As a data class, equal field values make two instances equal.
     */
    private data class ActionGameDetailFragmentToGameFragment(
        val gameId: Int,
        val gameJson: GameJsonBody,
        val gameState: GameState?,
        val gameInfo: Game,
        val alternativeVideo: Boolean = false,
        val hasGameeBeenPaused: Boolean = false,
    val hasGameBeenRestarted: Boolean = false) : NavDirections {
        /**
         * The action's resource id, the same for every instance whatever arguments it carries.
         */
        override val actionId: Int = R.id.action_gameDetailFragment_to_gameFragment

        /**
         * A new Bundle is built on each read of arguments. All seven values are written every
         * time, including flags left at their false default, so a reader always finds every key.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("gameId", this.gameId)
                if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
                    result.putParcelable("gameJson", this.gameJson as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
                    result.putSerializable("gameJson", this.gameJson as Serializable)
                } else {
                    throw UnsupportedOperationException(GameJsonBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("alternativeVideo", this.alternativeVideo)
                // Unlike the other objects, gameState is nullable: a null is still written under
                // its key, and a GameState class implementing neither interface throws even when
                // the value is null.
                if (Parcelable::class.java.isAssignableFrom(GameState::class.java)) {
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

    companion object {
        /**
         * Returns the private argument class typed as NavDirections, so this function is the only
         * way to build the game-screen action from outside; the three flags default to false when
         * omitted.
         */
        fun actionGameDetailFragmentToGameFragment(
            gameId: Int,
            gameJson: GameJsonBody,
            gameState: GameState?,
            gameInfo: Game,
            alternativeVideo: Boolean = false,
            hasGameeBeenPaused: Boolean = false,
    hasGameBeenRestarted: Boolean = false): NavDirections = ActionGameDetailFragmentToGameFragment(gameId, gameJson, gameState, gameInfo, alternativeVideo,
                hasGameeBeenPaused, hasGameBeenRestarted)
        fun actionGlobalGlorySaloonFragment(): NavDirections = NavGraphDirections.actionGlobalGlorySaloonFragment()
        fun actionGlobalLotteryFragment(): NavDirections = NavGraphDirections.actionGlobalLotteryFragment()
        fun actionGlobalZilibizionFragment(): NavDirections =
                NavGraphDirections.actionGlobalZilibizionFragment()
        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
        /**
         * The only global action here with an argument: currency defaults to null and is passed
         * through unchanged.
         */
        fun actionGlobalDashboardFragment(currency: Currency? = null): NavDirections =
                NavGraphDirections.actionGlobalDashboardFragment(currency)
        fun actionGlobalAvatarFragment(): NavDirections = NavGraphDirections.actionGlobalAvatarFragment()
        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
        fun actionGlobalStatFragment(): NavDirections = NavGraphDirections.actionGlobalStatFragment()
        fun actionGlobalLeagueMainFragment(): NavDirections =
                NavGraphDirections.actionGlobalLeagueMainFragment()
    }
}
