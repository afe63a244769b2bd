/*
 * Holds a post string with a mutable enabled flag, serializable with kotlinx.serialization and
 * passed between Android components as a Parcelable, where writeToParcel and the nested Creator
 * must keep the same field order.
 */
package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Zilibizion(
    val post: String,
    var enabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(post)
        // The boolean travels as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zilibizion> = Creator()
    }

    class Creator : Parcelable.Creator<Zilibizion> {
        override fun createFromParcel(parcel: Parcel): Zilibizion {
            // The !! throws if the parcel holds a null string here.
            return Zilibizion(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Zilibizion?> {
            return arrayOfNulls(size)
        }
    }
}
