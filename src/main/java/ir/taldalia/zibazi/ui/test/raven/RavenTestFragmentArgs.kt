/*
 * Carries the one required string argument, testName, for the Raven test screen and converts it to
 * and from a Bundle and a SavedStateHandle under the key "testName". The from-methods read back
 * what the to-methods write, and each throws IllegalArgumentException when the key is absent or
 * holds null, so a built instance always has a non-null name.
 */
package ir.taldalia.zibazi.ui.test.raven

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RavenTestFragmentArgs(
    val testName: String
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): RavenTestFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(RavenTestFragmentArgs::class.java.classLoader)
            val __testName : String?
            if (bundle.containsKey("testName")) {
                __testName = bundle.getString("testName")
                // containsKey is also true for a key stored with a null value, so the value read
                // is checked again here.
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return RavenTestFragmentArgs(__testName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RavenTestFragmentArgs {
            // Follows the same two checks as fromBundle: a missing key and a key mapped to null
            // are both errors.
            val __testName : String?
            if (savedStateHandle.contains("testName")) {
                __testName = savedStateHandle["testName"]
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return RavenTestFragmentArgs(__testName)
        }
    }
}
