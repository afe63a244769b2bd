/*
 * Holds one league entry decoded from JSON with kotlinx.serialization, where @SerialName maps the
 * server keys onto clearer property names and started keeps its own name. It is also Parcelable,
 * so it can pass between Android components. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order.
 */
package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class League(
    @SerialName("game_detail")
    val description: String,
    @SerialName("game_image")
    val imageUrl: String,
    @SerialName("game_point")
    var point: Int,
    @SerialName("name")
    val leagueTitle: String,
    var started: Boolean,
    @SerialName("Tomorrow_game_name")
    val tomorrowLeagueTitle: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that exact
     * order. Adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeInt(point)
        parcel.writeString(leagueTitle)
        // The Boolean is stored as an int, 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (started) 1 else 0)
        parcel.writeString(tomorrowLeagueTitle)
    }

    class Creator : Parcelable.Creator<League> {
        override fun createFromParcel(parcel: Parcel): League {
            // The three non-null strings are asserted with !!, so a null in those slots throws.
            // Only tomorrowLeagueTitle may come back null.
            return League(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<League?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<League> = Creator()
    }
}
