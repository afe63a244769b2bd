/*
 * Signs in the fourth student and follows the story video screen to the avatar screen and on to
 * the dashboard. It checks the navigation argument, the video file appearing and then being
 * removed, the avatar saved in the backend, and the dashboard hint dialog.
 */
package ir.taldalia.zibazi

import androidx.navigation.fragment.NavHostFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The story video of a student who has not seen it, then the avatar. */
@RunWith(PhoneRunner::class)
class StoryTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    @Test
    fun aNewStudentWatchesTheStoryChoosesAnAvatarAndReachesTheDashboard() {
        phone.start().signIn(backend, "09120000004")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "videoStoryFragment" })
        val host = phone.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The story screen's argument video_code is 1, read from the nav host's current back-stack
        // entry.
        assertEquals(1, host.navController.currentBackStackEntry!!.arguments!!.getInt("video_code"))
        val video = File(phone.activity.filesDir, "story.mp4")
        // A non-empty file shows that the download finished.
        assertTrue(phone.runUntil { video.length() > 0 })
        // ExoPlayer plays it to the end; the avatar screen follows and the file goes.
        assertTrue(phone.runUntil { phone.destination() == "avatarFragment" && phone.find("avatar2")?.hasOnClickListeners() == true })
        assertTrue(!video.exists())
        phone.tap("avatar2")
        assertTrue(phone.runUntil { phone.find("confirmButton") != null })
        phone.tap("confirmButton")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        // students[3] is the number signed in above; avatar 2 matches the tapped avatar2.
        assertEquals(2, backend.state.students[3].avatar)
        assertTrue(phone.runUntil { "DashboardHintDialog" in phone.dialogs() })
    }
}
