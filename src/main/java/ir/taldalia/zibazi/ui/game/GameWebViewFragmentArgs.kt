/*
 * Carries the three navigation arguments of the game web view screen (url, point, gameId) and
 * converts them to and from a Bundle or a SavedStateHandle under the same string keys. Both
 * readers check the keys in the order url, point, gameId and throw IllegalArgumentException at the
 * first one that is absent or null, so a partial set never builds an instance. The writers put
 * back exactly those keys, so writing and then reading yields an equal data class.
 */
package ir.taldalia.zibazi.ui.game

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GameWebViewFragmentArgs(
    val url: String,
    val point: Int,
    val gameId: Int
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ir.taldalia.zibazi.ui.game.GameWebViewFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // its contents uses the app's class loader.
            bundle.setClassLoader(ir.taldalia.zibazi.ui.game.GameWebViewFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but holds null, as after putString("url", null), is
                // rejected just like an absent key.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            val __point : Int
            // getInt returns 0 for a missing key, so this containsKey check is what makes point
            // required instead of silently defaulting to 0.
            if (bundle.containsKey("point")) {
                __point = bundle.getInt("point")
            } else {
                throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
            }

            val __gameId : Int
            if (bundle.containsKey("gameId")) {
                __gameId = bundle.getInt("gameId")
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }

            return ir.taldalia.zibazi.ui.game.GameWebViewFragmentArgs(__url, __point, __gameId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ir.taldalia.zibazi.ui.game.GameWebViewFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            // SavedStateHandle lookups return nullable values, so unlike the Bundle path an
            // integer key stored with a null value is possible here and must be rejected
            // explicitly.
            val __point : Int?
            if (savedStateHandle.contains("point")) {
                __point = savedStateHandle["point"]
                if (__point == null) {
                    throw IllegalArgumentException("Argument \"point\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
            }

            val __gameId : Int?
            if (savedStateHandle.contains("gameId")) {
                __gameId = savedStateHandle["gameId"]
                if (__gameId == null) {
                    throw IllegalArgumentException("Argument \"gameId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }

            return ir.taldalia.zibazi.ui.game.GameWebViewFragmentArgs(__url, __point, __gameId)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("url", this.url)
        __result.putInt("point", this.point)
        __result.putInt("gameId", this.gameId)
        return __result
    }

    /**
     * Writes a fresh handle under the keys fromSavedStateHandle reads, so passing the result back
     * there rebuilds these same three values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["url"] = this.url
        __result["point"] = this.point
        __result["gameId"] = this.gameId
        return __result
    }
}
