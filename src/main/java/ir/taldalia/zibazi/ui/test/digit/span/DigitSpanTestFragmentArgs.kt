/*
 * Holds the one required string argument, testName, and moves it to and from a Bundle or a
 * SavedStateHandle under the key "testName". Both from-methods throw IllegalArgumentException for
 * a missing key or a null value, so a built instance always has a non-null name.
 */
package ir.taldalia.zibazi.ui.test.digit.span

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DigitSpanTestFragmentArgs(
    val testName: String
) : NavArgs {
    /**
     * Writes under the same key the from-methods read, so fromBundle(toBundle()) gives back an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("testName", this.testName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("testName", this.testName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitSpanTestFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = DigitSpanTestFragmentArgs::class.java.classLoader
            val __testName : String?
            if (bundle.containsKey("testName")) {
                __testName = bundle.getString("testName")
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return DigitSpanTestFragmentArgs(__testName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DigitSpanTestFragmentArgs {
            // Same checks as fromBundle, without the class loader step.
            val __testName : String?
            if (savedStateHandle.contains("testName")) {
                __testName = savedStateHandle["testName"]
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return DigitSpanTestFragmentArgs(__testName)
        }
    }
}
