/*
 * Plain value holder for a ranking category; equality compares all five fields.
 */
package ir.taldalia.zibazi.model

data class RankingCategory(
    val id: Int,
    val subject: String,
    val title: String,
    val isSchoolRanking: Boolean,
    val imageResId: Int
)
