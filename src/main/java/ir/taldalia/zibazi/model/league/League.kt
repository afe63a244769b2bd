/*
 * Keeps a league as a list of levels, flattens them into one list of downloadable files, and
 * parcels the list through a custom parceler whose write and read must match.
 */
package ir.taldalia.zibazi.model.league

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents list of levels in a league
 */
@Parcelize
@Serializable
class League : Parcelable, ArrayList<LeagueLevel>() {

    fun toDownloadableFiles(
        fileManager: FileManager,
        leagueTitle: String
    ): List<DownloadableFile> {
        // Each level gets its zero-based position, so the first level passes index 0, and the
        // per-level lists are joined in level order.
        return mapIndexed { levelIndex, level ->
            level.toDownloadableFiles(
                fileManager,
                levelIndex,
                leagueTitle
            )
        }
            .flatten()

    }

    companion object : Parceler<League> {
        override fun League.write(parcel: Parcel, flags: Int) {
            parcel.writeList(this)
        }

        override fun create(parcel: Parcel): League = League().apply {
            // Uses the level class's loader so the level elements can be rebuilt from the parcel.
            parcel.readList(this, LeagueLevel::class.java.classLoader)
        }
    }
}
