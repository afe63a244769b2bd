/*
 * Holds a phone number with optional device details for kotlinx serialization; each SerialName
 * maps the property to a differently spelled JSON key.
 */
package ir.taldalia.zibazi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the number is required; absent optional keys decode to null.
 */
@Serializable
data class PhoneNumber(
    @SerialName("phonenumber") val phoneNumber: String,
    val model: String? = null,
    val brand: String? = null,
    val manufacture: String? = null,
    @SerialName("api_level") val apiLevel: Int? = null,
    @SerialName("display_size_width") val displaySizeWidth: Int? = null,
    @SerialName("display_size_height") val displaySizeHeight: Int? = null
)
