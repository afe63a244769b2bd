/*
 * Builds the navigation action from the tutorial video screen to the start video screen, carrying
 * the test name in a Bundle under the key "testName".
 */
package ir.taldalia.zibazi.ui.test.base.video

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

class TutorialVideoFragmentDirections private constructor() {
    private data class ActionTutorialVideoFragmentToStartVideoFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_tutorialVideoFragment_to_startVideoFragment

        /**
         * A new Bundle is built on every read, so changes a caller makes to one copy do not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    companion object {
        fun actionTutorialVideoFragmentToStartVideoFragment(testName: String): NavDirections =
                ActionTutorialVideoFragmentToStartVideoFragment(testName)
    }
}
