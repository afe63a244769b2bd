/*
 * Body pairing a nullable prize with avatar reactions whose sound URLs are turned into download
 * entries.
 */
package ir.taldalia.zibazi.model.battery.prize

import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
import kotlinx.serialization.Serializable

@Serializable
data class BatteryPrizeBody(
    val prize: BatteryPrize?,
    val reaction: List<AvatarDialogInformation>
) {
    /**
     * Each reaction, in order, yields one entry in the avatar sounds directory named
     * name.toString(), so name 7 becomes "7"; an empty reaction list yields an empty list.
     */
    fun toDownloadableFiles(fileManager: FileManager) = reaction.map {
        DownloadableFile(
            fileManager.avatarSoundsDir,
            it.name.toString(),
            it.url
        )
    }
}
