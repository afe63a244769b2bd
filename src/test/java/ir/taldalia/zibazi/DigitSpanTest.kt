package ir.taldalia.zibazi

import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.phone.PhoneRunner

/** Digit span, the digits shown tapped back in ascending order; a second wrong level of one length ends it. */
@RunWith(PhoneRunner::class)
class DigitSpanTest : PhoneAndBackend() {
    override val backend = testDay("digit-span").apply {
        state.students[0].testsDone.clear()
    }

    /** Waits for the level's digits to be shown, then taps [digits] on the numpad. */
    private fun answer(vararg digits: Int) {
        check(phone.runUntil { phone.find("digitSpanView1")?.isEnabled == true })
        digits.forEach { phone.tap("digitSpanView$it") }
    }

    @Test
    fun levelsGrowUntilTwoWrongOfOneLength() {
        phone.openTest(backend)
        answer(3, 5)
        answer(9)
        answer(8)
        answer(1, 6)
        val sent = phone.finishTest(backend, "digit-span")
        assertEquals(listOf("35", "9", "8", "16"), sent["answers"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf(true, false, false, false), sent["answers_boolean"]!!.jsonArray.map { it.jsonPrimitive.boolean })
        assertEquals(4, sent["answers_time"]!!.jsonArray.size)
    }
}
