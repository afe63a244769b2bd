/*
 * Holds a game's list of packs, plus a packs-number and a skip time, read from JSON by
 * kotlinx.serialization and passed between Android components as a Parcelable. The pack list is
 * parceled as its size followed by each Pack, then the two ints. Creator reads in that same order,
 * so any field added on one side must go at the same position on the other.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameJson(
    val packs: List<Pack>,
    @SerialName("packs-number")
    val packsNumber: Int,
    @SerialName("skip_time")
    val skipTime: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(packs.size)
        for (p in packs) p.writeToParcel(parcel, flags)
        parcel.writeInt(packsNumber)
        parcel.writeInt(skipTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameJson> {
        override fun createFromParcel(parcel: Parcel): GameJson {
            val packsSize = parcel.readInt()
            val packs = ArrayList<Pack>(packsSize)
            // A stored size of 0 yields an empty list, and no Pack data is read.
            for (n in 0 until packsSize) packs.add(parcelableCreator<Pack>().createFromParcel(parcel))
            val packsNumber = parcel.readInt()
            val skipTime = parcel.readInt()
            return GameJson(packs, packsNumber, skipTime)
        }

        override fun newArray(size: Int): Array<GameJson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameJson> = Creator()
    }
}
