/*
 * Holds the one required navigation argument, testName, and moves it to and from a Bundle or a
 * SavedStateHandle under the key "testName". The two from-methods reject a missing key and a null
 * value with IllegalArgumentException, so a built instance always has a non-null name.
 */
package ir.taldalia.zibazi.ui.test.nBack

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NBackTestFragmentArgs(
  val testName: String
) : NavArgs {
  /**
   * Produces a Bundle that fromBundle can read back into an equal instance.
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
    fun fromBundle(bundle: Bundle): NBackTestFragmentArgs {
      // The class loader is set before any value is read, so the bundle can unpack its contents.
      bundle.setClassLoader(NBackTestFragmentArgs::class.java.classLoader)
      val __testName : String?
      if (bundle.containsKey("testName")) {
        __testName = bundle.getString("testName")
        // A key that is present but holds null is treated as an error, just like a missing key.
        if (__testName == null) {
          throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
      }
      return NBackTestFragmentArgs(__testName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NBackTestFragmentArgs {
      val __testName : String?
      if (savedStateHandle.contains("testName")) {
        // Reads the value as a nullable String, so a null value reaches the check below.
        __testName = savedStateHandle["testName"]
        if (__testName == null) {
          throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
      }
      return NBackTestFragmentArgs(__testName)
    }
  }
}
