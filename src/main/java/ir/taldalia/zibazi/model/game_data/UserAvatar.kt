/*
 * Describes an avatar by its id, its selected item ids (serialized under the key selected) and a
 * mutable name, and lets Android carry it through Parcels.
 */
package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAvatar(
    val id: Int,
    @SerialName("selected")
    val selectedItemIds: List<Int>,
    var name: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The count is written first so createFromParcel knows how many ints to read. For ids [3,
        // 7], the parcel holds 2, 3, 7 after the avatar id.
        dest.writeInt(selectedItemIds.size)
        for (i in selectedItemIds) {
            dest.writeInt(i)
        }
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<UserAvatar> {
        override fun createFromParcel(parcel: Parcel): UserAvatar {
            val id = parcel.readInt()
            val size = parcel.readInt()
            val selectedItemIds = ArrayList<Int>(size)
            for (i in 0 until size) {
                selectedItemIds.add(parcel.readInt())
            }
            // The name comes last, after the list, which matches writeToParcel, and a null string
            // throws.
            val name = parcel.readString()!!
            return UserAvatar(id, selectedItemIds, name)
        }

        override fun newArray(size: Int): Array<UserAvatar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAvatar> = Creator()
    }
}
