/*
 * Ranking payload decoded by kotlinx.serialization: the caller's own rank, which may be null, plus
 * the ranked list.
 */
package ir.taldalia.zibazi.model.ranking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Body(
    @SerialName("my_rank") val myRank: Rank?,
    @SerialName("rank_list") val rankList: List<Rank>

)
