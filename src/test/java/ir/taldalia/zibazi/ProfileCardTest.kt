/*
 * Checks what a classmate's profile card hides, what the student's own card shows, and how a
 * second account is added and switched back to. Before it starts, the backend state is changed so
 * the second student has today's results and the battery prize. Views are checked by id through
 * the phone helper. The saved-account list is read straight from its RecyclerView.
 */
package ir.taldalia.zibazi

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.GameResult
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The profile card and the saved accounts. */
@RunWith(PhoneRunner::class)
class ProfileCardTest : PhoneAndBackend() {
    /**
     * The loaded state is changed inside apply, so the backend starts with index 1's two results
     * and the prize already in place.
     */
    override val backend = Backend.start(State.load().apply {
        // Reza has played today's games and had his battery prize: the dashboard shows the class.
        students[1].apply { results += listOf(GameResult(10, "visual_attention", 70, today = true), GameResult(11, "math", 50, today = true)); batteryPrizeTaken = true }
    })

    @Test
    fun aClassmatesCardShowsTheStatsAndTheOwnCardAddsAndSwitchesAccounts() {
        phone.start().signIn(backend, "09120000002")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("avatarImageView#4") != null })
        phone.tap("avatarImageView#4") // Nima, third in the class
        assertTrue(phone.runUntil { phone.text("name") == "Nima Rahimi" })
        // A classmate's card has no avatar, stats or edit button: find returns null for each.
        assertEquals(listOf(null, null, null), listOf("avatarBtn", "statButton", "editBtProfileBtn").map(phone::find))
        phone.tap("cancelBtn")

        phone.tap("avatarAndName")
        assertTrue(phone.runUntil { phone.text("name") == "Reza Moradi" })
        assertEquals(listOf("Class 4B", "Tabriz", "1"), listOf("schoolName", "state", "levelTextView").map(phone::text))
        assertEquals(listOf("60", "10", "12", "70", "4"),
            listOf("coin", "diamond", "totalBattery", "weeklyNeuron", "weeklyBattery").map(phone::text))
        // Its avatar and stats buttons: AvatarTest, StatTest; a ranked player's card: GloryHallTest.
        phone.tap("editBtProfileBtn")
        phone.tap("addAccountButton")
        phone.signIn(backend, "09120000001")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        phone.tap("avatarAndName")
        phone.tap("editBtProfileBtn")
        // After the second sign-in both accounts are saved, listed in this order, each with its
        // own background colour.
        assertEquals(listOf("Reza Moradi" to Color.parseColor("#FFC500"), "Sara Ahmadi" to Color.parseColor("#F79000")), accounts())
        // Clearing the recorded requests here lets the last assertion see only the calls made by
        // the account switch.
        backend.received.clear()
        phone.tap("mainView#1") // through splash to Reza's dashboard
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.text("coinView") == "60" })
        // The switch passes through splash, so exactly the version check, avatar and home requests
        // are expected, in this order.
        assertEquals(listOf("version?version=2.7.0", "avatar", "home").map { "GET /api/zibazi/student/$it" }, backend.calls())
    }

    /** The saved accounts' names and colours (the signed-in one is darker). */
    private fun accounts() = (phone.find("accountRecycler") as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<RoundBackgroundConstraintLayout>().map {
            // Only rows that are RoundBackgroundConstraintLayout count, and only the children
            // currently attached to the list; each gives its name text and its color.
            it.findViewById<TextView>(R.id.name)!!.text.toString() to it.color
        }
    }
}
