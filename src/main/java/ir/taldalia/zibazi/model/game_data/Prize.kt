/*
 * Holds the coin, diamond, battery and neuron amounts of a reward, plus a description and the
 * "got_prize" flag, and makes them parcelable. writeToParcel and createFromParcel use one fixed
 * field order, so adding or reordering a field means changing both.
 */
package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Prize(
    val coin: Int,
    val diamond: Int,
    val battery: Int,
    val neuron: Int,
    val description: String,
    @SerialName("got_prize") val gotPrize: Boolean
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Prize> {
            override fun createFromParcel(parcel: Parcel): Prize {
                return Prize(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Prize?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(coin)
        dest.writeInt(diamond)
        dest.writeInt(battery)
        dest.writeInt(neuron)
        dest.writeString(description)
        dest.writeInt(if (gotPrize) 1 else 0)
    }

}
