/*
 * Serializable equipment item pairing an integer id with an integer price.
 */
package ir.taldalia.zibazi.model.avatar.equipment

import kotlinx.serialization.Serializable

@Serializable
data class Item (
    val id: Int,
    val price: Int
)
