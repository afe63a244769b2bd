/*
 * Carries a game id and a token, parsed from JSON with the id under "game_id", and passes them
 * between Android components through a hand-written Parcel form.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameJsonData(
    @SerialName("game_id") val gameId: String,
    val token: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameJsonData> = Creator()
    }

    class Creator : Parcelable.Creator<GameJsonData> {
        override fun createFromParcel(parcel: Parcel): GameJsonData {
            // The strings are read in the order writeToParcel writes them, and the non-null
            // assertions throw if either slot holds null.
            return GameJsonData(
                gameId = parcel.readString()!!,
                token = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GameJsonData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gameId)
        dest.writeString(token)
    }
}
