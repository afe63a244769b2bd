/*
 * Diamond and coin prize amounts, serializable and parcelable so they can be passed between
 * Android components.
 */
package ir.taldalia.zibazi.model.battery.prize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BatteryPrize(
    val diamond: Int,
    val coin: Int,
) : Parcelable
