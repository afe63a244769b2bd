/*
 * Signs in and opens the glory hall from the dashboard. For each of the seven ranking categories,
 * in adapter order, it scrolls to the category, clicks it, and checks that the ranking screen
 * requested that subject and shows the user's name, then goes back. The weekly neuron ranking also
 * gets checks on shared ranks and the user's own rank flag, and it opens a classmate's stats
 * dialog.
 */
package ir.taldalia.zibazi

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The glory hall's categories and their rankings. */
@RunWith(PhoneRunner::class)
class GloryHallTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    @Test
    fun eachCategoryOpensItsRankingAndAPlayerOpensTheProfileCard() {
        phone.start().signIn(backend, "09120000001")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("gloryLL") != null })
        phone.tap("gloryLL")
        assertTrue(phone.runUntil { phone.find("rankingCategoryImageView") != null })
        val subjects = listOf("ClassBatteryDay", "ClassBatteryWeek", "SchoolBatteryDay", "SchoolBatteryWeek",
            "PersonNeuronWeek", "PersonTotalGamesScore", "PersonTotalBatteryPercent")
        // The adapter must hold exactly as many categories as there are subjects, so an added or
        // missing category fails here.
        assertEquals(subjects.size, (phone.find("rankingCategoryRecyclerView") as RecyclerView).adapter!!.itemCount)
        for ((i, subject) in subjects.withIndex()) {
            val list = phone.find("rankingCategoryRecyclerView") as RecyclerView
            // Scrolling and settling lay out the item first. Without that,
            // findViewHolderForAdapterPosition returns null for positions off screen.
            list.scrollToPosition(i)
            phone.settle()
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            assertTrue(subject, phone.runUntil { phone.destination() == "rankingFragment" && phone.find("backButton") != null })
            assertEquals("GET /api/zibazi/student/ranking?subject=$subject", backend.calls().last())
            assertTrue(subject, phone.text("userNameTextView").isNotEmpty())
            if (subject == "PersonNeuronWeek") {
                // Weekly neurons 120, 70, 0, 0: equal amounts share a rank; Sara is first.
                assertEquals(listOf("1", "2", "3", "3"), (1..4).map { phone.text("rankingRecyclerView/userRankTextView#$it") })
                assertEquals("1", phone.text("flagView/userRankTextView"))
                // Tapping the second name opens that player's stats dialog, which must carry the
                // player's name. Cancel closes it before the screen goes back.
                phone.tap("nameTextView#2")
                assertTrue(phone.runUntil { "UserStatsDialog" in phone.dialogs() && phone.text("name") == "Reza Moradi" })
                phone.tap("cancelBtn")
            }
            phone.tap("backButton")
            assertTrue(phone.runUntil { phone.destination() == "glorySaloonFragment" })
        }
    }
}
