package ir.taldalia.zibazi.ui.game

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Calls [onError] when the game page itself fails to load. */
class GameWebViewClient(private val onError: () -> Unit) : WebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            onError()
        }
    }
}
