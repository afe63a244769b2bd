/*
 * Holds the single required testName navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the "testName" key. Both factory methods throw IllegalArgumentException
 * when the key is missing or maps to null, so every instance they build has a non-null name.
 */
package ir.taldalia.zibazi.ui.test.base.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class StartVideoFragmentArgs(
  val testName: String
) : NavArgs {
  /**
   * Writes the same key that fromBundle reads, so a round trip gives back an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("testName", this.testName)
    return result
  }

  /**
   * Mirrors toBundle for SavedStateHandle; fromSavedStateHandle reads the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("testName", this.testName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartVideoFragmentArgs {
      bundle.setClassLoader(StartVideoFragmentArgs::class.java.classLoader)
      val __testName : String?
      if (bundle.containsKey("testName")) {
        __testName = bundle.getString("testName")
        if (__testName == null) {
          throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
      }
      return StartVideoFragmentArgs(__testName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StartVideoFragmentArgs {
      val __testName : String?
      if (savedStateHandle.contains("testName")) {
        // The value is read untyped from the handle and then checked for null in the same way as
        // the Bundle path.
        __testName = savedStateHandle["testName"]
        if (__testName == null) {
          throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
      }
      return StartVideoFragmentArgs(__testName)
    }
  }
}
