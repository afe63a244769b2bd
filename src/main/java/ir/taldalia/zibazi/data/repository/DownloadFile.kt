/*
 * Fetches one file through the remote source and writes its whole body to disk, skipping the
 * request when the target file already exists.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.model.DownloadableFile

import java.io.File

import retrofit2.HttpException

/**
 * Downloads a single file into its saving directory unless it already exists there.
 */
internal suspend fun downloadFile(
    downloadable: DownloadableFile,
    source: RemoteDataSource
) {
    val file = File(downloadable.savingDirectory, downloadable.fileName)
    downloadable.savingDirectory.mkdirs()

    if (file.exists()) return

    source.download(downloadable.url).run {
        // A null body and an unsuccessful status both end in an HttpException built from this
        // response.
        body()?.also {
            if (isSuccessful) {
                file.writeBytes(it.bytes())
            } else {
                throw HttpException(this)
            }
        } ?: throw HttpException(this)
    }
}
