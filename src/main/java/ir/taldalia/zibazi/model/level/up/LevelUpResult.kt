/*
 * Wraps one LevelUpBody, under the serial name body, as a serializable Result subtype.
 */
package ir.taldalia.zibazi.model.level.up

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class LevelUpResult(val body: LevelUpBody) : Result()
