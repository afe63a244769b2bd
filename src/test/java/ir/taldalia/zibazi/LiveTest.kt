/*
 * Adds a live stream to the backend state and signs in, then taps the live card's image on the
 * dashboard. It checks that the app fetched the live data and, from the custom tab screen, asked
 * the phone to view the stream address. Going back from there lands on the splash.
 */
package ir.taldalia.zibazi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.Live
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The school's live stream, shown on the dashboard before the day's games. */
@RunWith(PhoneRunner::class)
class LiveTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load().apply {
        live = Live("https://media.example/live/show", "https://uploads.example/live/live.png")
    })

    @Test
    fun theLiveCardOpensTheStreamInACustomTabAndBackReturnsToSplash() {
        phone.start().signIn(backend, "09120000001")
        check(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("liveView") != null })
        phone.tap("gameImage")
        assertTrue(phone.runUntil { phone.destination() == "chromeCustomTabFragment" })
        // Settling lets the view intent fire before the last event is read.
        phone.settle()
        assertEquals("phone opens: android.intent.action.VIEW https://media.example/live/show", phone.events().last())
        assertTrue(backend.calls().contains("GET /api/zibazi/student/live"))
        phone.back()
        assertTrue(phone.runUntil { phone.destination() == "splashFragment" })
    }
}
