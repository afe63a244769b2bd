/*
 * Holds two integer balances, neuron and battery, which can be serialized with
 * kotlinx.serialization or passed between Android components as a Parcelable.
 */
package ir.taldalia.zibazi.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Currency(
    var neuron: Int,
    var battery: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes must match the order of reads in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(neuron)
        dest.writeInt(battery)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = Creator()
    }

    class Creator : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            // Kotlin evaluates arguments left to right, so the first int read becomes neuron.
            return Currency(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
