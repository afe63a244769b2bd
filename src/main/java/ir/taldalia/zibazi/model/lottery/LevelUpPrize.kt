/*
 * Holds coin and diamond amounts; serializable but not Parcelable, unlike LevelUp.
 */
package ir.taldalia.zibazi.model.lottery

import kotlinx.serialization.Serializable

@Serializable
data class LevelUpPrize(val coin : Int, val diamond : Int)
