/*
 * Describes one button by its display text and image name, read from the JSON keys button-text and
 * image-name and passed between Android components as a Parcelable. writeToParcel writes the two
 * strings in declaration order and the Creator reads them back in that order, so reordering only
 * one side swaps the fields.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Button(
    @SerialName("button-text")
    val buttonText: String,
    @SerialName("image-name")
    val imageName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonText)
        dest.writeString(imageName)
    }

    companion object {
        /**
         * As a static Java field, CREATOR can be found by the Android Parcelable machinery.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Button> = Creator()
    }

    class Creator : Parcelable.Creator<Button> {
        /**
         * Each !! throws if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}
