/*
 * Closed set of prize kinds; only the level-up prize carries data.
 */
package ir.taldalia.zibazi.model

sealed class PrizeType {
    data object BatteryPrize : PrizeType()
    class LevelUpPrize(val level: Int) : PrizeType()
    data object TeacherPrize : PrizeType()
}
