// The phone launcher (the start command): runs the real app in Robolectric against the backend stand-in and reads
// plain commands, one a line, from standard input, printing the screen after each:
//   screen | tap ID | swipe ID | type ID TEXT | back | wait SECONDS | await ID (until it is shown and enabled, 60 s at
//   most) | shot FILE.png | sms FROM TEXT | away MINUTES
//   vpn on|off | signal on|off | network on|off (the stand-in is reachable, or not) | page CALL [ARGS]
//   start (opens the app again, e.g. after it closed itself) | quit
// Codes that the stand-in sends by SMS reach the app as SMS (held while the signal is off); intents for other apps
// are printed as the phone opens them. It is a JUnit class run by main() (its name does not end in Test, so the test run skips it).
package stubs.phone

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend

@RunWith(PhoneRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun session() {
        val commands = LinkedBlockingQueue<String>()
        Thread {
            System.`in`.bufferedReader().forEachLine { commands.put(it) }
            commands.put("quit")
        }.apply { isDaemon = true }.start()
        val backend = Backend.current!!
        val phone = Phone().start()
        var delivered = backend.sms.size
        var signal = true
        // Codes the stand-in sent since the last look arrive as SMS.
        fun deliver() {
            while (signal && delivered < backend.sms.size) {
                val message = backend.sms[delivered++]
                phone.sms(SMS_SENDER, message.text)
                report(phone)
            }
        }
        println(phone.screen())
        while (true) {
            deliver()
            val line = commands.poll(IDLE_MILLIS, TimeUnit.MILLISECONDS)?.trim()
            if (line == null) {
                phone.run(IDLE_MILLIS)
                phone.events().forEach(::println)
                continue
            }
            if (line.isEmpty()) continue
            val words = line.split(" ")
            val rest = words.drop(1)
            try {
                // As a user looks before touching: a view not shown yet (the splash still loading) is waited for, 10 s at most.
                if (words[0] in setOf("tap", "swipe", "type")) phone.runUntil(10.0) { phone.find(rest[0]) != null }
                when (words[0]) {
                    "quit" -> return
                    "screen" -> {}
                    "tap" -> phone.tap(rest[0])
                    "swipe" -> phone.swipe(rest[0])
                    "type" -> phone.type(rest[0], rest.drop(1).joinToString(" "))
                    "back" -> phone.back()
                    "wait" -> repeat((rest[0].toDouble() * 1000 / IDLE_MILLIS).toInt()) { phone.run(IDLE_MILLIS); deliver() }
                    "await" -> if (!phone.runUntil(60.0) { deliver(); phone.find(rest[0])?.isEnabled == true }) println("error: no ${rest[0]}")
                    "shot" -> phone.shot(File(rest[0])).also { println("saved ${rest[0]}") }
                    "sms" -> phone.sms(rest[0], rest.drop(1).joinToString(" "))
                    "away" -> phone.away(rest[0].toDouble())
                    "vpn" -> phone.vpn(rest[0] == "on")
                    "signal" -> signal = rest[0] == "on"
                    "network" -> if (rest[0] == "on") backend.start() else backend.stop()
                    "page" -> phone.page(rest[0], rest.drop(1))
                    "start" -> phone.close().also { phone.start() }
                    else -> println("unknown command: ${words[0]}")
                }
            } catch (e: Exception) {
                println("error: ${e.message ?: e}")
            }
            report(phone)
        }
    }

    private fun report(phone: Phone) {
        phone.events().forEach(::println)
        println(phone.screen())
    }

    companion object {
        const val IDLE_MILLIS = 50L
        const val SMS_SENDER = "+98300010"

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
