/*
 * Wraps one ranking Body in a serializable subtype of Result.
 */
package ir.taldalia.zibazi.model.ranking

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class RankingResult(
    val body: Body,
) : Result()
