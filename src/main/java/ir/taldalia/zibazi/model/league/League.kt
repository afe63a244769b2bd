package ir.taldalia.zibazi.model.league

import android.os.Parcelable
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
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
        // Each level gets its position here as levelIndex, so reordering levels changes it; an
        // empty league returns an empty list.
        return mapIndexed { levelIndex, level ->
            level.toDownloadableFiles(
                fileManager,
                levelIndex,
                leagueTitle
            )
        }
            .flatten()

    }
}
