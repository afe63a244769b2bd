/*
 * Carries decoded play statistics, plus display fields that are filled in locally after decoding.
 */
package ir.taldalia.zibazi.model.stat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient fields need defaults, since decoding never sets title or drawableId.
 */
@Serializable
data class Stat(
    @SerialName("succeeded_percent")
    val succeededPercent: Int,
    @SerialName("total_played")
    val totalPlayed: Int,
    @Transient
    var title: String = "",
    @Transient
    var drawableId: Int = 0
)
