/*
 * Signs students in through the login numpad and the code the SMS brings. It covers a known number
 * reaching the dashboard, an unknown number being offered a support call, and the limits on code
 * length and resending. Each test checks both the app's views and the requests and SMS the backend
 * recorded.
 */
package ir.taldalia.zibazi

import android.widget.EditText
import ir.taldalia.zibazi.util.FileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** Sign in with the phone number and the code the SMS brings. */
@RunWith(PhoneRunner::class)
class SignInTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    @Test
    fun aStudentSignsInWithTheCodeOfTheSms() {
        phone.start().signIn(backend, "09120000001")
        assertTrue(phone.runUntil(60.0) { phone.destination() == "dashboardFragment" })
        // A successful sign-in also stores a non-empty loading image in the number's files.
        assertTrue(FileManager("09120000001", RuntimeEnvironment.getApplication()).loadingImageFile.length() > 0)
        assertTrue(backend.received.any { it.startsWith("POST /api/zibazi/student/otp/check") && "09120000001" in it })
    }

    @Test
    fun aNumberTheSchoolDoesNotKnowIsToldToCallSupport() {
        phone.start().signIn(backend, "09121234567")
        assertTrue(phone.runUntil { phone.find("callToSupportTextView") != null })
        assertTrue(phone.find("otpCodeEditText") == null && phone.find("checkOtpCodeButton") == null)
        phone.tap("callToSupportTextView")
        assertTrue(phone.events().contains("phone opens: android.intent.action.DIAL tel:02100000000"))
    }

    @Test
    fun aShortCodeIsRefusedResendWaitsTwoMinutesAndAFourthRequestIsRefused() {
        phone.start()
        check(phone.runUntil { phone.find("button0") != null })
        "09120000002".forEach { phone.tap("button$it") }
        phone.tap("checkPhoneNumberButton")
        assertTrue(phone.runUntil { phone.find("otpCodeEditText")?.isEnabled == true })
        "123".forEach { phone.tap("button$it") }
        phone.tap("checkOtpCodeButton")
        assertEquals("The code must have 4 digits.", (phone.find("otpCodeEditText") as EditText).error?.toString())
        // At 100 s of the two-minute wait, the resend tap leaves the backend with one SMS. The
        // countdown shows about 20 s left, starting "00:1".
        phone.run(100_000)
        phone.tap("resendOtpCodeButton")
        assertEquals(1, backend.sms.size)
        assertTrue(phone.text("resendOtpCodeButton").startsWith("00:1"))
        // Within 20 more seconds the button is enabled, and the second resend makes the second
        // SMS.
        assertTrue(phone.runUntil(20.0) { phone.find("resendOtpCodeButton")!!.isEnabled })
        phone.tap("resendOtpCodeButton")
        assertTrue(phone.runUntil { backend.sms.size == 2 && phone.find("modifyPhoneNumberButton") != null })
        phone.tap("modifyPhoneNumberButton")
        phone.tap("checkPhoneNumberButton")
        assertTrue(phone.runUntil { backend.sms.size == 3 && phone.find("modifyPhoneNumberButton") != null })
        phone.tap("modifyPhoneNumberButton")
        phone.tap("checkPhoneNumberButton")
        assertTrue(phone.runUntil { phone.find("snackbar_text") != null })
        // Three requests sent a code and the fourth got a snackbar: four number requests in all,
        // and no support link.
        assertEquals(4, backend.calls().count { "student/number" in it })
        assertTrue(phone.find("callToSupportTextView") == null)
    }
}
