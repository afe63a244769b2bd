/*
 * Declares file downloads, with progress reported through Flow of State values.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.State
import java.io.File
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {

    fun getFile(downloadableFile: DownloadableFile): Flow<State<File>>

    /**
     * The star-projected State gives callers no typed payload for the whole list.
     */
    fun getFiles(downloadableFileList: List<DownloadableFile>): Flow<State<*>>
}
