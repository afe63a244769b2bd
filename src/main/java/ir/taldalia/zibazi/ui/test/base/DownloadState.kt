/*
 * Models the download screen as progress with a percentage, success or error.
 */
package ir.taldalia.zibazi.ui.test.base

sealed class DownloadState {
    class Progress(val percent: Int) : DownloadState()
    data object Success : DownloadState()
    data object Error : DownloadState()
}
