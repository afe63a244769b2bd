package ir.taldalia.zibazi.model.otp

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

/**
 * action is "SignIn" (body holds the tokens) or "SignUp".
 */
@Serializable
data class OtpResult(
    val body: OtpBody
) : Result()
