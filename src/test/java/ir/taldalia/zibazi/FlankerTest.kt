/*
 * Plays all 24 flanker trials. Each trial's direction is read from the centre fish's rotation, and
 * each trial is answered correctly except the first, which is also held for two seconds. The sent
 * result must list the seen directions in order, one wrong answer followed by 23 right ones, a
 * fixed count of each trial kind, and reaction times that reflect the wait.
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

/** Flanker, 24 trials: the arrow the centre fish faces, whatever the fish around it face. */
@RunWith(PhoneRunner::class)
class FlankerTest : PhoneAndBackend() {
    override val backend = testDay("flanker")

    @Test
    fun everyTrialIsSentWithItsDirectionKindAndAnswer() {
        phone.openTest(backend)
        val seen = (1..24).map { trial ->
            check(phone.runUntil { phone.find("fishImageViewThree") != null })
            // A centre fish mirrored by 180 degrees on the Y axis faces right.
            val right = phone.find("fishImageViewThree")!!.rotationY == 180f
            // The first trial takes two seconds.
            if (trial == 1) phone.run(2000)
            // The first trial is answered the wrong way.
            phone.tap(if (right == (trial > 1)) "rightArrowImageView" else "leftArrowImageView")
            if (right) "Right" else "Left"
        }
        val sent = phone.finishTest(backend, "flanker")
        assertEquals(seen, sent["levels"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf(false) + List(23) { true }, sent["answers_boolean"]!!.jsonArray.map { it.jsonPrimitive.content.toBoolean() })
        assertEquals(mapOf("Congruent" to 10, "Incongruent" to 10, "Neutral" to 4),
            sent["state"]!!.jsonArray.groupingBy { it.jsonPrimitive.content }.eachCount())
        val times = sent["answers_time"]!!.jsonArray.map { it.jsonPrimitive.int }
        // Times are in ms. The first includes the two-second wait, so it must fall between 2000
        // and 3000. The others are tapped without running the clock, so each must be at most 500.
        assertTrue(times.toString(), times.size == 24 && times[0] in 2000..3000 && times.drop(1).all { it in 0..500 })
    }
}
