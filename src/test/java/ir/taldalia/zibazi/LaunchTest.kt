/*
 * Holds three launch scenarios. With no account, the splash makes only the version check and then
 * opens login. When signed in, it calls version, avatar and home in that order and reaches the
 * dashboard with the sound and video files downloaded. With a failing backend, the retry button
 * runs the chain again, an exit button appears after three retries, and a retry once the backend
 * works leads to login.
 */
package ir.taldalia.zibazi

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** Launch and sync. */
@RunWith(PhoneRunner::class)
class LaunchTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    @Test
    fun withoutAnAccountSplashChecksTheVersionAndOpensLogin() {
        phone.start()
        assertTrue(phone.runUntil { phone.destination() == "loginFragment" })
        // The whole call list must equal this single request, so nothing else is fetched without
        // an account.
        assertEquals(listOf("GET /api/zibazi/student/version?version=2.7.0"), backend.calls())
    }

    @Test
    fun signedInSplashRunsTheChainToTheDashboard() {
        phone.start().signIn(backend, "09120000001")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        val calls = backend.calls()
        val order = listOf("version?version=2.7.0", "avatar", "home").map { calls.lastIndexOf("GET /api/zibazi/student/$it") }
        // lastIndexOf gives -1 for a missing call. Requiring the first index to be at least 0 and
        // the list to be ascending means all three calls were made, in order.
        assertTrue(calls.toString(), order.first() >= 0 && order == order.sorted())
        val downloads = File(RuntimeEnvironment.getApplication().filesDir, "zibazi-downloads")
        for (file in listOf("sounds/dashboard-sound.mp3", "sounds/loading-sound.mp3", "sounds/achieve.mp3",
                "videos/dashboard-hint.mp4")) {
            assertTrue(file, File(downloads, file).length() > 0)
        }
    }

    @Test
    fun retryRunsTheChainAgainAndExitComesAfterThreeRetries() {
        // A failure that takes its time, as a network's does: the click has lowered the retry count when it comes.
        backend.failing = true
        phone.start()
        assertTrue(phone.runUntil { phone.find("retryButton") != null })
        // Each retry must bring the retry button back, so the failure screen returns every time.
        repeat(3) {
            phone.tap("retryButton")
            assertTrue(phone.runUntil { phone.find("retryButton") != null })
        }
        assertTrue(phone.runUntil { phone.find("exitButton") != null })
        backend.failing = false
        // Retry still works next to exit. With the backend healthy, the chain ends at login
        // because there is no account.
        phone.tap("retryButton")
        assertTrue(phone.runUntil { phone.destination() == "loginFragment" })
    }
}
