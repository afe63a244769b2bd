package ir.taldalia.zibazi

import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.phone.PhoneRunner

/** Corsi blocks, the lit squares tapped in order; two wrong levels of one pair of lengths end it. */
@RunWith(PhoneRunner::class)
class CorsiBlockTest : PhoneAndBackend() {
    override val backend = testDay("corsi-block")

    /** Waits for the sequence to be shown, then taps [squares] (1 to 8). */
    private fun answer(vararg squares: Int) {
        check(phone.runUntil { phone.find("square${squares[0]}")?.isClickable == true })
        squares.forEach { phone.tap("square$it") }
    }

    @Test
    fun aWrongLevelInEachOfTwoPairsEndsTheTest() {
        phone.openTest(backend)
        answer(3, 6)
        answer(5, 3)
        answer(1)
        answer(6, 2)
        val sent = phone.finishTest(backend, "corsi-block")
        assertEquals(listOf("25", "42", "0", "51"), sent["answers"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf(true, false, false, false), sent["answers_boolean"]!!.jsonArray.map { it.jsonPrimitive.boolean })
        assertEquals(4, sent["answers_time"]!!.jsonArray.size)
    }
}
