/*
 * Carries the one required string argument, testName, to the operation span test screen. toBundle
 * and toSavedStateHandle write it under the key "testName". The two companion factories read it
 * back from either container and throw IllegalArgumentException if the key is missing or its value
 * is null, so every instance they return holds a non-null name.
 */
package ir.taldalia.zibazi.ui.test.operation.span

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OperationSpanTestFragmentArgs(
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
        fun fromBundle(bundle: Bundle): OperationSpanTestFragmentArgs {
            // Sets the class loader before any read, so that unparcelling the bundle resolves
            // classes through this app's loader.
            bundle.setClassLoader(OperationSpanTestFragmentArgs::class.java.classLoader)
            val __testName : String?
            if (bundle.containsKey("testName")) {
                __testName = bundle.getString("testName")
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return OperationSpanTestFragmentArgs(__testName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OperationSpanTestFragmentArgs {
            // Mirrors fromBundle for a SavedStateHandle, with the same key and the same two
            // failure cases, so both sources give the same result for the same stored value.
            val __testName : String?
            if (savedStateHandle.contains("testName")) {
                __testName = savedStateHandle["testName"]
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return OperationSpanTestFragmentArgs(__testName)
        }
    }
}
