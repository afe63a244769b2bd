/*
 * Carries one classmate's data, mapped from JSON with snake_case keys, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * Creator.createFromParcel reads them back in that same order, and the static CREATOR field hands
 * the Creator to the framework.
 */
package ir.taldalia.zibazi.model.school

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.game_data.UserAvatar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Classmate(
    val avatar: UserAvatar?,
    @SerialName("daily_battery")
    val dailyBattery: Boolean,
    @SerialName("full_name")
    val fullName: String,
    var id: Int,
    var level: Int,
    @SerialName("weekly_neuron")
    val weeklyNeuron: Int,

    @SerialName("daily_neuron")
    val dailyNeuron: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether an avatar follows
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // avatar is a val, so the null check above smart-casts it here; the layout written
            // must match what UserAvatar.CREATOR reads back.
            avatar.writeToParcel(dest, flags)
        }
        // Stored as an int and read back as != 0, so true round-trips as 1 and false as 0.
        dest.writeInt(if (dailyBattery) 1 else 0)
        dest.writeString(fullName)
        dest.writeInt(id)
        dest.writeInt(level)
        dest.writeInt(weeklyNeuron)
        dest.writeInt(dailyNeuron)
    }

    class Creator : Parcelable.Creator<Classmate> {
        override fun createFromParcel(parcel: Parcel): Classmate {
            // The arguments follow writeToParcel's order exactly; reordering either side shifts
            // every later field.
            return Classmate(

                if (parcel.readInt() == 0) null else UserAvatar.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<Classmate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Classmate> = Creator()
    }

}
