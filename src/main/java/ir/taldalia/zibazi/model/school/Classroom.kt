/*
 * Carries a classroom's name and its daily and weekly battery values, mapped from JSON with
 * snake_case keys. It passes them through Android Parcels in the same way as Classmate: the fields
 * are written in a fixed order, then read back in that order.
 */
package ir.taldalia.zibazi.model.school

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Classroom(
    @SerialName("daily_battery")
    val dailyBattery: Int,
    val name: String,
    @SerialName("weekly_battery")
    val weeklyBattery: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dailyBattery)
        dest.writeString(name)
        dest.writeInt(weeklyBattery)
    }

    class Creator : Parcelable.Creator<Classroom> {
        override fun createFromParcel(parcel: Parcel): Classroom {
            // Reads an int, a string and an int, in the order writeToParcel wrote them;
            // readString()!! throws if the name was written as null.
            return Classroom(

                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<Classroom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Classroom> = Creator()
    }

}
