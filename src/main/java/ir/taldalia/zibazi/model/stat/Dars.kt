/*
 * Holds four Stat values and two game counts, serialized together with kotlinx.serialization.
 */
package ir.taldalia.zibazi.model.stat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys total_games and total_played map to the camelCase properties.
 */
@Serializable
data class Dars(
    val literature: Stat,
    val math: Stat,
    val mixed: Stat,
    val science: Stat,
    @SerialName("total_games")
    val totalGames: Int,
    @SerialName("total_played")
    val totalPlayed: Int
)
