/*
 * Pulls four-digit codes out of incoming SMS and rebroadcasts each one as an UPDATE_UI intent
 * carrying it under CODE, limited to this app's package, so a login screen listening for that
 * action can fill in the one-time code.
 */
package ir.taldalia.zibazi.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import java.util.regex.Pattern

class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION == intent?.action) {

            // Each part of a multipart message is scanned separately, so a code split across parts
            // is not found.
            for (smsMessage in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                val text = smsMessage.messageBody
                // Every standalone 4-digit number is forwarded to this app as a code
                val pattern =
                    Pattern.compile("\\b\\d{4}\\b")
                val matcher = pattern.matcher(text)
                // A body "1234 or 5678" sends two broadcasts, while "12345" sends none because of
                // the word boundaries.
                while (matcher.find()) {
                    val code = matcher.group()
                    val newIntent =
                        Intent("UPDATE_UI").apply {
                            setPackage(context?.packageName)
                            putExtra("CODE", code)
                        }
                    context?.sendBroadcast(newIntent)
                }
            }
        }
    }
}
