/*
 * Holds a school's name with daily and weekly battery values, parsed by kotlinx.serialization from
 * snake_case keys and passed between Android components as a Parcelable whose fields travel in a
 * fixed order.
 */
package ir.taldalia.zibazi.model.school

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class School(
    @SerialName("daily_battery")
    val dailyBattery: Int,
    val name: String,
    @SerialName("weekly_battery")
    val weeklyBattery: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(dailyBattery)
            writeString(name)
            writeInt(weeklyBattery)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<School> = Creator()
    }

    class Creator : Parcelable.Creator<School> {
        override fun createFromParcel(parcel: Parcel): School {
            // Reads int, string, int in the order writeToParcel writes them; any mismatch shifts
            // the values, and !! throws on a null name.
            return School(parcel.readInt(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<School?> {
            return arrayOfNulls(size)
        }
    }
}
