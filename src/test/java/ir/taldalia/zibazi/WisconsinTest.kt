package ir.taldalia.zibazi

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ir.taldalia.zibazi.ui.test.wisconsin.Option
import ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestViewModel
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.phone.PhoneRunner

/** Wisconsin card sorting; ten right sorts in a row move the rule on (colour, shape, number, twice). */
@RunWith(PhoneRunner::class)
class WisconsinTest : PhoneAndBackend() {
    override val backend = testDay("wisconsin")

    /** The card shown (the stand-in's images are plain colours, so it is read from the test's own state). */
    private fun card(): Option {
        val host = phone.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment!!
        return ViewModelProvider(fragment)[WisconsinTestViewModel::class.java].currentLevel.value!!.stimulus
    }

    /** Puts the card on the first option [matches] (the options are the layout's four, left to right). */
    private fun sort(matches: (Option, Option) -> Boolean) {
        check(phone.runUntil { phone.find("feedbackConstraintLayout") == null })
        val card = card()
        phone.tap("button" + (OPTIONS.indexOfFirst { matches(it, card) } + 1))
    }

    @Test
    fun rulesChangeAfterTenRightSortsAndTheTestEndsAfterSix() {
        phone.openTest(backend)
        check(phone.runUntil { phone.destination() == "wisconsinTestFragment" })
        // The first card takes two seconds.
        phone.run(2000)
        sort { o, c -> o.color != c.color && o.shape != c.shape && o.number != c.number }
        repeat(2) {
            repeat(10) { sort { o, c -> o.color == c.color } }
            repeat(10) { sort { o, c -> o.shape == c.shape } }
            repeat(10) { sort { o, c -> o.number == c.number } }
        }
        val sent = phone.finishTest(backend, "wisconsin")
        assertEquals(listOf("wrong-x") + List(60) { "correct" }, sent["answers"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf(false) + List(60) { true }, sent["answers_boolean"]!!.jsonArray.map { it.jsonPrimitive.content.toBoolean() })
        val times = sent["answers_time"]!!.jsonArray.map { it.jsonPrimitive.int }
        assertTrue(times.toString(), times.size == 61 && times[0] in 2000..3000 && times.drop(1).all { it in 0..500 })
        assertEquals(listOf(1, 0, 0, 6), listOf("wrong_x", "wrong_y", "wrong_z", "how_many_rules_pass").map { sent[it]!!.jsonPrimitive.int })
    }

    companion object {
        val OPTIONS = listOf(Option("red", "triangle", 1), Option("green", "star", 2), Option("yellow", "plus", 3),
            Option("blue", "circle", 4))
    }
}
