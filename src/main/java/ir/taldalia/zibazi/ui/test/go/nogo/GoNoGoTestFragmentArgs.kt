/*
 * Carries the test name into the go/no-go fragment through navigation, converting it to and from a
 * Bundle or a SavedStateHandle under the key "testName". Both readers throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they build has a
 * non-null name.
 */
package ir.taldalia.zibazi.ui.test.go.nogo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GoNoGoTestFragmentArgs(
  val testName: String
) : NavArgs {
  /**
   * Writes the same key that fromBundle reads, so the two round-trip.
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
    fun fromBundle(bundle: Bundle): GoNoGoTestFragmentArgs {
      // Sets the class loader used when the bundle's contents are unparcelled.
      bundle.classLoader = GoNoGoTestFragmentArgs::class.java.classLoader
      val __testName : String?
      if (bundle.containsKey("testName")) {
        __testName = bundle.getString("testName")
        // getString also returns null when the key holds a value that is not a string, so that
        // case fails here too.
        if (__testName == null) {
          throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
      }
      return GoNoGoTestFragmentArgs(__testName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoNoGoTestFragmentArgs {
      val __testName : String?
      if (savedStateHandle.contains("testName")) {
        __testName = savedStateHandle["testName"]
        if (__testName == null) {
          throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
      }
      return GoNoGoTestFragmentArgs(__testName)
    }
  }
}
