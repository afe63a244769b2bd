/*
 * Carries the league-level array that the league game destination receives as its one navigation
 * argument, converting it to and from a Bundle or a SavedStateHandle under the key "leagueLevel".
 * The two factory methods in the companion read it back and throw IllegalArgumentException when
 * the key is missing or holds null.
 */
package ir.taldalia.zibazi.ui.league.game

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibazi.model.league.LeagueLevel

data class LeagueFragmentArgs(
    val leagueLevel: Array<LeagueLevel>
) : NavArgs {
    /**
     * Stores the array as a Parcelable array, which fromBundle reads back under the same key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("leagueLevel", this.leagueLevel)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("leagueLevel", this.leagueLevel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeagueFragmentArgs {
            // The class loader is set first so the bundle can unmarshal LeagueLevel instances.
            bundle.setClassLoader(LeagueFragmentArgs::class.java.classLoader)
            val __leagueLevel : Array<LeagueLevel>?
            if (bundle.containsKey("leagueLevel")) {
                // The bundle returns Array<Parcelable>, which cannot be cast to Array<LeagueLevel>
                // directly, so each element is cast and a typed array is rebuilt.
                __leagueLevel = bundle.getParcelableArray("leagueLevel")?.map { it as LeagueLevel }?.toTypedArray()
                if (__leagueLevel == null) {
                    throw IllegalArgumentException("Argument \"leagueLevel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leagueLevel\" is missing and does not have an android:defaultValue")
            }
            return LeagueFragmentArgs(__leagueLevel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeagueFragmentArgs {
            val __leagueLevel : Array<LeagueLevel>?
            if (savedStateHandle.contains("leagueLevel")) {
                // Each element is cast for the same reason as in fromBundle; a non-LeagueLevel
                // element fails with ClassCastException.
                __leagueLevel = savedStateHandle.get<Array<Parcelable>>("leagueLevel")?.map { it as LeagueLevel }?.toTypedArray()
                if (__leagueLevel == null) {
                    throw IllegalArgumentException("Argument \"leagueLevel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leagueLevel\" is missing and does not have an android:defaultValue")
            }
            return LeagueFragmentArgs(__leagueLevel)
        }
    }
}
