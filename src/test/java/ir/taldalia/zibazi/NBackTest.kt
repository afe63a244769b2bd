package ir.taldalia.zibazi

import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.phone.PhoneRunner

/** 2-back, confirming a letter that matches the one two back or rejecting it, after a tutorial pass. */
@RunWith(PhoneRunner::class)
class NBackTest : PhoneAndBackend() {
    override val backend = testDay("nback")

    /** Waits for the buttons, then confirms or rejects a match. */
    private fun answer(match: Boolean) {
        check(phone.runUntil { phone.find("rejectButton")?.isEnabled == true })
        phone.tap(if (match) "confirmButton" else "rejectButton")
    }

    @Test
    fun tutorialThenAnswersAndAMissedLetter() {
        phone.openTest(backend)
        TUTORIAL.forEach(::answer)
        check(phone.runUntil { phone.dialogs() == listOf("WrongAnswerDialogFragment") })
        phone.tap("confirmButton")
        answer(true)
        phone.run(3000)
        // The rest answered as the user sees them: right, but the last one.
        SCORED.drop(2).dropLast(1).forEach(::answer)
        answer(true)
        val sent = phone.finishTest(backend, "nback")
        // Only the scored levels are sent, not the tutorial's.
        val expected = listOf(true, false) + List(22) { true } + false
        assertEquals(expected, sent["answers_boolean"]!!.jsonArray.map { it.jsonPrimitive.boolean })
        assertEquals(25, sent["answers_time"]!!.jsonArray.size)
    }

    companion object {
        /** Matches two back of the tutorial's levels 2 to 11 and the test's levels 2 to 26. */
        val TUTORIAL = listOf(false, true, false, false, false, false, true, false, false, true)
        val SCORED = listOf(true, false, false, false, true, false, false, false, true, false, false, true, false,
            false, false, true, false, false, true, false, false, false, true, true, false)
    }
}
