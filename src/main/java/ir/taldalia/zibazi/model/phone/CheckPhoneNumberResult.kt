/*
 * Serializable Result subtype wrapping one required CheckPhoneNumberBody under the JSON key body.
 */
package ir.taldalia.zibazi.model.phone

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class CheckPhoneNumberResult(
    val body: CheckPhoneNumberBody
): Result()
