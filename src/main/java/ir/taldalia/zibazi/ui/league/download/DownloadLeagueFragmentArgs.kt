/*
 * Carries the array of LeagueLevel entries that the download screen receives, moving it under the
 * single key "league" between this object and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the array, while fromBundle and fromSavedStateHandle read it back. Both
 * readers turn a missing key or a null value into IllegalArgumentException, so the constructor
 * always gets a non-null array.
 */
package ir.taldalia.zibazi.ui.league.download

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import ir.taldalia.zibazi.model.league.LeagueLevel

data class DownloadLeagueFragmentArgs(
    val league: Array<LeagueLevel>,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("league", this.league)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("league", this.league)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadLeagueFragmentArgs {
            // Points the bundle at this class's loader so the parcelled LeagueLevel entries can be
            // rebuilt when the array is read.
            bundle.classLoader = DownloadLeagueFragmentArgs::class.java.classLoader
            val __league : Array<LeagueLevel>?
            if (bundle.containsKey("league")) {
                // Each element is cast to LeagueLevel, so an element of another Parcelable type
                // throws ClassCastException instead of IllegalArgumentException.
                __league = bundle.getParcelableArray("league")?.map { it as LeagueLevel }?.toTypedArray()
                if (__league == null) {
                    throw IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"league\" is missing and does not have an android:defaultValue")
            }
            return DownloadLeagueFragmentArgs(__league)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadLeagueFragmentArgs {
            val __league : Array<LeagueLevel>?
            if (savedStateHandle.contains("league")) {
                __league = savedStateHandle.get<Array<Parcelable>>("league")?.map { it as LeagueLevel }?.toTypedArray()
                if (__league == null) {
                    throw IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"league\" is missing and does not have an android:defaultValue")
            }
            return DownloadLeagueFragmentArgs(__league)
        }
    }
}
