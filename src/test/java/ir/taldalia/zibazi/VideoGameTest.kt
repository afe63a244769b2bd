package ir.taldalia.zibazi

import androidx.media3.ui.PlayerView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.Phone
import stubs.phone.PhoneRunner

/** The day's video game (state.json's "Shapes and numbers": A at 2-6 s, C then B at 8-12 s, typed ۱۲ at 15-20 s). */
@RunWith(PhoneRunner::class)
class VideoGameTest : PhoneAndBackend() {
    private val state = State.load()
    override val backend = Backend.start(state)

    @Test
    fun answersScoreByOrderAndStreakAndSplashSendsTheResult() {
        openGame()
        answer(2, "buttonTwo")
        answer(8, "buttonEight", "buttonFive")
        answer(15, "number23", "number22", "number51")
        val result = finishGame()
        // Right answers 10 each, times the streak's 1, 1.1 and 1.2; the typed 12 matches the game's ۱۲.
        assertEquals(listOf(10, 11, 12), result["level"]!!.jsonArray.map { it.jsonPrimitive.int })
        assertEquals(1, result.int("battery"))
        val neuron = 80 + result.int("neuron") + result.int("reaction_point")
        assertTrue(phone.runUntil { phone.text("neuronView") == "$neuron / 200" })
    }

    @Test
    fun aWrongOrderLosesTheLevelAndTheStreakAndExitFromPauseGivesNoBattery() {
        openGame()
        answer(2, "buttonTwo")
        answer(8, "buttonFive")
        answer(15, "number23", "number22", "number51")
        check(phone.runUntil { phone.text("keyboardEditText").isEmpty() && phone.find("number23")?.isEnabled == false })
        phone.tap("exoVideoView")
        phone.tap("pause_button")
        assertEquals(listOf("PauseGameDialogFragment"), phone.dialogs())
        phone.tap("exitButton")
        phone.tap("confirmExitButton")
        val result = finishGame()
        assertEquals(listOf(10, 0, 10), result["level"]!!.jsonArray.map { it.jsonPrimitive.int })
        assertEquals(0, result.int("battery"))
    }

    @Test
    fun aReportedVideoIssueSavesTheGameAndTheNextStartResumesIt() {
        openGame()
        answer(2, "buttonTwo")
        check(phone.runUntil { videoAt(8) })
        phone.tap("reportButton")
        // A second issue tapped while the first one's save may still run saves nothing more: one end explanation.
        listOf("button1", "button2").map { phone.find(it)!! }.forEach { it.performClick() }
        phone.run(500)
        assertEquals(listOf("report_video_issue_end_explanation"), phone.sounds())
        assertTrue(phone.runUntil { phone.activity.isFinishing })
        assertTrue(snapshotSaved())
        phone.close()
        phone.start()
        // The started level 2 counts as played: the game goes on with the typed answer of pack 2.
        assertTrue(phone.runUntil(60.0) { phone.destination() == "gameFragment" && phone.find("keyboardEditText") != null })
        answer(15, "number23", "number22", "number51")
        assertEquals(listOf(10, -1, 11), finishGame()["level"]!!.jsonArray.map { it.jsonPrimitive.int })
    }

    @Test
    fun aBrokenVideoGoesFromRestartToTheAlternativeVideoToUnavailable() {
        backend.state.games[0] = backend.state.games[0].copy(brokenVideos = listOf(560, 640))
        openGame()
        doctorSays()
        assertTrue(phone.runUntil { phone.activity.isFinishing })
        phone.close()
        phone.start()
        // Restarted: the video is corrupted, it is fetched again at its other size, and that one is broken too.
        doctorSays()
        doctorSays()
        assertTrue(phone.runUntil(60.0) { backend.calls().contains("POST /api/zibazi/student/game/end") })
        assertEquals(1, sentResult().int("battery"))
    }

    private fun snapshotSaved() = phone.activity.filesDir.walk().any { it.name == "game_snapshot.json" }

    private fun openGame() {
        phone.start().signIn(backend, "09120000001")
        check(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("gameStateView") != null })
        phone.tap("gameStateView")
        check(phone.runUntil(60.0) { phone.destination() == "gameFragment" })
    }

    /** Taps the keys once the video is at the level's [second] and its answer views are enabled. */
    private fun answer(second: Int, vararg keys: String) {
        check(phone.runUntil { videoAt(second) && phone.find(keys[0])?.isEnabled == true }) { "${keys[0]} not enabled" }
        keys.forEach(phone::tap)
    }

    private fun videoAt(second: Int) = (phone.find("exoVideoView") as PlayerView).player!!.currentPosition >= second * 1000

    private fun doctorSays() {
        check(phone.runUntil(60.0) { "DoctorTalkDialogFragment" in phone.dialogs() }) { phone.screen() }
        phone.tap("confirmButton")
    }

    private fun finishGame(): JsonObject {
        check(phone.runUntil(40.0) { "GameResultDialogFragment" in phone.dialogs() }) { phone.screen() }
        phone.endResult()
        check(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        return sentResult()
    }

    private fun sentResult() = backend.sentResult()
}

/** The result dialog: the neuron reward, a tap to the battery, a tap to the stars, then its end button. */
fun Phone.endResult() {
    run(1_000)
    tap("rootView")
    run(1_000)
    tap("rootView")
    run(1_000)
    tap("endGameButton")
}

/** The last game result the app sent. */
fun Backend.sentResult(): JsonObject = Json.parseToJsonElement(
    received.last { it.startsWith("POST /api/zibazi/student/game/end ") }.substringAfter("/end ")
).jsonObject

private fun JsonObject.int(key: String) = get(key)!!.jsonPrimitive.int
