/*
 * Drives the app on a simulated phone against a stub backend to check buying, taking off and
 * choosing avatar items. openItems signs in and walks from the dashboard to the item catalogue;
 * the tests then act there and check both the screen and the backend state.
 */
package ir.taldalia.zibazi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.backend.Wardrobe
import stubs.phone.PhoneRunner

/** The avatar and its items, from the profile card. */
@RunWith(PhoneRunner::class)
class AvatarTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load().apply { students[0].sayExcellent = 0 })
    /**
     * A getter, so each read goes back to the backend state and sees what the app's requests
     * changed.
     */
    private val sara get() = backend.state.students[0]

    /** Sara's items: 101 (worn) and 102 (40 coins) in the first group; she has 150 coins. */
    private fun openItems() {
        phone.start().signIn(backend, "09120000001")
        // The first wait gets a longer limit, 60.0; a false result from runUntil fails the test.
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("avatarAndName") != null })
        phone.tap("avatarAndName")
        assertTrue(phone.runUntil { phone.find("avatarBtn") != null })
        phone.tap("avatarBtn")
        assertTrue(phone.runUntil { phone.find("confirmButton") != null })
        phone.tap("showItemsButton")
        phone.tap("avatarItemCatalogView/avatar2")
    }

    @Test
    fun buysTakesOffAnItemAndChoosesAnotherAvatar() {
        openItems()
        assertEquals("40", phone.text("neuronRequiredNumber"))
        phone.tap("buyItemButton")
        // 150 coins minus the 40-coin price leaves 110.
        assertTrue(phone.runUntil { phone.find("activateItemButton") != null && phone.text("coinView") == "110" })
        assertEquals(Wardrobe(mutableSetOf(101, 102), mutableSetOf(102)), sara.wardrobe[1])
        assertEquals(110, sara.coin)
        phone.tap("activateItemButton")
        // Tapping activate on the worn item takes it off, leaving the selected set empty.
        assertTrue(phone.runUntil { sara.wardrobe[1]!!.selected.isEmpty() })
        phone.tap("showAvatarsButton")
        phone.tap("avatarCatalogView/avatar2")
        assertTrue(phone.runUntil { sara.avatar == 2 && phone.text("avatarNameTextView") == "Owl" })
        phone.tap("confirmButton")
        assertTrue(phone.runUntil { phone.destination() == "dashboardFragment" })
        assertEquals("Owl", phone.text("avatarNameTextView"))
        assertEquals("110", phone.text("coinView"))
    }

    @Test
    fun anItemCostingMoreThanTheCoinsIsNotBought() {
        // Below the 40-coin price, so the buy tap must not reach the backend.
        sara.coin = 30
        openItems()
        phone.tap("buyItemButton")
        assertEquals(0, backend.calls().count { it == "POST /api/zibazi/student/avatar" })
        assertTrue(phone.runUntil { phone.text("snackbar_text") == "You don't have enough coins." })
    }
}
