/*
 * Holds a named entry with a title and base URL that kotlinx.serialization decodes (the base_url
 * key maps to baseUrl) and that Android can pass between components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must handle the three strings in the same order.
 */
package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Test(
    val name: String,
    val title: String,
    @SerialName("base_url")
    val baseUrl: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(baseUrl)
    }

    class Creator : Parcelable.Creator<Test> {
        override fun createFromParcel(parcel: Parcel): Test {
            // The strings are read back in the order writeToParcel wrote them, and a null string
            // throws a NullPointerException.
            return Test(
                name = parcel.readString()!!,
                title = parcel.readString()!!,
                baseUrl = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Test?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Test> = Creator()
    }
}
