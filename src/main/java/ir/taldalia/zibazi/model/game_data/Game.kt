/*
 * Describes one game as read from serialized data, and lets it move between Android components
 * through a Parcel or become a download job for its image. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because the parcel
 * carries no field names.
 */
package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Game(
    @SerialName("digital_game")
    val digitalGame: Boolean?,
    val id: Int,
    @SerialName("show_title")
    val showTitle: String,
    val slug: String,
    val url: String,
    val played: Boolean,
    val point: Int,
    @SerialName("got_battery")
    val battery: Boolean
) : Parcelable{

    fun toDownloadableFile(fileManager: FileManager): DownloadableFile {
        // Nothing is inserted between the parts, so url "base/" and slug "chess" give
        // "base/chess-480.webp".
        val imageUrl = url + slug + GAME_IMAGE_480
        return DownloadableFile(fileManager.getGameDir(id), "image", imageUrl)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable flag: 0 for null, otherwise 1 followed by the value
        if (digitalGame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (digitalGame) 1 else 0)
        }
        parcel.writeInt(id)
        parcel.writeString(showTitle)
        parcel.writeString(slug)
        parcel.writeString(url)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (played) 1 else 0)
        parcel.writeInt(point)
        parcel.writeInt(if (battery) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Game> {
            override fun createFromParcel(parcel: Parcel): Game {
                // The presence flag is read first; when it is 0 the value int is skipped, as
                // writeToParcel never wrote one.
                return Game(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Game?> {
                return arrayOfNulls(size)
            }
        }
        private const val GAME_IMAGE_480 = "-480.webp"
    }
}
