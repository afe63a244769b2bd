/*
 * Builds the navigation action from the digit span test screen to the end video screen, putting
 * testName in a Bundle under "testName", the key DigitSpanTestFragmentArgs reads; the private
 * constructor leaves the companion factory as the only entry point.
 */
package ir.taldalia.zibazi.ui.test.digit.span

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

class DigitSpanTestFragmentDirections private constructor() {
    private data class ActionDigitSpanTestFragmentToEndVideoFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_digitSpanTestFragment_to_endVideoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    companion object {
        fun actionDigitSpanTestFragmentToEndVideoFragment(testName: String): NavDirections =
                ActionDigitSpanTestFragmentToEndVideoFragment(testName)
    }
}
