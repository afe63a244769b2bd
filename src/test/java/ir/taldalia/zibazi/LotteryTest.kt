/*
 * Holds two lottery scenarios. In the first, a student with enough diamonds opens the shutter,
 * pops a balloon, and gets exactly one paid prize with its sounds. Back on the dashboard without a
 * reload, the same prize shows behind a locked shutter. In the second, a student with too few
 * diamonds is refused and the balloons stay inert. Once the backend gives 30 diamonds and the app
 * restarts on the same account, a draw yields a text prize whose button opens the support chat.
 */
package ir.taldalia.zibazi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** The lottery, 30 diamonds a play, once a dashboard load. */
@RunWith(PhoneRunner::class)
class LotteryTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    @Test
    fun aBalloonBringsThePrizeWithItsSoundsAndTheShutterLocksUntilTheNextLoad() {
        openLottery("09120000001")
        phone.tap("shutterImageView")
        assertTrue(phone.runUntil { phone.find("balloon3")?.hasOnClickListeners() == true })
        phone.tap("balloon3")
        val heard = mutableSetOf<String>()
        // The set keeps every sound seen across the polls, until the prize overlay shows and the
        // achieve sound has been heard.
        assertTrue(phone.runUntil { heard += phone.sounds(); phone.find("prizeAnimationView") != null && "achieve.mp3" in heard })
        assertEquals("GET /api/zibazi/student/lottery-prize", backend.calls().last())
        // A balloon flying off after the draw is no second (paid) draw.
        phone.tap("balloon1")
        assertEquals(1, backend.calls().count { it.endsWith("lottery-prize") })
        // 35 − 30 leaves 5 diamonds, and the prize count shows 40.
        assertEquals(listOf("5", "40"), listOf(phone.text("diamondView"), phone.text("lotteryView/prizeCountTextView")))
        assertTrue("$heard", "pop" in heard)

        // Back on the dashboard (no new load) the lottery shows the prize behind the locked shutter.
        phone.tap("dashboardLL")
        assertTrue(phone.runUntil { phone.destination() == "dashboardFragment" && phone.find("lotteryLL") != null })
        // 160 + 40 = 200 coins: the prize is counted without a new dashboard load.
        assertEquals(listOf("5", "200"), listOf(phone.text("diamondView"), phone.text("coinView")))
        phone.tap("lotteryLL")
        assertTrue(phone.runUntil { phone.find("lockedShutterImageView") != null })
        assertEquals("40", phone.text("lotteryView/prizeCountTextView"))
        // A balloon behind the locked shutter makes no new prize request.
        phone.tap("balloon3")
        assertEquals(1, backend.calls().count { it.endsWith("lottery-prize") })
    }

    @Test
    fun fewerThan30DiamondsKeepItShutTillTheNextLoadBringsMoreAndATextPrizePointsToTheSupportChat() {
        openLottery("09120000002")
        phone.tap("shutterImageView")
        assertTrue(phone.runUntil { phone.text("snackbar_text") == "You don't have enough stars." })
        phone.run(1000)
        // A second after the refusal, the balloons still have no listener.
        assertFalse(phone.find("balloon3")!!.hasOnClickListeners())

        // The second student now has exactly 30 diamonds, the price of one play.
        backend.state.students[1].apply { diamond = 30; lotteryPlays = 2 }
        phone.close()
        // Passing null skips sign-in, so the account stored before close is used.
        openLottery(null)
        phone.tap("shutterImageView")
        assertTrue(phone.runUntil { phone.find("balloon3")?.hasOnClickListeners() == true })
        phone.tap("balloon3")
        assertTrue(phone.runUntil(10.0) { phone.find("winTextButton") != null })
        assertEquals("A book from the school library", phone.text("prizeTextView"))
        phone.tap("winTextButton")
        assertEquals("phone opens: android.intent.action.VIEW shad://l.shad.ir/example_support", phone.events().last())
        // The text prize also came from exactly one prize request.
        assertEquals(1, backend.calls().count { it.endsWith("lottery-prize") })
    }

    /**
     * Waits until both the dashboard's lottery button and the shutter have click listeners before
     * tapping either.
     */
    private fun openLottery(number: String?) {
        phone.start()
        if (number != null) phone.signIn(backend, number)
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("lotteryLL")?.hasOnClickListeners() == true })
        phone.tap("lotteryLL")
        assertTrue(phone.runUntil { phone.destination() == "lotteryFragment" && phone.find("shutterImageView")?.hasOnClickListeners() == true })
    }
}
