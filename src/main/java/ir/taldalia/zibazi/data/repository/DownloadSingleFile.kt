/*
 * Downloads one file into its saving directory unless a file with that name already exists,
 * throwing HttpException on an unsuccessful or empty response.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.DownloadableFile
import java.io.File
import retrofit2.HttpException

inline suspend fun downloadSingleFile(
    downloadable: DownloadableFile,
    source: RemoteDataSource
) {
    val file = File(downloadable.savingDirectory, downloadable.fileName)

    downloadable.savingDirectory.mkdirs()

    // Only existence is checked, not size or contents.
    if (file.exists()) {
        return
    }

    val response = source.download(
        downloadable.url
    )

    val body = response.body()

    if (!response.isSuccessful || body == null)
        throw HttpException(response)

    file.writeBytes(body.bytes())
}
