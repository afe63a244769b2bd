/*
 * Declares an empty class with no members and no behaviour.
 */
package ir.taldalia.zibazi.ui.ranking

class PlayerRankingAdapterKt {
}
