/*
 * Holds a game's JSON description (its packs, a pack count and a skip time), lists the named
 * button images to download, and carries itself across Android parcels. The parcel form is written
 * by hand, so writeToParcel and Creator.createFromParcel must keep the same field order; a new
 * field has to be written and read at the same position in both.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameJsonBody(
    val packs: List<Pack>,
    @SerialName("packs-number")
    val packsNumber: Int,
    @SerialName("skip_time")
    val skipTime: Int
) : Parcelable {
    // Button images with a name, each placed in the directory of the pack it belongs to
    fun getImageDownloadableList(
        fileManager: FileManager,
        gameId: Int,
        baseUrl: String,
    ): List<DownloadableFile> {
        val downloadableFiles = mutableListOf<DownloadableFile>()
        packs.forEachIndexed { packIndex, pack ->
            val packDir = fileManager.getGameButtonImagesDir(gameId, packIndex)
            downloadableFiles.addAll(
                pack.buttonPacks.buttons.filter { it.imageName.isNotEmpty() }
                    .map {
                        // The URL is plain concatenation, so the base must end with its own
                        // separator: base "img/" and name "a.png" give "img/a.png".
                        DownloadableFile(
                            packDir,
                            it.imageName,
                            baseUrl + it.imageName,
                        )
                    }
            )
        }
        return downloadableFiles
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that Creator knows how many packs to read before the two
        // integers.
        dest.writeInt(packs.size)
        packs.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(packsNumber)
        dest.writeInt(skipTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameJsonBody> = Creator()
    }

    class Creator : Parcelable.Creator<GameJsonBody> {
        override fun createFromParcel(parcel: Parcel): GameJsonBody {
            // Reads in exactly the order writeToParcel wrote: the count, that many packs, then
            // packsNumber and skipTime.
            return GameJsonBody(
                packs = List(parcel.readInt()) { parcelableCreator<Pack>().createFromParcel(parcel) },
                packsNumber = parcel.readInt(),
                skipTime = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameJsonBody?> {
            return arrayOfNulls(size)
        }
    }
}
