/*
 * Wraps a LotteryBody as the serializable body field of a Result.
 */
package ir.taldalia.zibazi.model.lottery

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class LotteryResult(
    val body: LotteryBody
) : Result()
