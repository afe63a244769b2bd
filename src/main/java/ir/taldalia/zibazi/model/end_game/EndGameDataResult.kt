/*
 * Wraps a DashboardDataBody in a Result that kotlinx.serialization can encode and @Parcelize can
 * write into a Parcel.
 */
package ir.taldalia.zibazi.model.end_game

import android.os.Parcelable
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.game_data.DashboardDataBody
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EndGameDataResult(
    val body: DashboardDataBody
) : Result(), Parcelable
