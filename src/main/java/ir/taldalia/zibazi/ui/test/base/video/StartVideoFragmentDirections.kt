/*
 * Builds the navigation requests that lead from the start-video screen to one of nine test
 * screens, and each request carries the same string argument. Callers use only the companion
 * functions, which wrap the test name in a private data class. The navigation library then reads
 * that object's action id to choose the destination, and reads its arguments bundle to pass the
 * name along. Calls share no state: each request is a new value, and its bundle is rebuilt on
 * every read.
 */
package ir.taldalia.zibazi.ui.test.base.video

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

/**
 * The private constructor makes the companion the only entry point, since an instance of the outer
 * class is never needed.
 */
class StartVideoFragmentDirections private constructor() {
    /**
     * As a data class, equals and hashCode use only testName, because actionId is declared in the
     * body and not in the primary constructor.
     */
    private data class ActionStartVideoFragmentToDigitSpanTestFragment(
        val testName: String
    ) : NavDirections {
        /**
         * This id must match an action in the navigation resources, and it is the only thing that
         * tells the nine classes apart.
         */
        override val actionId: Int = R.id.action_startVideoFragment_to_digitSpanTestFragment

        /**
         * This is a getter, not a stored value, so each read returns a new Bundle, and changes a
         * receiver makes to that bundle never reach this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving screen must read this exact key, and a null testName cannot occur
                // because the parameter type is non-null.
                result.putString("testName", this.testName)
                return result
            }
    }

    /**
     * This class follows the same pattern as the class above and differs only in its action id.
     */
    private data class ActionStartVideoFragmentToFlankerTestFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_startVideoFragment_to_flankerTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    private data class ActionStartVideoFragmentToStroopTestFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_startVideoFragment_to_stroopTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    private data class ActionStartVideoFragmentToRavenTestFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_startVideoFragment_to_ravenTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    private data class ActionStartVideoFragmentToCorsiBlockTestFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_startVideoFragment_to_corsiBlockTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    private data class ActionStartVideoFragmentToNBackTestFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_startVideoFragment_to_NBackTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    private data class ActionStartVideoFragmentToGoNoGoTestFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_startVideoFragment_to_goNoGoTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    private data class ActionStartVideoFragmentToWisconsinCardSortingTestFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_startVideoFragment_to_wisconsinCardSortingTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    private data class ActionStartVideoFragmentToOperationSpanTestFragment(
        val testName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_startVideoFragment_to_operationSpanTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("testName", this.testName)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see the concrete class.
     * For example, actionStartVideoFragmentToStroopTestFragment("x") yields the Stroop action id
     * and a bundle that maps testName to "x".
     */
    companion object {
        fun actionStartVideoFragmentToDigitSpanTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToDigitSpanTestFragment(testName)

        fun actionStartVideoFragmentToFlankerTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToFlankerTestFragment(testName)

        fun actionStartVideoFragmentToStroopTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToStroopTestFragment(testName)

        fun actionStartVideoFragmentToRavenTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToRavenTestFragment(testName)

        fun actionStartVideoFragmentToCorsiBlockTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToCorsiBlockTestFragment(testName)

        fun actionStartVideoFragmentToNBackTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToNBackTestFragment(testName)

        fun actionStartVideoFragmentToGoNoGoTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToGoNoGoTestFragment(testName)

        fun actionStartVideoFragmentToWisconsinCardSortingTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToWisconsinCardSortingTestFragment(testName)

        /**
         * Like every factory here, this one does no validation, so an empty name is passed through
         * unchanged.
         */
        fun actionStartVideoFragmentToOperationSpanTestFragment(testName: String): NavDirections =
                ActionStartVideoFragmentToOperationSpanTestFragment(testName)
    }
}
