/*
 * Builds the navigation actions that leave the game screen. A private data class carries the game,
 * its detail and an optional GameState, and turns them into a Bundle under the keys "gameInfo",
 * "gameDetail" and "gameState". The companion object creates that action and passes every other
 * request to the matching NavGraphDirections global action. Navigation reads actionId and
 * arguments from whichever NavDirections a caller hands it.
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

/**
 * The private constructor means no instance is ever made, so the actions are reached only through
 * the companion object.
 */
class GameFragmentDirections private constructor() {
    private data class ActionGameFragmentToGameDetailFragment(
            val gameInfo: Game,
            val gameDetail: GameJsonBody,
            val gameState: GameState? = null
    ) : NavDirections {
        override val actionId = R.id.action_gameFragment_to_gameDetailFragment

        /**
         * A fresh Bundle is built on each read. For each value, the code checks whether its
         * declared class implements Parcelable, then Serializable, and stores it with the matching
         * put method. Because the check is on the class, each type always takes the same branch.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
                result.putParcelable("gameInfo", this.gameInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
                result.putSerializable("gameInfo", this.gameInfo as Serializable)
            } else {
                // Both required arguments throw if their type can be stored neither way, so the
                // failure shows up when the arguments are read.
                throw UnsupportedOperationException(Game::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
                result.putParcelable("gameDetail", this.gameDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
                result.putSerializable("gameDetail", this.gameDetail as Serializable)
            } else {
                throw UnsupportedOperationException(GameJsonBody::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // GameState implements Parcelable, so this branch is taken, and a null gameState is
            // stored under "gameState" as a null Parcelable. With no else branch, the optional
            // argument never throws.
            if (Parcelable::class.java.isAssignableFrom(GameState::class.java)) {
                result.putParcelable("gameState", this.gameState as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GameState::class.java)) {
                result.putSerializable("gameState", this.gameState as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionGameFragmentToGameDetailFragment(
            gameInfo: Game,
            gameDetail: GameJsonBody,
            gameState: GameState? = null
        ): NavDirections = ActionGameFragmentToGameDetailFragment(gameInfo, gameDetail, gameState)

        /**
         * These global actions add no arguments of their own and return whatever
         * NavGraphDirections builds.
         */
        fun actionGlobalGlorySaloonFragment() = NavGraphDirections.actionGlobalGlorySaloonFragment()

        fun actionGlobalLotteryFragment() = NavGraphDirections.actionGlobalLotteryFragment()

        fun actionGlobalZilibizionFragment() = NavGraphDirections.actionGlobalZilibizionFragment()

        fun actionGlobalSplashFragment() = NavGraphDirections.actionGlobalSplashFragment()

        /**
         * The currency defaults to null and is forwarded unchanged.
         */
        fun actionGlobalDashboardFragment(
            currency: Currency? = null
        ): NavDirections = NavGraphDirections.actionGlobalDashboardFragment(currency)

        fun actionGlobalAvatarFragment() = NavGraphDirections.actionGlobalAvatarFragment()

        fun actionGlobalLoginFragment() = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalStatFragment() = NavGraphDirections.actionGlobalStatFragment()

        fun actionGlobalLeagueMainFragment() =
            NavGraphDirections.actionGlobalLeagueMainFragment()
    }
}
