// Stand-in for the phone: drives the real app in Robolectric (the app's host) as a user and the device would.
// It starts MainActivity, taps, types, goes back, runs the clock, takes screenshots, delivers SMS, reports a VPN,
// sends the app to the background, calls a web game's JavaScript bridge (Robolectric runs no JavaScript) and
// prints what the app shows and the intents it starts for other apps. The launcher (Launcher.kt) and the tests
// use it.
package stubs.phone

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Telephony
import android.view.Gravity
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.ui.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView

class Phone {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    private var answered: Any? = null

    /** Every MediaPlayer the app made, to print the sounds playing. */
    private val players = mutableListOf<MediaPlayer>()

    /** What the phone printed since the last call of [events]: intents opened, SMS delivered, permissions. */
    private val log = mutableListOf<String>()

    fun start(): Phone {
        // MediaPlayer under Robolectric plays nothing: every source gets a short duration and completes.
        // A looping one starts over by moving its position back: the shadow's own restart posts its next event
        // twice, doubling the events each round until the clock stalls.
        ShadowMediaPlayer.setMediaInfoProvider {
            ShadowMediaPlayer.MediaInfo(MEDIA_MILLIS, 0).apply {
                events.clear()
                scheduleEventAtOffset(MEDIA_MILLIS) { player, shadow ->
                    if (player.isLooping) {
                        shadow.setCurrentPosition(0)
                        shadow.setCurrentPosition(-shadow.currentPositionRaw)
                    } else {
                        shadow.doStop()
                        shadow.invokeCompletionListener()
                    }
                }
            }
        }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Frames come at the clock's pace: unpaused, each frame asked for moves the clock on, so a view animated
        // frame by frame (a timer bar) would run to its end at once.
        ShadowChoreographer.setPaused(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return this
    }

    /** The phone is switched off: the activity is destroyed (it leaves EventBus and its players). */
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /** Runs the app's clock and loopers [millis] on, in small steps, letting network threads answer. */
    fun run(millis: Long) {
        var left = millis
        while (left > 0) {
            val step = minOf(STEP_MILLIS, left)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            for (looper in ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.thread.isAlive) shadowOf(looper).idle()
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
            left -= step
            answerDevice()
        }
    }

    /** Runs the clock until [condition] holds, at most [seconds]; true when it held. */
    fun runUntil(seconds: Double = 30.0, condition: () -> Boolean): Boolean {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            if (condition()) return true
            run(STEP_MILLIS * 5)
            left -= STEP_MILLIS * 5
        }
        return condition()
    }

    fun settle() = run(SETTLE_MILLIS)

    fun tap(id: String) {
        // A view shown since the last frame gets its size in a next one; one still without a size can't be touched.
        runUntil(SETTLE_MILLIS / 1000.0) { find(id).let { it == null || it.width > 0 && it.height > 0 } }
        val view = find(id) ?: error("no visible view $id")
        check(view.width > 0 && view.height > 0) { "view $id has no size on the screen" }
        // A disabled or unclickable view takes the touch as the device gives it: no click.
        if (view.hasOnClickListeners() && view.isEnabled && view.isClickable) {
            view.performClick()
        } else {
            // The touch goes down the window's views to the view's centre: a parent that takes clicks gets it.
            val time = SystemClock.uptimeMillis()
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        settle()
    }

    /** A finger swipes a list or scroll view on by its own width (or height, when it scrolls down). */
    fun swipe(id: String) {
        val view = find(id) ?: error("no visible view $id")
        if (view.canScrollHorizontally(1)) view.scrollBy(view.width, 0) else view.scrollBy(0, view.height)
        settle()
    }

    fun type(id: String, text: String) {
        val view = find(id) as? EditText ?: error("no visible text field $id")
        view.requestFocus()
        view.setText(text)
        settle()
    }

    fun back() {
        val dialog = shownDialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** The app goes to the background for [minutes] and comes back. */
    fun away(minutes: Double) {
        controller.pause().stop()
        settle()
        log += "in the background, sounds playing: " + sounds().ifEmpty { listOf("none") }.joinToString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((minutes * 60_000).toLong()))
        controller.restart().resume()
        settle()
    }

    /** The system ends the app in the background and later rebuilds its activity from the saved state. */
    fun restore() {
        val saved = Bundle()
        controller.pause().saveInstanceState(saved).stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        settle()
    }

    /** The device's active network reports a VPN transport, or not. */
    fun vpn(on: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        run(VPN_POLL_MILLIS)
    }

    /** The phone network delivers an SMS: SMS_RECEIVED with a GSM SMS-DELIVER PDU. */
    fun sms(from: String, text: String) {
        val intent = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", arrayOf<Any>(Pdu.deliver(from, text)))
            .putExtra("format", "3gpp")
        app.sendBroadcast(intent)
        log += "sms from $from: $text"
        settle()
    }

    /** The loaded web page calls the app's JavaScript bridge, on a background thread as WebView does. */
    fun page(call: String, args: List<String>) {
        val webView = views().filterIsInstance<WebView>().firstOrNull() ?: error("no web page shown")
        val bridge = Shadow.extract<ShadowWebView>(webView)
            .getJavascriptInterface(app.getString(R.string.android)) ?: error("no JavaScript bridge")
        val method = bridge.javaClass.methods.firstOrNull { it.name == call && it.parameterCount == args.size }
            ?: error("the bridge has no $call with ${args.size} arguments")
        val values = method.parameterTypes.zip(args).map { (type, arg) ->
            when (type) {
                Int::class.javaPrimitiveType -> arg.toInt()
                else -> arg
            }
        }
        val thread = Thread { method.invoke(bridge, *values.toTypedArray()) }
        thread.start()
        thread.join()
        settle()
    }

    /**
     * A screenshot as the device composes it: each window rendered on its own (PixelCopy through the hardware
     * renderer, robolectric.screenshot.hwrdr.native), dialogs placed by their gravity over the dimmed activity.
     */
    fun shot(file: File) {
        val screen = activity.window.decorView
        val bitmap = copy(activity.window)
        val canvas = Canvas(bitmap)
        for (dialog in shownDialogs()) {
            val window = dialog.window ?: continue
            val attributes = window.attributes
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()
            Gravity.apply(attributes.gravity, window.decorView.width, window.decorView.height,
                Rect(0, 0, screen.width, screen.height), attributes.x, attributes.y, at)
            canvas.drawBitmap(copy(window), at.left.toFloat(), at.top.toFloat(), null)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun copy(window: Window): Bitmap {
        val view = window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        var result: Int? = null
        PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        while (result == null) shadowOf(Looper.getMainLooper()).idle()
        check(result == PixelCopy.SUCCESS) { "the window could not be copied ($result)" }
        return bitmap
    }

    /** What the phone did on its own since the last call: other apps opened, permissions answered. */
    fun events(): List<String> = log.toList().also { log.clear() }

    fun destination(): String {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment
        val id = host?.navController?.currentDestination?.id ?: return "none"
        return name(id)
    }

    fun dialogs(): List<String> = dialogFragments(activity.supportFragmentManager).map { it.javaClass.simpleName }

    /** The sounds playing now: the file names (or raw resource names) of the started players. */
    fun sounds(): List<String> = players.map { shadowOf(it) }.filter { it.state == ShadowMediaPlayer.State.STARTED }
        .map { it.sourceUri?.lastPathSegment ?: name(it.sourceResId) }

    /**
     * A shown view by its id (the last of several alike); "outer/inner" is the view inner inside the view outer;
     * "id#n" the n-th shown view of that id, from 1 (e.g. an item of a list).
     */
    fun find(id: String): View? = id.split('/').fold(roots() as List<View>?) { scope, part ->
        val n = part.substringAfter('#', "").toIntOrNull()
        val alike = scope?.flatMap { all(it) }?.filter { it.id != View.NO_ID && name(it.id) == part.substringBefore('#') && it.isShown }
        (if (n == null) alike?.lastOrNull() else alike?.getOrNull(n - 1))?.let { listOf(it) }
    }?.single()

    fun text(id: String): String = find(id)?.let { (it as? TextView)?.text?.toString() ?: drawnText(it) } ?: ""

    /** The text a custom view draws itself (a quantity, a progress), read from its text property. */
    private fun drawnText(view: View): String? = if (view is ViewGroup) null else
        view.javaClass.methods.firstOrNull { it.name == "getText" && it.parameterCount == 0 }?.invoke(view)?.toString()

    fun screen(): String = if (activity.isFinishing) "screen: none (the app closed itself)\n" else buildString {
        append("screen: ").append(destination()).append('\n')
        val dialogs = dialogs()
        if (dialogs.isNotEmpty()) append("dialogs: ").append(dialogs.joinToString()).append('\n')
        val sounds = sounds()
        if (sounds.isNotEmpty()) append("sounds: ").append(sounds.joinToString()).append('\n')
        for (root in roots()) describe(root, 1, this)
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val text = when (view) {
            is EditText -> " [" + view.text + "]" + (view.error?.let { " error \"$it\"" } ?: "")
            is TextView -> if (view.text.isNullOrBlank()) "" else " \"" + view.text + "\""
            else -> drawnText(view)?.let { " \"" + it + "\"" } ?: ""
        }
        if (view.id != View.NO_ID || text.isNotEmpty()) {
            out.append("  ".repeat(depth)).append(if (view.id != View.NO_ID) name(view.id) else "-")
                .append(' ').append(view.javaClass.simpleName).append(if (view.isEnabled) "" else " (disabled)")
                .append(text).append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }

    private fun roots(): List<View> = listOf(activity.window.decorView) + shownDialogs().mapNotNull { it.window?.decorView }

    private fun views(): List<View> = roots().flatMap { all(it) }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun dialogFragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap {
        (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) +
            dialogFragments(it.childFragmentManager)
    }

    private fun name(id: Int): String = try {
        app.resources.getResourceEntryName(id)
    } catch (e: Exception) {
        "0x" + Integer.toHexString(id)
    }

    /** The device's own part: it opens other apps' intents (printed) and answers permission requests (granted). */
    private fun answerDevice() {
        val application = shadowOf(app)
        while (true) {
            val intent = application.nextStartedActivity ?: break
            log += "phone opens: " + describe(intent)
        }
        val request = shadowOf(activity as Activity).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        log += "phone allows: " + request.requestedPermissions.joinToString()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    private fun describe(intent: Intent): String = listOfNotNull(
        intent.action, intent.dataString, intent.`package`, intent.component?.className,
        (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.let { "chooser of " + describe(it) },
        intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)?.joinToString { describe(it as Intent) }
    ).joinToString(" ")

    companion object {
        const val STEP_MILLIS = 10L
        const val SETTLE_MILLIS = 500L
        const val VPN_POLL_MILLIS = 2_100L
        const val MEDIA_MILLIS = 1_000
    }
}
