/*
 * Serializable wrapper for a single string, read and written as the JSON field access.
 */
package ir.taldalia.zibazi.model

import kotlinx.serialization.Serializable

@Serializable
data class AccessToken(
    val access: String
)
