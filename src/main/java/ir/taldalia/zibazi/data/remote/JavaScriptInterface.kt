/*
 * Passes calls from a WebView page's JavaScript on to a DigitalGameController: game start, final
 * score, load progress and error messages.
 */
package ir.taldalia.zibazi.data.remote

import android.webkit.JavascriptInterface

class JavaScriptInterface(private val gameController: DigitalGameController) {
    /**
     * The started flag lets startGame forward only its first call; later calls from the page are
     * ignored for the life of this object.
     */
    private var started = false

    @JavascriptInterface
    fun startGame() {
        if (!started) {
            gameController.startDigitalGame()
            started = true
        }
    }

    @JavascriptInterface
    fun endGame(point: Int) {
        gameController.endDigitalGame(point)
    }

    @JavascriptInterface
    fun LoadProgress(progress: Int) {
        gameController.onProgress(progress)
    }

    @JavascriptInterface
    fun onUnityError(message: String) {
        gameController.onError(message)
    }

    interface DigitalGameController {
        fun startDigitalGame()
        fun endDigitalGame(point: Int)
        fun onProgress(progress: Int)
        fun onError(message: String)
    }
}
