/*
 * Drives a signed-in phone to the dashboard and opens the hint dialog. It checks that the dialog's
 * player is playing the downloaded hint video and that the dialog closes by itself once playback
 * reaches its end. It then opens the dialog again and checks that the exit control closes it too.
 * The listener is added only after the first checks, so it records just the state changes that
 * follow.
 */
package ir.taldalia.zibazi

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The dashboard's hint video. */
@RunWith(PhoneRunner::class)
class DashboardHintTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    /** The first visit after the story opens it the same way (StoryTest). */
    @Test
    fun theHintButtonPlaysTheVideoThatClosesAtItsEndOrOnExit() {
        phone.start().signIn(backend, "09120000002")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        phone.tap("showDashboardHintButton")
        assertEquals(listOf("DashboardHintDialog"), phone.dialogs())
        assertTrue(phone.runUntil(5.0) { phone.find("exit") != null })
        val player = (phone.find("videoView") as PlayerView).player!!
        assertTrue(player.isPlaying)
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.path!!.endsWith("videos/dashboard-hint.mp4"))
        val states = mutableListOf<Int>()
        // From here on, every playback state change is recorded. Seeing nothing but STATE_ENDED
        // means the video ran to its end before the dialog went away.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                states += state
            }
        })
        assertTrue(phone.runUntil(5.0) { phone.dialogs().isEmpty() })
        assertEquals(listOf(Player.STATE_ENDED), states)

        phone.tap("showDashboardHintButton")
        assertTrue(phone.runUntil(5.0) { phone.find("exit") != null })
        // The dialog list is read right after the tap, with no waiting, so exit has to close the
        // dialog at once.
        phone.tap("exit")
        assertEquals(emptyList<String>(), phone.dialogs())
    }
}
