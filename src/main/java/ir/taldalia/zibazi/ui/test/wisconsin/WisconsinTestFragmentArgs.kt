/*
 * Carries the one required navigation argument, testName, under the key "testName". It converts to
 * and from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException if the key
 * is absent or its value is null.
 */
package ir.taldalia.zibazi.ui.test.wisconsin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class WisconsinTestFragmentArgs(
    public val testName: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("testName", this.testName)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("testName", this.testName)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WisconsinTestFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(WisconsinTestFragmentArgs::class.java.classLoader)
            // The key is checked first so that a missing key and an explicit null get different
            // error messages. getString alone returns null in both cases.
            if (!bundle.containsKey("testName")) {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            val testName: String = bundle.getString("testName")
                ?: throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
            return WisconsinTestFragmentArgs(testName)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WisconsinTestFragmentArgs {
            // Same two-step check as fromBundle: presence first, then non-null.
            if (!savedStateHandle.contains("testName")) {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            val testName: String = savedStateHandle.get<String>("testName")
                ?: throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
            return WisconsinTestFragmentArgs(testName)
        }
    }
}
