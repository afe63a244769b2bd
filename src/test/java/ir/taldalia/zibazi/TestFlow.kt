package ir.taldalia.zibazi

import ir.taldalia.zibazi.util.FileManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.State
import stubs.backend.TestDef
import stubs.phone.Phone

// The steps every cognitive test shares: the dashboard's test card, the download, the tutorial and start
// videos before the test; the end video, splash sending the results and the dashboard after it.

/** The stand-in with [name] as the test of the day; its first student has not done it. */
fun testDay(name: String) = Backend.start(State.load().apply { test = TestDef(name, name) })

/** Signs in, opens the test card, waits out the download and the tutorial, starts the test and the start video. */
fun Phone.openTest(backend: Backend, number: String = "09120000001"): Phone {
    start().signIn(backend, number)
    check(runUntil(60.0) { destination() == "dashboardFragment" && find("test") != null }) { "no test card" }
    tap("test")
    check(runUntil(60.0) { destination() == "tutorialVideoFragment" && find("startTestButton") != null }) { "tutorial not played" }
    tap("startTestButton")
    check(runUntil { destination() == "startVideoFragment" && find("startTestButton") != null }) { "start video not played" }
    tap("startTestButton")
    return this
}

/** After the test: the results file it wrote, which the end video, splash and dashboard follow; what the stand-in got. */
fun Phone.finishTest(backend: Backend, name: String, seconds: Double = 30.0): JsonObject {
    check(runUntil(seconds) { destination() == "endVideoFragment" }) { "test not ended: " + screen() }
    val results = FileManager("09120000001", RuntimeEnvironment.getApplication()).getTestResultFile(name)
    val written = results.readText()
    check(runUntil(60.0) { destination() == "dashboardFragment" }) { "no dashboard after the end video" }
    val sent = backend.received.single { it.startsWith("POST /api/zibazi/student/tests/$name ") }.substringAfter("$name ")
    check(sent == written && !results.exists()) { "sent $sent, wrote $written" }
    return Json.parseToJsonElement(sent).jsonObject
}
