/*
 * Groups a list of Button entries with a buttons-number value from JSON and flattens them into a
 * Parcel. It writes a length prefix, then each Button inline through its own writeToParcel, then
 * buttonsNumber, and the Creator reads in that same order.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ButtonPacks(
    val buttons: List<Button>,
    @SerialName("buttons-number")
    val buttonsNumber: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The length prefix tells the reader how many Button records to read before buttonsNumber;
        // for two buttons, the parcel holds 2, then four strings, then the number.
        dest.writeInt(buttons.size)
        buttons.forEach {
            it.writeToParcel(dest, flags)
        }
        // buttonsNumber is stored on its own and is not checked against buttons.size.
        dest.writeInt(buttonsNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonPacks> = Creator()
    }

    class Creator : Parcelable.Creator<ButtonPacks> {
        override fun createFromParcel(parcel: Parcel): ButtonPacks {
            val size = parcel.readInt()
            val buttons = ArrayList<Button>(size)
            for (i in 0 until size) {
                // Button.CREATOR reads the inline records directly, matching writes that carry no
                // class name before each Button.
                buttons.add(Button.CREATOR.createFromParcel(parcel))
            }
            return ButtonPacks(
                buttons,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ButtonPacks?> {
            return arrayOfNulls(size)
        }
    }
}
