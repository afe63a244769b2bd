/*
 * Builds the navigation action from the Wisconsin test screen to the end video screen. The action
 * id is fixed, and testName is passed in a Bundle under "testName".
 */
package ir.taldalia.zibazi.ui.test.wisconsin

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

/**
 * The constructor is private, so callers get directions only through the companion factory.
 */
class WisconsinTestFragmentDirections private constructor() {
    private data class ActionWisconsinTestFragmentToEndVideoFragment(
        val testName: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_wisconsinTestFragment_to_endVideoFragment

        /**
         * A new Bundle is built on each read of arguments.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    public companion object {
        public fun actionWisconsinTestFragmentToEndVideoFragment(testName: String):
                NavDirections = ActionWisconsinTestFragmentToEndVideoFragment(testName)
    }
}
