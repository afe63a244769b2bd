/*
 * Groups the dars and hoosh statistics into one object that kotlinx.serialization reads and
 * writes.
 */
package ir.taldalia.zibazi.model.stat

import kotlinx.serialization.Serializable

@Serializable
data class Body(
    val dars: Dars,
    val hoosh: Hoosh
)
