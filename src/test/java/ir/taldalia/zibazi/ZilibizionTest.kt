/*
 * Checks the dashboard's news item against the stub backend's zilibizion post. The item shakes
 * until it is opened, and opening it calls the zilibizion endpoint, which marks it seen. Each of
 * its four buttons fires an intent that the phone records. After the video is played, the
 * dashboard shows the item still. Before any of this, the package manager gets an activity for the
 * bazaar scheme, so the store button's chooser has a target to list.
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

/** The news video of the menu's shaking item, and the ways to reach the school's channel and support. */
@RunWith(PhoneRunner::class)
class ZilibizionTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    @Test
    fun theNewPostPlaysIsMarkedSeenAndItsButtonsOpenTheOtherApps() {
        val app = RuntimeEnvironment.getApplication()
        val bazaar = ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.Store")
        // The activity and its VIEW filter for the bazaar scheme make the chooser below list this
        // component next to the other market's.
        shadowOf(app.packageManager).addActivityIfNotPresent(bazaar)
        shadowOf(app.packageManager).addIntentFilterForActivity(bazaar, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("bazaar")
        })
        phone.start().signIn(backend, "09120000001")
        // A rotation other than 0 means the item is shaking, which follows from the dashboard's
        // enabled flag while the post is unseen.
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" && phone.find("zilibizionLL")?.rotation != 0f })
        phone.tap("zilibizionLL")
        assertTrue(phone.runUntil { phone.find("shadButton")?.hasOnClickListeners() == true })
        assertEquals("GET /api/zibazi/student/zilibizion", backend.calls().last())
        // Reads off the events so far, so the list checked below holds only those of the four
        // taps.
        phone.events()
        listOf("shadButton", "messageButton", "callButton", "playFreeButton").forEach(phone::tap)
        assertEquals(listOf("VIEW shad://l.shad.ir/examplechannel", "VIEW shad://l.shad.ir/examplesupport", "DIAL tel:02155501234",
            "CHOOSER chooser of  android.intent.action.VIEW bazaar://details?id=ir.taldalia.kaarbarg com.farsitel.bazaar, " +
                "android.intent.action.VIEW myket://details?id=ir.taldalia.kaarbarg ir.mservices.market"),
            phone.events().map { it.removePrefix("phone opens: android.intent.action.") })

        phone.tap("playVideoConstrainLayout")
        assertTrue(phone.runUntil { phone.destination() == "dashboardFragment" && phone.find("zilibizionLL") != null })
        phone.run(1000)
        // The zilibizion call set the student's seen flag, so the reloaded dashboard sends enabled
        // false and the item stops rotating.
        assertEquals(0f, phone.find("zilibizionLL")!!.rotation)
    }
}
