/*
 * Validates login input. Since matches needs the whole string to fit, a phone number must be 11
 * digits starting with 09, and an OTP exactly 4 digits.
 */
package ir.taldalia.zibazi.util

object RegexHandler {
    private const val PHONE_NUMBER_PATTERN = "09\\d{9}"
    private const val OTP_PATTERN = "\\d{4}"

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        return phoneNumber.matches(PHONE_NUMBER_PATTERN.toRegex())
    }

    fun isValidOtp(otp: String): Boolean {
        return otp.matches(OTP_PATTERN.toRegex())
    }
}
