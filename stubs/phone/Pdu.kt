// Part of the phone stand-in: builds the PDU of an SMS as the phone network delivers it (GSM 03.40 SMS-DELIVER,
// no SMS centre address, UCS-2 text of up to 70 characters), for SMS_RECEIVED's "pdus" extra.
package stubs.phone

import java.io.ByteArrayOutputStream

object Pdu {
    fun deliver(from: String, text: String): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0x00) // no SMS centre address
        out.write(0x04) // SMS-DELIVER, no more messages waiting
        val digits = from.removePrefix("+")
        out.write(digits.length)
        out.write(if (from.startsWith("+")) 0x91 else 0x81)
        out.write(semiOctets(digits))
        out.write(0x00) // protocol identifier
        out.write(0x08) // UCS-2
        out.write(semiOctets("26121600000000")) // service centre time stamp
        val body = text.take(70).toByteArray(Charsets.UTF_16BE)
        out.write(body.size)
        out.write(body)
        return out.toByteArray()
    }

    private fun semiOctets(digits: String): ByteArray {
        val padded = if (digits.length % 2 == 1) digits + "F" else digits
        return ByteArray(padded.length / 2) { i ->
            ((Character.digit(padded[2 * i + 1], 16) shl 4) or Character.digit(padded[2 * i], 16)).toByte()
        }
    }
}
