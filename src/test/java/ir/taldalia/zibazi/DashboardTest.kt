/*
 * Holds two dashboard scenarios. The backend's loaded state is edited before it starts. The first
 * test plays the day's remaining web game and then checks the counters, the classmates' name
 * colours, the three-frame done dialog with its downloaded sounds, and the prize overlays. The
 * second test makes the system report that the notification rationale is due, then checks the
 * prompt and the request that follows. It also checks that an ended subscription keeps the test
 * and both games locked, even after the app is reopened with no test in the state. Helpers read
 * the counter texts and the classmate list, and tap through prize overlays.
 */
package ir.taldalia.zibazi

import android.Manifest
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibazi.widget.RoundConstraintLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.GameResult
import stubs.backend.State
import stubs.phone.Phone
import stubs.phone.PhoneRunner

/** The dashboard and the day's rewards. */
@RunWith(PhoneRunner::class)
class DashboardTest : PhoneAndBackend() {
    /**
     * The edits run inside apply, before Backend.start, so the backend serves them from its first
     * request.
     */
    override val backend = Backend.start(State.load().apply {
        // Sara has played the video game: the web game is left, and its 12 neurons fill her level.
        students[0].apply { results += GameResult(10, "visual_attention", 70, today = true, battery = 1); battery = 1; neuron = 190 }
        students[1].dailyNeuron = 30
    })

    @Test
    fun theDaysLastGameBringsTheBatteryPrizeTheClassViewAndTheNextLevel() {
        phone.start().signIn(backend, "09120000001")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        assertTrue(phone.events().contains("phone allows: android.permission.POST_NOTIFICATIONS"))
        // In the order of counters(): neurons as current / level goal, then coins, diamonds and
        // level.
        assertEquals(listOf("190 / 200", "160", "35", "2"), counters())
        takePrizes() // the teacher's 10 coins, already counted

        phone.tap("gameStateView2")
        assertTrue(phone.runUntil(20.0) { phone.destination() == "gameWebViewFragment" })
        // Sends the web game's endGame call with 12, the neurons that carry 190 past the goal of
        // 200.
        phone.page("endGame", listOf("12"))
        // Each tap on the root view comes after one second of simulated time.
        repeat(2) { phone.run(1000); phone.tap("rootView") }
        phone.tap("endGameButton")
        assertTrue(phone.runUntil(60.0) { phone.dialogs() == listOf("GamesDoneDialog") })
        // 190 + 12 = 202, over the goal of 200. The level does not change until the prizes are
        // taken.
        assertEquals("202 / 200", counters()[0])
        val yellow = Color.parseColor("#FBFD8E")
        val red = Color.parseColor("#FEAEAE")
        // Name and name-container colour for each classmate, in list order.
        assertEquals(listOf("Sara Ahmadi" to yellow, "Reza Moradi" to Color.parseColor("#62F471"), "Nima Rahimi" to red,
            "Lina Sadeghi" to red), classmates())

        // Three frames, each with its reaction sound; a tap goes on once the sound has played.
        val sounds = File(RuntimeEnvironment.getApplication().filesDir, "zibazi-downloads/avatars/sounds")
        // The three avatar sound files are already downloaded when the dialog opens, and their
        // names are compared sorted.
        assertEquals(listOf("11", "12", "13"), sounds.list()!!.sorted())
        assertEquals("You played all of today's games!", phone.text("firstFrameTextView"))
        // Each frame first runs Phone.MEDIA_MILLIS plus 100 ms so its sound has finished, and only
        // then taps. Three taps close the dialog.
        repeat(3) { phone.run(Phone.MEDIA_MILLIS + 100L); phone.tap("rootView") }
        assertEquals(emptyList<String>(), phone.dialogs())
        takePrizes() // 2 diamonds and 20 coins for 2 batteries, then level 3 with 60 coins and a diamond
        // 202 − 200 leaves 2 neurons toward the level-3 goal of 300. Coins are 160 + 20 + 60 = 240
        // and diamonds 35 + 2 + 1 = 38.
        assertEquals(listOf("2 / 300", "240", "38", "3"), counters())
        // The battery prize is requested before the level up, and these are the last two requests.
        assertEquals(listOf("GET /api/zibazi/student/dashboard/battery-prize", "GET /api/zibazi/student/dashboard/level-up"),
            backend.calls().takeLast(2))
    }

    @Test
    fun withoutSubscriptionTestAndGamesAreLockedAndTheRationaleComesBeforeThePermission() {
        // The shadow package manager reports that the rationale should be shown, so the app's own
        // prompt dialog comes before the permission request.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        phone.start().signIn(backend, "09120000003")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        assertEquals(listOf("NotificationPermissionPromptDialog"), phone.dialogs())
        phone.tap("confirmButton")
        // Confirming leads to the permission request, which the phone grants and logs as its
        // latest event.
        assertEquals(listOf("phone allows: android.permission.POST_NOTIFICATIONS"), phone.events().takeLast(1))

        val locked = "Your subscription has ended. Ask your school to renew it."
        assertEquals(locked, phone.text("subscriptionExpiredTextView"))
        // The test card carries its locked-state layout, and the tap on it below keeps the phone
        // on the dashboard.
        assertTrue(phone.find("test/gameStateLayout") != null)
        phone.tap("test")
        assertEquals("dashboardFragment", phone.destination())
        // With the test removed from the backend state, closing and starting again makes the
        // splash load a dashboard that has games instead.
        backend.state.test = null
        phone.close()
        phone.start() // opened again, splash loads the dashboard with the games
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        assertEquals(locked, phone.text("subscriptionExpiredTextView"))
        // Both game cards show their locked layout while the subscription message stays.
        assertTrue(listOf("gameStateView", "gameStateView2").all { phone.find("$it/gameStateLayout") != null })
        phone.tap("gameStateView")
        assertEquals("dashboardFragment", phone.destination())
        // The tap on a locked game makes no request, so the last call is still the home load.
        assertEquals("GET /api/zibazi/student/home", backend.calls().last())
    }

    /** Neurons, coins, diamonds and level. */
    private fun counters() = listOf("neuronView", "coinView", "diamondView", "avatarAndName/levelTextView").map(phone::text)

    /**
     * Reads only the child views the list currently has attached, so rows scrolled out of view are
     * not listed.
     */
    private fun classmates() = (phone.find("classmateRecyclerView") as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.nameTextView)!!.text.toString() to it.findViewById<RoundConstraintLayout>(R.id.nameContainer)!!.color
        }
    }

    /** Taps the prize overlay on until it stays away, the counters counting up in between. */
    private fun takePrizes() {
        // Each round waits up to 8 seconds for the overlay. The loop ends only when none appears
        // in that time, so every queued prize gets tapped.
        while (phone.runUntil(8.0) { phone.find("prizeAnimationView") != null }) phone.tap("prizeAnimationView")
    }
}
