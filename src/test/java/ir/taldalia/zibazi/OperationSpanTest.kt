package ir.taldalia.zibazi

import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.phone.PhoneRunner

/** Operation span: judge each equation, remember its letter, then pick the level's letters in order. */
@RunWith(PhoneRunner::class)
class OperationSpanTest : PhoneAndBackend() {
    override val backend = testDay("operation-span")

    /** Judges the equations of a level (rightly when [right] says so) and returns the letters shown with them. */
    private fun judge(vararg right: Boolean): List<String> = right.map {
        check(phone.runUntil { phone.find("trueAnswerButton")?.isEnabled == true })
        // Each equation takes a second.
        phone.run(1000)
        val (a, op, b, c) = Regex("(\\d+)([+-])(\\d+)=(\\d+)").find(phone.text("equationTextView").map {
            if (it in '۰'..'۹') '0' + (it - '۰') else it
        }.joinToString(""))!!.destructured
        val holds = (if (op == "+") a.toInt() + b.toInt() else a.toInt() - b.toInt()) == c.toInt()
        val letter = phone.text("characterTextView")
        phone.tap(if (holds == it) "trueAnswerButton" else "wrongAnswerButton")
        letter
    }

    /** Picks [letter] from the table, or else a letter that is none of [not]; returns the letter picked. */
    private fun pick(letter: String?, not: List<String> = emptyList()): String {
        check(phone.runUntil { phone.find("alphabetTableConstraintLayout") != null })
        val cell = (1..9).map { "character$it" }.first { phone.text(it) == letter || letter == null && phone.text(it) !in not }
        return phone.text(cell).also { phone.tap(cell) }
    }

    @Test
    fun aWrongLetterOnTwoLevelsOfAPairEndsTheTest() {
        phone.openTest(backend)
        val first = judge(false, true)
        // The first letter in its place (2 points), then one not shown.
        val level1 = pick(first[0]) + pick(null, first)
        val second = judge(true, true)
        // The second letter first, out of its place (1 point), then one not shown: the second wrong level ends it.
        val level2 = pick(second[1]) + pick(null, second)
        val sent = phone.finishTest(backend, "operation-span")
        assertEquals(listOf("ق", "و", "ل", "ح"), first + second)
        assertEquals(listOf(false, true, true, true), sent["equation_answers_boolean"]!!.jsonArray.map { it.jsonPrimitive.content.toBoolean() })
        assertEquals(listOf(2, 1), sent["points"]!!.jsonArray.map { it.jsonPrimitive.int })
        assertEquals(listOf(level1, level2), sent["answers"]!!.jsonArray.map { it.jsonPrimitive.content })
        val times = sent["equation_answers_time"]!!.jsonArray.map { it.jsonPrimitive.int }
        assertTrue(times.toString(), times.size == 4 && times.all { it in 1000..1500 })
        assertEquals(2, sent["answers_time"]!!.jsonArray.size)
    }
}
