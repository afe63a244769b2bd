/*
 * Models one league level that is decoded from serialized data and can be parceled. It expands
 * into download entries for its option and question images, each pairing a FileManager target with
 * a path stored in the level.
 */
package ir.taldalia.zibazi.model.league

import android.os.Parcelable
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LeagueLevel(
    val buttons: List<String>,
    @SerialName("correct_button_index") val correctButtonIndex: Int,
    val point: Int,
    val question: String,
    val time: Int
) : Parcelable {

    fun toDownloadableFiles(
        fileManager: FileManager,
        levelIndex: Int,
        leagueTitle: String
    ): List<DownloadableFile> {
        // Option entries come first, in button order, and the question image comes last, so three
        // buttons yield four entries.
        return buttons.mapIndexed { index, path ->
            DownloadableFile(
                fileManager.getLeagueOptionImage(levelIndex, index, leagueTitle),
                path
            )
        } + DownloadableFile(
            fileManager.getLeagueQuestionImage(levelIndex, leagueTitle),
            question
        )
    }
}
