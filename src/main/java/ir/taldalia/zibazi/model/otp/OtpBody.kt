/*
 * Serializable holder of an access token string and a refresh token string.
 */
package ir.taldalia.zibazi.model.otp

import kotlinx.serialization.Serializable

@Serializable
data class OtpBody(
    val access: String,
    val refresh: String
)
