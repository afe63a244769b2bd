/*
 * Holds a teacher's name and avatar id, parsed from JSON where the id arrives under the key "id",
 * and passed between Android components as a Parcelable.
 */
package ir.taldalia.zibazi.model.school

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Teacher(
    val name: String,
    @SerialName("id")
    val avatarId: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Teacher> = Creator()
    }

    class Creator : Parcelable.Creator<Teacher> {
        override fun createFromParcel(parcel: Parcel): Teacher {
            // Reads the string then the int, matching writeToParcel's order; !! throws if the name
            // comes back null.
            return Teacher(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Teacher?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeInt(avatarId)
        }
    }
}
