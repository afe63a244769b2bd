/*
 * Carries a level-up payload: the level, a battery prize and maxLevelNeuron.
 */
package ir.taldalia.zibazi.model.level.up

import ir.taldalia.zibazi.model.battery.prize.BatteryPrize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only maxLevelNeuron takes a serial name, max_level_neuron, that differs from its property name.
 */
@Serializable
data class LevelUpBody(
    @SerialName("max_level_neuron")
    val maxLevelNeuron: Int,
    val level: Int,
    val prize: BatteryPrize
)
