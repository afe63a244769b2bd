/*
 * Holds three daily league scenarios for one student. In the first, entering spends a diamond,
 * downloads the question and option images, plays two timed answers, and checks the posted result
 * and the ranking. In the second, a result that cannot be sent is saved to a file, and the splash
 * posts it once the backend is back. In the third, a student with no diamond is refused entry, and
 * the ranking buttons page through earlier leagues. The helpers wait until their target views have
 * click listeners before tapping.
 */
package ir.taldalia.zibazi

import ir.taldalia.zibazi.util.FileManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The daily league. */
@RunWith(PhoneRunner::class)
class LeagueTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())
    /**
     * Created on first use, this points at the league files kept for SARA's number, which are read
     * below.
     */
    private val files by lazy { FileManager(SARA, RuntimeEnvironment.getApplication()) }

    @Test
    fun enteringPlaysTheTimedImageQuestionsSendsTheResultAndShowsTheRanking() {
        openLeague()
        assertEquals("Animals", phone.text("leagueTitleTextView"))
        assertEquals("Pick the animal in each picture before the time runs out.", phone.text("leagueDescriptionTextView"))
        startLeague()
        assertTrue((0..1).all { files.getLeagueQuestionImage(it, "Animals").length() > 0 })
        assertTrue((0..3).all { files.getLeagueOptionImage(1, it, "Animals").length() > 0 })
        // Entering cost one diamond, so the loaded 35 became 34.
        assertEquals(34, backend.state.students[0].diamond)
        assertEquals(listOf("league_timer"), phone.sounds())
        // Three seconds of the question's time pass before the first answer.
        phone.run(3000)
        answer("button2", "khoob") // right
        answer("button1", "bad") // wrong: the right one is the fourth
        assertTrue(phone.runUntil { phone.destination() == "leagueRankingFragment" && phone.text("recyclerView/correctAnswersTextView#1") != "" })
        val sent = Json.parseToJsonElement(backend.received.single { "league/end" in it }.substringAfter("end ")).jsonObject
        // point is the sum of point_list: 10 for the right answer and 0 for the wrong one.
        assertEquals(10, sent["point"]!!.jsonPrimitive.int)
        assertEquals("[10,0]", sent["point_list"].toString())
        val reactions = sent["reaction_list"]!!.jsonArray.map { it.jsonPrimitive.int }
        // The wrong answer's reaction score is 0, and reaction_point must equal the sum of
        // reaction_list.
        assertTrue(reactions.toString(), reactions[0] in 1..10 && reactions[1] == 0 && sent["reaction_point"]!!.jsonPrimitive.int == reactions.sum())
        assertEquals(listOf("Animals", "Sara Ahmadi", "1"),
            listOf("leagueTitleTextView", "firstRankNameView", "recyclerView/correctAnswersTextView#1").map(phone::text))

        phone.tap("backButton") // the league's screen, now with today's score
        assertTrue(phone.runUntil { phone.destination() == "leagueMainFragment" })
        // The diamond count stays 34: the entry cost is kept and nothing is refunded.
        assertEquals(listOf("Today's score: 10", "Tomorrow: Planets", "34"),
            listOf("scoreTextView", "tomorrowLeagueTitle", "diamondView").map(phone::text))
    }

    @Test
    fun aResultThatCannotBeSentIsKeptAndSplashSendsItLater() {
        openLeague()
        startLeague()
        answer("button2", "khoob")
        // With the backend stopped after the first answer, posting the result fails, and the app
        // lands on the splash.
        backend.stop()
        answer("button4", "khoob")
        assertTrue(phone.runUntil { phone.destination() == "splashFragment" })
        val kept = files.leagueResult.readText()
        // Two right answers at 10 each make 20 points in the kept result.
        assertEquals(20, Json.parseToJsonElement(kept).jsonObject["point"]!!.jsonPrimitive.int)
        // Retry is tapped only once it has a listener, and the restarted backend then takes the
        // chain through to the dashboard.
        assertTrue(phone.runUntil { phone.find("retryButton")?.hasOnClickListeners() == true })
        backend.start()
        phone.tap("retryButton")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        // The posted body is exactly the saved file's text, and it is sent only once.
        assertEquals("POST /api/zibazi/student/league/end $kept", backend.received.single { "league/end" in it })
        assertEquals(20, backend.state.students[0].leaguePoint)
    }

    @Test
    fun withoutADiamondThereIsNoEntryAndTheRankingPagesThroughEarlierLeagues() {
        // The first student gets no diamonds. The second has played today's league with one right
        // answer and 10 points.
        backend.state.students[0].diamond = 0
        backend.state.students[1].apply { leagueStarted = true; leaguePoint = 10; leagueCorrect = 1 }
        openLeague()
        phone.tap("enterLeagueButton")
        assertTrue(phone.runUntil { phone.text("snackbar_text") == "You need a star to enter the league." })
        // The refusal happens in the app alone, so no league request was made at all.
        assertFalse(backend.calls().any { "league" in it })

        // Each page reads as title, number and first place. Going back from number 3 reaches 1,
        // where previous is disabled.
        turn("leagueRankingButton", "Animals 3 Reza Moradi")
        turn("previousRanking", "Colours 2 Reza Moradi")
        turn("previousRanking", "Fruits 1 Sara Ahmadi")
        assertFalse(phone.find("previousRanking")!!.isEnabled)
        turn("nextRanking", "Colours 2 Reza Moradi")
        assertTrue(phone.find("nextRanking")!!.isEnabled)
        // The first ranking request carries no number, and each page turn asks for its page's
        // number.
        assertEquals(listOf("", "?number=2", "?number=1", "?number=2").map { "GET /api/zibazi/student/league/ranking$it" },
            backend.calls().filter { "league" in it })
    }

    private fun openLeague() {
        phone.start().signIn(backend, SARA)
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && listens("leagueLL") })
        phone.tap("leagueLL")
        assertTrue(phone.runUntil { listens("enterLeagueButton") })
    }

    /** Enters (the league's levels, their images, the start) and taps an option to start the clock. */
    private fun startLeague() {
        phone.tap("enterLeagueButton")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "leagueFragment" && listens("button1") })
        phone.tap("button1")
    }

    /** Taps an option: its sound plays, and the next question comes after the feedback. */
    private fun answer(button: String, sound: String) {
        phone.tap(button)
        assertTrue(phone.sounds().toString(), sound in phone.sounds())
        phone.run(2000)
    }

    /** Taps a button and waits for the ranking's page: title, number and the first place. */
    private fun turn(button: String, page: String) {
        phone.tap(button)
        val shown = { listOf("leagueTitleTextView", "rankingNumberTextView", "firstRankNameView").joinToString(" ") { phone.text(it) } }
        assertTrue(shown(), phone.runUntil { shown() == page })
    }

    /**
     * True only when the view exists and already has a click listener, so taps are not made too
     * early.
     */
    private fun listens(id: String) = phone.find(id)?.hasOnClickListeners() == true

    private companion object {
        const val SARA = "09120000001"
    }
}
