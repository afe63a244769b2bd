/*
 * Serializable response extending Result that carries one UserStatsDataBody as its body.
 */
package ir.taldalia.zibazi.model.user_stats

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class UserStatsDataResult(
    val body: UserStatsDataBody
) : Result()
