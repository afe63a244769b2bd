/*
 * Serializable holder for a nullable string read from the JSON key loading_image.
 */
package ir.taldalia.zibazi.model.phone

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckPhoneNumberBody(
    @SerialName("loading_image") val loadingImage: String?
)
