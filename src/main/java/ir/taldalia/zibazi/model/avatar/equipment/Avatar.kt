/*
 * Avatar data with sets of owned and selected item ids, serialized under the JSON keys "bought"
 * and "selected" and written to a Parcel field by field; reading must mirror the write order
 * exactly.
 */
package ir.taldalia.zibazi.model.avatar.equipment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Avatar(
    val id: Int,
    @SerialName("bought")val ownedItemIds: MutableSet<Int>,
    @SerialName("selected")var selectedItemIds: MutableSet<Int>,
    val name: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        // Each set is written as its size followed by its elements, so {3, 7} becomes 2, 3, 7.
        writeInt(ownedItemIds.size)
        ownedItemIds.forEach(this::writeInt)
        writeInt(selectedItemIds.size)
        selectedItemIds.forEach(this::writeInt)
        writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Avatar> {
            override fun createFromParcel(dest: Parcel) = dest.run {
                val id = readInt()
                // Reads the count, then that many ints; LinkedHashSet keeps them in parcel order.
                val ownedItemIds = List(readInt()) { readInt() }.toCollection(LinkedHashSet())
                val selectedItemIds = List(readInt()) { readInt() }.toCollection(LinkedHashSet())
                // Throws if the parcel holds a null string here.
                val name = readString()!!
                Avatar(id, ownedItemIds, selectedItemIds, name)
            }

            override fun newArray(size: Int) = arrayOfNulls<Avatar>(size)
        }
    }
}
