package ir.taldalia.zibazi.util

import ir.taldalia.zibazi.model.DownloadableFile

import java.io.File

import kotlin.io.writeBytes

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

class DownloadAsyncBlock(
    private val downloadable: DownloadableFile,
    private val request: suspend (url: String) -> Response<ResponseBody>
) {
    suspend fun run() {
        val file = File(downloadable.savingDirectory, downloadable.fileName)
        // The directory must exist before the write; mkdirs on an existing directory is harmless.
        downloadable.savingDirectory.mkdirs()
        // Files that are already on disk are not downloaded again
        if (file.exists()) return
        val response = request(downloadable.url)
        val body = response.body()
        // A failed status or missing body throws before any file is created.
        if (!response.isSuccessful || body == null) throw HttpException(response)
        // The whole body is read into memory before writing.
        file.writeBytes(body.bytes())
    }

}
