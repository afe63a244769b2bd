/*
 * Carries the single required navigation argument testName for the end-video screen and converts
 * it to and from a Bundle or a SavedStateHandle. Both read paths reject a missing key and a null
 * value with IllegalArgumentException, so any instance they return holds a non-null name.
 */
package ir.taldalia.zibazi.ui.test.base.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EndVideoFragmentArgs(
    val testName: String
) : NavArgs {
    /**
     * Writes under the key "testName", the same key that fromBundle reads back.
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
        fun fromBundle(bundle: Bundle): EndVideoFragmentArgs {
            // Sets the class loader before reading, so the bundle's values load with the loader of
            // this class.
            bundle.classLoader = EndVideoFragmentArgs::class.java.classLoader
            val __testName : String?
            if (bundle.containsKey("testName")) {
                __testName = bundle.getString("testName")
                // The key can be present with a null value, so this is checked apart from a
                // missing key.
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return EndVideoFragmentArgs(__testName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EndVideoFragmentArgs {
            val __testName : String?
            if (savedStateHandle.contains("testName")) {
                // A stored value of a type other than String here fails with a cast error instead
                // of the IllegalArgumentException below.
                __testName = savedStateHandle["testName"]
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return EndVideoFragmentArgs(__testName)
        }
    }
}
