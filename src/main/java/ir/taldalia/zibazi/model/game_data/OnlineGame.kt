package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineGame(
    val games: List<Game>?,
    val live: Live?,
    @SerialName("has_game") val hasGame: Boolean
) : Parcelable {

    /**
     * Games come first in list order and the live entry goes last if present; if both are null the
     * result is empty.
     */
    fun toDownloadableFileList(fileManager: FileManager): List<DownloadableFile> {
        val result = mutableListOf<DownloadableFile>()
        val downloadableGames = games?.map { it.toDownloadableFile(fileManager) } ?: listOf()
        result.addAll(downloadableGames)
        live?.let {
            result.add(it.toDownloadableFile(fileManager))
        }
        return result
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlineGame> {
            override fun createFromParcel(parcel: Parcel): OnlineGame {
                return OnlineGame(
                    parcel.readInt().let {
                        if (it == 0) null
                        else {
                            val size = parcel.readInt()
                            val array = arrayListOf<Game>()
                            for (i in 0 until size) {
                                array.add(Game.CREATOR.createFromParcel(parcel))
                            }
                            array
                        }
                    },
                    parcel.readInt().let { if (it == 0) null else Live.CREATOR.createFromParcel(parcel) },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OnlineGame?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Two games, for example, are written as 1, 2, game, game.
        if (games == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(games.size)
            for (i in games) {
                i.writeToParcel(dest, flags)
            }
        }

        if (live == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            live.writeToParcel(dest, flags)
        }

        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (hasGame) 1 else 0)
    }

}
