package ir.taldalia.zibazi.model.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The code check request: the number the code was sent to and the code the user typed.
 */
@Serializable
data class OtpData(
    @SerialName("phonenumber") val phoneNumber: String,
    @SerialName("otp_code") val otpCode: String
)
