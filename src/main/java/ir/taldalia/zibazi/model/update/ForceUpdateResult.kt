/*
 * Decodes the JSON flag must_update into the Boolean mustUpdate through kotlinx.serialization.
 */
package ir.taldalia.zibazi.model.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForceUpdateResult(
  @SerialName("must_update") val mustUpdate: Boolean
)
