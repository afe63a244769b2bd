/*
 * Plays all 48 Stroop words, reading each word's ink from the resource its picture was made from.
 * Only the first word gets a wrong colour. The test compares the sent answers, right/wrong flags
 * and times with the taps made.
 */
package ir.taldalia.zibazi

import android.widget.ImageView
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.phone.PhoneRunner

/** Stroop, 48 colour words: the ink colour is tapped, not the word. */
@RunWith(PhoneRunner::class)
class StroopTest : PhoneAndBackend() {
    override val backend = testDay("stroop")

    /** The ink of the word shown: its picture is named word_ink. */
    private fun ink(): String? {
        // No drawable means no word on screen yet, which the wait loop treats as not ready.
        val picture = (phone.find("testQuestionPicture") as ImageView).drawable ?: return null
        // The shadow's createdFromResId names the resource; substringAfter keeps what follows its
        // first underscore.
        return RuntimeEnvironment.getApplication().resources.getResourceEntryName(shadowOf(picture).createdFromResId).substringAfter('_')
    }

    @Test
    fun eachTapIsSentWithWhetherItWasTheInk() {
        phone.openTest(backend)
        check(phone.runUntil { phone.destination() == "stroopTestFragment" })
        val taps = (1..48).map { word ->
            check(phone.runUntil { ink() != null && phone.find("redButton")!!.isClickable }) { "$word ${ink()} ${phone.find("redButton")?.isClickable} " + phone.screen() }
            val ink = ink()!!
            // The first word takes two seconds.
            if (word == 1) phone.run(2000)
            // The first word is answered with another colour.
            val tap = if (word > 1) ink else COLOURS.first { it != ink }
            phone.tap(tap + "Button")
            // The expected list stores each tap in upper case, as the sent answers are compared in
            // that form.
            tap.uppercase()
        }
        val sent = phone.finishTest(backend, "stroop")
        assertEquals(taps, sent["answers"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf(false) + List(47) { true }, sent["answers_boolean"]!!.jsonArray.map { it.jsonPrimitive.content.toBoolean() })
        val times = sent["answers_time"]!!.jsonArray.map { it.jsonPrimitive.int }
        // The first time includes the two-second wait, hence 2000..3000 ms; the other 47 are
        // tapped at once, within 500 ms.
        assertTrue(times.toString(), times.size == 48 && times[0] in 2000..3000 && times.drop(1).all { it in 0..500 })
    }

    companion object {
        val COLOURS = listOf("blue", "green", "yellow", "red")
    }
}
