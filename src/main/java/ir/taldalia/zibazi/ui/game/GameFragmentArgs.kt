/*
 * Holds the typed arguments of the game screen and converts them to and from the two containers a
 * navigation destination can receive them in, a Bundle and a SavedStateHandle. Both writers store
 * every field under a fixed string key, and both readers look up the same keys. A value written by
 * toBundle therefore reads back through fromBundle, and likewise for the SavedStateHandle pair.
 * The three object fields choose Parcelable or Serializable storage at run time from the
 * interfaces their class implements. The readers reject a missing required key, or a null in a
 * non-null field, with IllegalArgumentException.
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
 * gameId, gameJson, gameState and gameInfo have no default, and both readers throw when their key
 * is absent. The three Boolean flags default to false, both here and in the readers when their key
 * is missing. gameState is nullable, so its key must be present but the value stored under it may
 * be null.
 */
data class GameFragmentArgs(
    val gameId: Int,
    val gameJson: GameJsonBody,
    val gameState: GameState?,
    val gameInfo: Game,
    val alternativeVideo: Boolean = false,
    val hasGameeBeenPaused: Boolean = false,
    val hasGameBeenRestarted: Boolean = false,
) : NavArgs {
    /**
     * The warning is suppressed because each cast to Parcelable or Serializable below is reached
     * only after isAssignableFrom has confirmed at run time that the class implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("gameId", this.gameId)
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; for example, if GameJsonBody implemented only Serializable, this check would
        // fail and the value would go through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
            result.putParcelable("gameJson", this.gameJson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
            result.putSerializable("gameJson", this.gameJson as Serializable)
        } else {
            throw UnsupportedOperationException(GameJsonBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("alternativeVideo", this.alternativeVideo)
        if (Parcelable::class.java.isAssignableFrom(GameState::class.java)) {
            // The nullable cast lets a null gameState be stored under its key. This keeps the key
            // present for fromBundle, where a missing gameState key is an error but a null value
            // is accepted.
            result.putParcelable("gameState", this.gameState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameState::class.java)) {
            result.putSerializable("gameState", this.gameState as Serializable?)
        } else {
            throw UnsupportedOperationException(GameState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key strings here must match the ones the readers look up character for character, or
        // the flag reads back as its default false.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["gameId"] = this.gameId
        if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
            result["gameJson"] = this.gameJson as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
            result["gameJson"] = this.gameJson as Serializable
        } else {
            throw UnsupportedOperationException(GameJsonBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["alternativeVideo"] = this.alternativeVideo
        if (Parcelable::class.java.isAssignableFrom(GameState::class.java)) {
            result["gameState"] = this.gameState as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(GameState::class.java)) {
            result["gameState"] = this.gameState as Serializable?
        } else {
            throw UnsupportedOperationException(GameState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["hasGameeBeenPaused"] = this.hasGameeBeenPaused
        result["hasGameBeenRestarted"] = this.hasGameBeenRestarted
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
            result["gameInfo"] = this.gameInfo as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
            result["gameInfo"] = this.gameInfo as Serializable
        } else {
            throw UnsupportedOperationException(Game::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameFragmentArgs {
            // The class loader is set before any object is read so the Bundle can unmarshal the
            // app's own Parcelable classes. Without it, reading gameJson, gameState or gameInfo
            // from a parcelled bundle can fail to find their classes.
            bundle.setClassLoader(GameFragmentArgs::class.java.getClassLoader())
            val __gameId : Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // hide a missing id.
            if (bundle.containsKey("gameId")) {
                __gameId = bundle.getInt("gameId")
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            val __gameJson : GameJsonBody?
            if (bundle.containsKey("gameJson")) {
                // This repeats the writers' interface condition, so a class with neither interface
                // is rejected before any value is read.
                if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
                    // The cast is nullable so a stored null reaches the explicit check below. That
                    // check names the argument in an IllegalArgumentException, where a non-null
                    // cast would fail on null.
                    __gameJson = bundle.get("gameJson") as GameJsonBody?
                } else {
                    throw UnsupportedOperationException(GameJsonBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__gameJson == null) {
                    throw IllegalArgumentException("Argument \"gameJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameJson\" is missing and does not have an android:defaultValue")
            }
            val __alternativeVideo : Boolean
            // An absent flag falls back to false, matching the constructor default; for example, a
            // bundle holding only the four required keys yields all three flags false.
            if (bundle.containsKey("alternativeVideo")) {
                __alternativeVideo = bundle.getBoolean("alternativeVideo")
            } else {
                __alternativeVideo = false
            }
            val __gameState : GameState?
            if (bundle.containsKey("gameState")) {
                if (Parcelable::class.java.isAssignableFrom(GameState::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameState::class.java)) {
                    // Unlike gameJson and gameInfo, no null check follows, because gameState is
                    // nullable; only absence of the key throws.
                    __gameState = bundle.get("gameState") as GameState?
                } else {
                    throw UnsupportedOperationException(GameState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameState\" is missing and does not have an android:defaultValue")
            }
            val __hasGameeBeenPaused : Boolean
            if (bundle.containsKey("hasGameeBeenPaused")) {
                __hasGameeBeenPaused = bundle.getBoolean("hasGameeBeenPaused")
            } else {
                __hasGameeBeenPaused = false
            }
            val __hasGameBeenRestarted : Boolean
            if (bundle.containsKey("hasGameBeenRestarted")) {
                __hasGameBeenRestarted = bundle.getBoolean("hasGameBeenRestarted")
            } else {
                __hasGameBeenRestarted = false
            }
            val __gameInfo : Game?
            if (bundle.containsKey("gameInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                        Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    __gameInfo = bundle.get("gameInfo") as Game?
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__gameInfo == null) {
                    throw IllegalArgumentException("Argument \"gameInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameInfo\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes gameState before gameInfo and the flags last, which differs
            // from the order the values were read in, so the positional arguments follow the
            // declaration order, not the reading order.
            return GameFragmentArgs(__gameId, __gameJson, __gameState, __gameInfo, __alternativeVideo,
                    __hasGameeBeenPaused, __hasGameBeenRestarted)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameFragmentArgs {
            val __gameId : Int?
            if (savedStateHandle.contains("gameId")) {
                // A key that is present but holds null is rejected here; fromBundle has no such
                // case because getInt returns a primitive.
                __gameId = savedStateHandle["gameId"]
                if (__gameId == null) {
                    throw IllegalArgumentException("Argument \"gameId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            val __gameJson : GameJsonBody?
            if (savedStateHandle.contains("gameJson")) {
                if (Parcelable::class.java.isAssignableFrom(GameJsonBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameJsonBody::class.java)) {
                    __gameJson = savedStateHandle["gameJson"] as GameJsonBody?
                } else {
                    throw UnsupportedOperationException(GameJsonBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__gameJson == null) {
                    throw IllegalArgumentException("Argument \"gameJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameJson\" is missing and does not have an android:defaultValue")
            }
            val __alternativeVideo : Boolean?
            if (savedStateHandle.contains("alternativeVideo")) {
                // A present flag holding null throws instead of falling back to false; only a
                // missing key takes the default.
                __alternativeVideo = savedStateHandle["alternativeVideo"]
                if (__alternativeVideo == null) {
                    throw IllegalArgumentException("Argument \"alternativeVideo\" of type boolean does not support null values")
                }
            } else {
                __alternativeVideo = false
            }
            val __gameState : GameState?
            if (savedStateHandle.contains("gameState")) {
                if (Parcelable::class.java.isAssignableFrom(GameState::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameState::class.java)) {
                    __gameState = savedStateHandle["gameState"] as GameState?
                } else {
                    throw UnsupportedOperationException(GameState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameState\" is missing and does not have an android:defaultValue")
            }
            val __hasGameeBeenPaused : Boolean?
            if (savedStateHandle.contains("hasGameeBeenPaused")) {
                __hasGameeBeenPaused = savedStateHandle["hasGameeBeenPaused"]
                if (__hasGameeBeenPaused == null) {
                    throw IllegalArgumentException("Argument \"hasGameeBeenPaused\" of type boolean does not support null values")
                }
            } else {
                __hasGameeBeenPaused = false
            }
            val __hasGameBeenRestarted : Boolean?
            if (savedStateHandle.contains("hasGameBeenRestarted")) {
                __hasGameBeenRestarted = savedStateHandle["hasGameBeenRestarted"]
                if (__hasGameBeenRestarted == null) {
                    throw IllegalArgumentException("Argument \"hasGameBeenRestarted\" of type boolean does not support null values")
                }
            } else {
                __hasGameBeenRestarted = false
            }
            val __gameInfo : Game?
            if (savedStateHandle.contains("gameInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                        Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    __gameInfo = savedStateHandle["gameInfo"] as Game?
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__gameInfo == null) {
                    throw IllegalArgumentException("Argument \"gameInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameInfo\" is missing and does not have an android:defaultValue")
            }
            return GameFragmentArgs(__gameId, __gameJson, __gameState, __gameInfo, __alternativeVideo,
                    __hasGameeBeenPaused, __hasGameBeenRestarted)
        }
    }
}
