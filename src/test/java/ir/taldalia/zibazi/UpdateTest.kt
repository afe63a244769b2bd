/*
 * Starts the app against a backend whose minimum version is 3.0.0, so splash shows the
 * force-update dialog. One test checks that the dialog survives back and opens the store page. The
 * other uses Robolectric's activity checks and package manager. It expects the support snackbar
 * when nothing can open the link, and a chooser once a store app is installed.
 */
package ir.taldalia.zibazi

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** An app older than the server's minimum version must be updated from a store. */
@RunWith(PhoneRunner::class)
class UpdateTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load().apply { minVersion = "3.0.0" })
    private val app = RuntimeEnvironment.getApplication()

    private fun updateDialog() = check(phone.runUntil { phone.find("updateButton") != null }) { "no update dialog" }

    @Test
    fun theUpdateDialogStaysAndOpensTheStorePage() {
        phone.start()
        updateDialog()
        // Back is pressed and five seconds pass, yet the dialog and splash remain.
        phone.back()
        phone.run(5_000)
        assertEquals(listOf("ForceUpdateDialogFragment"), phone.dialogs())
        assertEquals("splashFragment", phone.destination())
        phone.tap("updateButton")
        assertTrue(phone.events().contains("phone opens: android.intent.action.VIEW https://myket.ir/app/ir.taldalia.zibazi"))
    }

    @Test
    fun withoutABrowserTheSupportNumberShowsAndAnInstalledStoreIsOffered() {
        phone.start()
        updateDialog()
        // With checkActivities(true), starting an intent that no activity resolves throws, and the
        // tap is expected to bring the support number.
        shadowOf(app).checkActivities(true)
        phone.tap("updateButton")
        assertTrue(phone.runUntil { phone.text("snackbar_text").contains("02100000000") })
        shadowOf(app).checkActivities(false)
        val bazaar = ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.Store")
        // Registers an activity handling VIEW intents with the store's own scheme, so an installed
        // store can be offered in the chooser.
        shadowOf(app.packageManager).addActivityIfNotPresent(bazaar)
        shadowOf(app.packageManager).addIntentFilterForActivity(bazaar, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("bazaar")
        })
        phone.tap("updateButton")
        val opened = phone.events().single { it.startsWith("phone opens:") }
        assertTrue(opened, "CHOOSER" in opened && "bazaar://details?id=ir.taldalia.zibazi" in opened && "myket://" in opened)
    }
}
