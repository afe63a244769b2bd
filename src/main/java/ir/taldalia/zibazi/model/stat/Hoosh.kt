/*
 * Holds one record of skill scores and two game counters that kotlinx.serialization maps to and
 * from JSON, with SerialName tying snake_case keys to the Kotlin properties.
 */
package ir.taldalia.zibazi.model.stat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fifteen properties is nullable or has a default, so decoding throws if any key is
 * missing.
 */
@Serializable
data class Hoosh(
    @SerialName("auditory_attention")
    val auditoryAttention: Stat,
    @SerialName("auditory_memory")
    val auditoryMemory: Stat,
    val coordination: Stat,
    val flexibility: Stat,
    @SerialName("general_knowledge")
    val generalKnowledge: Stat,
    val inhibition: Stat,
    val language: Stat,
    @SerialName("phonological_memory")
    val phonologicalMemory: Stat,
    val reasoning: Stat,
    @SerialName("response_time")
    val responseTime: Stat,
    @SerialName("spatial_perception")
    val spatialPerception: Stat,
    @SerialName("total_games")
    val totalGames: Int,
    @SerialName("total_played")
    val totalPlayed: Int,
    @SerialName("visual_attention")
    val visualAttention: Stat,
    @SerialName("visual_memory")
    val visualMemory: Stat
)
