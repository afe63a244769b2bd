/*
 * Builds the navigation action from the Corsi block test screen to the end video screen, carrying
 * the test name in a Bundle under the key "testName".
 */
package ir.taldalia.zibazi.ui.test.corsi

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

class CorsiBlockTestFragmentDirections private constructor() {
    private data class ActionCorsiBlockTestFragmentToEndVideoFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_corsiBlockTestFragment_to_endVideoFragment

        /**
         * A new Bundle is built on every read, so each caller gets its own copy.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    companion object {
        fun actionCorsiBlockTestFragmentToEndVideoFragment(testName: String): NavDirections =
                ActionCorsiBlockTestFragmentToEndVideoFragment(testName)
    }
}
