/*
 * Carries a BatteryPrize together with a level and a neuron maximum, both serializable and
 * parcelable.
 */
package ir.taldalia.zibazi.model.lottery

import android.os.Parcelable
import ir.taldalia.zibazi.model.battery.prize.BatteryPrize
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In serialized form the neuron maximum uses the key max_level_neuron rather than the property
 * name levelMaxNeuron.
 */
@Serializable
@Parcelize
data class LevelUp(val prize : BatteryPrize,
                   @SerialName("max_level_neuron")val levelMaxNeuron : Int,
                   val level : Int
) : Parcelable
