/*
 * Holds the three navigation arguments of the game detail screen and converts them to and from the
 * two containers navigation uses: a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle
 * store each value under a fixed string key. The companion readers fromBundle and
 * fromSavedStateHandle look up those same keys, so whatever one writer stores comes back through
 * its matching reader. gameInfo and gameDetail are required and are rejected when absent or null.
 * gameState may be missing, and then it comes back as null.
 */
package ir.taldalia.zibazi.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.game_json.GameJsonBody
import java.io.Serializable

/**
 * Being a data class, two instances holding equal gameInfo, gameDetail and gameState compare
 * equal, and copy can replace one argument while keeping the other two.
 */
data class GameDetailFragmentArgs(
    val gameInfo: Game,
    val gameDetail: GameJsonBody,
    val gameState: GameState? = null
) : NavArgs {
    /**
     * Each value is stored by whichever of Parcelable or Serializable its class implements,
     * checked at run time with isAssignableFrom, which is why the cast warning is suppressed.
     * Parcelable is tried first, so a class implementing both is stored as Parcelable. A Game or
     * GameJsonBody class implementing neither makes the call throw UnsupportedOperationException,
     * and no Bundle is returned.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
            __result.putParcelable("gameInfo", this.gameInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
            __result.putSerializable("gameInfo", this.gameInfo as Serializable)
        } else {
            throw UnsupportedOperationException(Game::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
            __result.putParcelable("gameDetail", this.gameDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
            __result.putSerializable("gameDetail", this.gameDetail as Serializable)
        } else {
            throw UnsupportedOperationException(GameJsonBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // gameState is nullable, so the nullable cast lets a null through and the key is written
        // with a null value; for example a null gameState gives a Bundle whose gameState entry is
        // null, which fromBundle reads back as null.
        if (Parcelable::class.java.isAssignableFrom(GameState::class.java)) {
            __result.putParcelable("gameState", this.gameState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameState::class.java)) {
            __result.putSerializable("gameState", this.gameState as Serializable?)
        }
        return __result
    }

    /**
     * Uses the same keys and the same Parcelable-first order as toBundle but fills a new
     * SavedStateHandle, so the result is read back with fromSavedStateHandle rather than
     * fromBundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
            __result.set("gameInfo", this.gameInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
            __result.set("gameInfo", this.gameInfo as Serializable)
        } else {
            throw UnsupportedOperationException(Game::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
            __result.set("gameDetail", this.gameDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
            __result.set("gameDetail", this.gameDetail as Serializable)
        } else {
            throw UnsupportedOperationException(GameJsonBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GameState::class.java)) {
            __result.set("gameState", this.gameState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameState::class.java)) {
            __result.set("gameState", this.gameState as Serializable?)
        }
        return __result
    }

    companion object {
        /**
         * Reads the arguments in the order gameInfo, gameDetail, gameState, so when several are
         * wrong the exception names the first one. Values come from the untyped Bundle.get and are
         * cast to the declared type, hence the suppressed deprecation and unchecked-cast warnings.
         */
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): GameDetailFragmentArgs {
            // Setting this class's class loader lets the Bundle find the app's own Parcelable
            // classes when a stored value is unmarshalled on read.
            bundle.setClassLoader(GameDetailFragmentArgs::class.java.classLoader)
            val __gameInfo : Game?
            if (bundle.containsKey("gameInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                    Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    __gameInfo = bundle.get("gameInfo") as Game?
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is a different error from a missing key: a
                // Bundle mapping gameInfo to null throws here, while a Bundle without the key
                // throws the missing-argument error below.
                if (__gameInfo == null) {
                    throw IllegalArgumentException("Argument \"gameInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameInfo\" is missing and does not have an android:defaultValue")
            }
            val __gameDetail : GameJsonBody?
            if (bundle.containsKey("gameDetail")) {
                if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java) ||
                    Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
                    __gameDetail = bundle.get("gameDetail") as GameJsonBody?
                } else {
                    throw UnsupportedOperationException(GameJsonBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as gameInfo: gameDetail must be present and non-null, or
                // construction never happens.
                if (__gameDetail == null) {
                    throw IllegalArgumentException("Argument \"gameDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameDetail\" is missing and does not have an android:defaultValue")
            }
            val __gameState : GameState?
            if (bundle.containsKey("gameState")) {
                if (Parcelable::class.java.isAssignableFrom(GameState::class.java) ||
                    Serializable::class.java.isAssignableFrom(GameState::class.java)) {
                    __gameState = bundle.get("gameState") as GameState?
                } else {
                    throw UnsupportedOperationException(GameState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __gameState = null
            }
            return GameDetailFragmentArgs(__gameInfo, __gameDetail, __gameState)
        }

        /**
         * Applies the same checks in the same order as fromBundle but against a SavedStateHandle,
         * using its typed get and contains, so no class loader is set here.
         */
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameDetailFragmentArgs {
            val __gameInfo : Game?
            if (savedStateHandle.contains("gameInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                    Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    __gameInfo = savedStateHandle.get<Game?>("gameInfo")
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a stored null for gameInfo fails here, separately from the
                // missing-key case, so the non-null constructor parameter is never given null.
                if (__gameInfo == null) {
                    throw IllegalArgumentException("Argument \"gameInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameInfo\" is missing and does not have an android:defaultValue")
            }
            val __gameDetail : GameJsonBody?
            if (savedStateHandle.contains("gameDetail")) {
                if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java) ||
                    Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
                    __gameDetail = savedStateHandle.get<GameJsonBody?>("gameDetail")
                } else {
                    throw UnsupportedOperationException(GameJsonBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__gameDetail == null) {
                    throw IllegalArgumentException("Argument \"gameDetail\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameDetail\" is missing and does not have an android:defaultValue")
            }
            val __gameState : GameState?
            if (savedStateHandle.contains("gameState")) {
                if (Parcelable::class.java.isAssignableFrom(GameState::class.java) ||
                    Serializable::class.java.isAssignableFrom(GameState::class.java)) {
                    __gameState = savedStateHandle.get<GameState?>("gameState")
                } else {
                    throw UnsupportedOperationException(GameState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __gameState = null
            }
            return GameDetailFragmentArgs(__gameInfo, __gameDetail, __gameState)
        }
    }
}
