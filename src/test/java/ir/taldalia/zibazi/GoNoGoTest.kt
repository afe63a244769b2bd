package ir.taldalia.zibazi

import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.phone.PhoneRunner

/** Go/no-go, tapping on the go colour and holding on the no-go one; wrong answers of the first levels explained. */
@RunWith(PhoneRunner::class)
class GoNoGoTest : PhoneAndBackend() {
    override val backend = testDay("go-nogo")
    private var explained = 0

    /** Waits for the level's colour, then taps the button or lets the level's 2.5 s pass. */
    private fun level(tap: Boolean) {
        check(phone.runUntil { phone.find("goButton")?.isEnabled == true })
        if (tap) phone.tap("goButton") else check(phone.runUntil { phone.find("goButton")?.isEnabled != true || phone.dialogs().isNotEmpty() })
        if (phone.dialogs() == listOf("WrongAnswerDialogFragment")) phone.tap("confirmButton").also { explained++ }
    }

    @Test
    fun tutorialMistakesAreExplainedLaterOnesOnlyRecorded() {
        phone.openTest(backend)
        // Mistakes: a tap on no-go level 1, none on go level 2, a tap on no-go level 8.
        val mistakes = listOf(1, 2, 8)
        List(36) { (it !in NO_GO) xor (it in mistakes) }.forEach(::level)
        val sent = phone.finishTest(backend, "go-nogo")
        assertEquals(2, explained)
        assertEquals(List(36) { it !in mistakes }, sent["answers_boolean"]!!.jsonArray.map { it.jsonPrimitive.boolean })
        assertEquals(36, sent["answers_time"]!!.jsonArray.size)
    }

    @Test
    fun anExplanationRebuiltAfterTheAppWasEndedKeepsItsWords() {
        phone.openTest(backend)
        level(true)
        // A tap on the no-go level 1.
        check(phone.runUntil { phone.find("goButton")?.isEnabled == true })
        phone.tap("goButton")
        check(phone.runUntil { phone.dialogs() == listOf("WrongAnswerDialogFragment") })
        val words = { listOf("textView2", "messageTextView", "confirmButton").map(phone::text) }
        val shown = words()
        phone.restore()
        assertEquals(shown, words())
    }

    companion object {
        val NO_GO = listOf(1, 3, 8, 11, 16, 18, 22, 23, 30, 34)
    }
}
