/*
 * Drives the dashboard's web game with the phone runner against the stub backend. openWebGame
 * signs in, waits for the game tile and taps it until the web-view screen shows. Each test then
 * either sends the page's messages itself or leaves the page silent.
 */
package ir.taldalia.zibazi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The day's web game (state.json's "Balloon sums", id 11, 12 points; spare game "Colour match"). */
@RunWith(PhoneRunner::class)
class WebGameTest : PhoneAndBackend() {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend started from a
     * freshly loaded State.
     */
    override val backend = Backend.start(State.load())

    @Test
    fun thePageStartsAndEndsTheGameAndSplashSendsItsScore() {
        openWebGame()
        // The page reports 40 as its load progress, which the fragment shows as 40%.
        phone.page("LoadProgress", listOf("40"))
        assertEquals("40%", phone.text("progressText"))
        phone.page("startGame", listOf())
        // The page's score of 9 appears in the result dialog and reaches the backend as the neuron
        // count.
        phone.page("endGame", listOf("9"))
        assertTrue(phone.runUntil { "GameResultDialogFragment" in phone.dialogs() })
        assertEquals("9", phone.text("rewardAmountTextView"))
        phone.endResult()
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        assertTrue(backend.calls().contains("GET /api/zibazi/student/game/start?game_id=11"))
        val result = backend.sentResult().toString()
        // The result text is the assertion's message, so a failure prints the whole body that was
        // sent.
        assertTrue(result, listOf("\"battery\":1", "\"game_id\":11", "\"neuron\":9").all { it in result })
    }

    @Test
    fun aPageSilentFor20SecondsIsReplacedByAnotherGame() {
        openWebGame()
        // 21 seconds lets just more than the 20 silent seconds pass.
        assertTrue(phone.runUntil(21.0) { "UserInformationDialogFragment" in phone.dialogs() })
        phone.tap("confirmButton")
        // The stub's change call puts its first spare game in place of the day's first digital
        // game, so the tile's name becomes the spare game's.
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("gameStateView2") != null })
        assertTrue(backend.calls().contains("GET /api/zibazi/student/game/change/digital"))
        // When the name is empty, ifEmpty puts the screen dump in the comparison, so the failure
        // shows what was on screen.
        assertEquals("Colour match", phone.text("gameStateView2/gameNameTextView").ifEmpty { phone.screen() })
    }

    private fun openWebGame() {
        phone.start().signIn(backend, "09120000001")
        // check, not assert, so a setup that never reaches the game fails with
        // IllegalStateException instead of an assertion error.
        check(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("gameStateView2") != null })
        phone.tap("gameStateView2")
        check(phone.runUntil { phone.destination() == "gameWebViewFragment" })
    }
}
