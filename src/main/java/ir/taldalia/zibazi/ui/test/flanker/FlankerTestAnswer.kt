/*
 * Bundles one flanker trial's direction, congruence, correctness and elapsed time in milliseconds.
 */
package ir.taldalia.zibazi.ui.test.flanker

data class FlankerTestAnswer(
    val direction: FlankerTestLevel.Direction,
    val congruence: FlankerTestLevel.Congruence,
    val isCorrect: Boolean,
    val elapsedTimeInMillis: Long
)
