/*
 * Converts the required testName string between a typed object and either a navigation Bundle or a
 * SavedStateHandle, using the key "testName" in all four methods. The writers store the string
 * unchanged. Both readers check that the key exists and that its value is non-null, and throw
 * IllegalArgumentException otherwise, so a constructed instance never holds a null name.
 */
package ir.taldalia.zibazi.ui.test.corsi

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CorsiBlockTestFragmentArgs(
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
        fun fromBundle(bundle: Bundle): CorsiBlockTestFragmentArgs {
            bundle.setClassLoader(CorsiBlockTestFragmentArgs::class.java.classLoader)
            val __testName : String?
            if (bundle.containsKey("testName")) {
                // getString returns null when the stored value is not a String. A wrongly typed
                // value therefore ends in the null error below instead of a cast failure.
                __testName = bundle.getString("testName")
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return CorsiBlockTestFragmentArgs(__testName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CorsiBlockTestFragmentArgs {
            val __testName : String?
            if (savedStateHandle.contains("testName")) {
                // Only null is rejected here; the content of the string is not checked.
                __testName = savedStateHandle["testName"]
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return CorsiBlockTestFragmentArgs(__testName)
        }
    }
}
