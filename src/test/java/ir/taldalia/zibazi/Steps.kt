package ir.taldalia.zibazi

import org.junit.After
import stubs.backend.Backend
import stubs.phone.Phone

/** Signs in through the login screen's numpad; the stand-in's code arrives by SMS and SmsReceiver fills it in. */
fun Phone.signIn(backend: Backend, number: String): Phone {
    check(runUntil { destination() == "loginFragment" && find("button0") != null }) { "no login screen" }
    number.forEach { tap("button$it") }
    tap("checkPhoneNumberButton")
    check(runUntil { backend.code(number) != null && find("otpCodeEditText") != null }) { "no code sent" }
    sms("+98300010", backend.sms.last().text)
    return this
}

/** The API calls the app made, without their bodies: "METHOD /path?query". */
fun Backend.calls() = received.map { it.substringBefore(' ', it) + " " + it.split(' ')[1] }

/** What each job's test holds: the stand-in it plays against and the phone, both closed after every test. */
abstract class PhoneAndBackend {
    abstract val backend: Backend
    val phone = Phone()

    @After
    fun close() {
        phone.close()
        backend.stop()
    }
}
