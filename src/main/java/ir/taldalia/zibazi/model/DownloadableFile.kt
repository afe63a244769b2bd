/*
 * Pairs a download URL with a target directory and file name.
 */
package ir.taldalia.zibazi.model

import java.io.File

class DownloadableFile(val savingDirectory: File, val fileName: String, val url: String) {
    /**
     * Throws if the file has no parent directory.
     */
    constructor(file: File, url: String) : this(file.parentFile!!, file.name, url)
}
