/*
 * Opens the statistics screen from the first student's profile card. It checks the skill view,
 * then the subject view after darsBaziButton, against the backend's loaded state. It also checks
 * that the stat request was made and that exit returns to the dashboard.
 */
package ir.taldalia.zibazi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The statistics, from the profile card. */
@RunWith(PhoneRunner::class)
class StatTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    /** Sara played a visual-memory game (80%) and a math one (60%); today's visual-attention and math games wait. */
    @Test
    fun showsSkillsThenSubjectsWithTheirSuccessAndCounts() {
        phone.start().signIn(backend, "09120000001")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("avatarAndName") != null })
        phone.tap("avatarAndName")
        assertTrue(phone.runUntil { phone.find("statButton") != null })
        phone.tap("statButton")
        assertTrue(phone.runUntil { phone.destination() == "statFragment" && phone.find("bulletView10") != null })
        // The total starts with the count of games played, 1, then a line break; waiting for it
        // lets the stat data arrive.
        assertTrue(phone.runUntil { phone.text("totalGamesTextView").startsWith("1\n") })
        assertTrue("GET /api/zibazi/student/stat" in backend.calls())
        assertEquals("1 از 2", phone.text("playedGamesProgressBar"))
        // The second skill is visual memory: one game, 80%.
        assertTrue(phone.text("bulletView2/text").endsWith(": 1"))
        assertEquals("80%", phone.text("statRecyclerView/progressBar#2"))
        phone.tap("darsBaziButton")
        phone.run(1000)
        // takeLast(3) keeps the ": n" count of each of the four subjects; only the second has a
        // game, shown at 60% below.
        assertEquals(listOf(": 0", ": 1", ": 0", ": 0"), listOf("bulletView1", "bulletView2", "bulletView3", "btView4").map { phone.text("$it/text").takeLast(3) })
        assertEquals("60%", phone.text("statRecyclerView/progressBar#2"))
        phone.tap("exit")
        assertEquals("dashboardFragment", phone.destination())
    }
}
