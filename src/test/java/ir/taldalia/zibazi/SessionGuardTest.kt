/*
 * Checks how the app reacts to a VPN, to time in the background and to a server reset, and that
 * the dashboard plays its music. A second test checks that a web game allows a longer absence.
 * Both sign in the first student and wait through dashboard(), whose failure message carries the
 * screen.
 */
package ir.taldalia.zibazi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** MainActivity's VPN prompt, session timeout and server reset; the dashboard's music. */
@RunWith(PhoneRunner::class)
class SessionGuardTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    private fun dashboard() = check(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" }) { phone.screen() }

    @Test
    fun musicVpnPromptTimeoutAndServerReset() {
        phone.start().signIn(backend, "09120000001")
        dashboard()
        assertTrue(phone.runUntil { phone.sounds() == listOf("dashboard-sound.mp3") })
        phone.vpn(true)
        assertTrue(phone.find("vpn_prompt_layout") != null)
        phone.vpn(false)
        assertTrue(phone.find("vpn_prompt_layout") == null)
        // Four minutes away stops the sounds in the background but keeps the dashboard.
        phone.away(4.0)
        assertTrue(phone.events().contains("in the background, sounds playing: none"))
        assertEquals("dashboardFragment", phone.destination())
        assertEquals(listOf("dashboard-sound.mp3"), phone.sounds())
        backend.state.serverReset = true
        // With serverReset set, six minutes away sends the app back to splash, which shows the
        // reset dialog.
        phone.away(6.0)
        assertTrue(phone.runUntil { phone.dialogs() == listOf("ServerResetDialogFragment") })
        assertEquals("splashFragment", phone.destination())
        phone.tap("retryButton")
        dashboard()
    }

    @Test
    fun aWebGameAllowsThirtyMinutesAway() {
        phone.start().signIn(backend, "09120000001")
        dashboard()
        phone.tap("gameStateView2")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "gameWebViewFragment" })
        // 29 minutes away keeps the web game; 31 minutes send the app back through splash.
        phone.away(29.0)
        assertEquals("gameWebViewFragment", phone.destination())
        phone.away(31.0)
        // Splash checks the version again.
        assertTrue(phone.runUntil { backend.calls().count { "/version" in it } == 3 })
    }
}
