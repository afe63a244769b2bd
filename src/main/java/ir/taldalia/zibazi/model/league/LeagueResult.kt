/*
 * Carries league levels as a Result body, serializable for decoding and parcelable for passing
 * between components.
 */
package ir.taldalia.zibazi.model.league

import android.os.Parcelable
import ir.taldalia.zibazi.model.Result
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LeagueResult(val body: Array<LeagueLevel>) : Result(), Parcelable
