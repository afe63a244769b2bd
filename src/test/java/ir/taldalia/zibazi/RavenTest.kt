/*
 * Plays Raven's matrices through the app. A wrong first practice answer brings the wrong-answer
 * dialog and a restart. Then come five right practice picks and 31 picks of the first option. The
 * test checks the sent answers, score and time, and that the backend marks the test done.
 */
package ir.taldalia.zibazi

import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.phone.PhoneRunner

/** Raven's matrices, the first five practice levels taking only the right option. */
@RunWith(PhoneRunner::class)
class RavenTest : PhoneAndBackend() {
    override val backend = testDay("raven-test")

    /**
     * OPTIONS is zero-based, so pick(1) taps optionOne's state image.
     */
    private fun pick(option: Int) = phone.tap(OPTIONS[option - 1] + "Container/optionStateImageView")

    @Test
    fun aWrongPracticeAnswerRestartsThenEveryAnswerIsSent() {
        phone.openTest(backend)
        pick(1)
        assertEquals(listOf("WrongAnswerDialogFragment"), phone.dialogs())
        phone.tap("confirmButton")
        listOf(4, 1, 5, 5, 2).forEach(::pick)
        repeat(31) { pick(1) }
        val sent = phone.finishTest(backend, "raven-test")
        // The practice picks are sent too: 5 + 31 = 36 answers in all.
        val answers = listOf(4, 1, 5, 5, 2) + List(31) { 1 }
        assertEquals(answers, sent["answers"]!!.jsonArray.map { it.jsonPrimitive.int })
        // Levels 6 to 36 have option 1 right nine times.
        assertEquals(14, sent["point"]!!.jsonPrimitive.int)
        assertTrue(sent["time"]!!.jsonPrimitive.int in 1700..1799)
        assertTrue("raven-test" in backend.state.students[0].testsDone)
    }

    companion object {
        val OPTIONS = listOf("optionOne", "optionTwo", "optionThree", "optionFour", "optionFive", "optionSix")
    }
}
