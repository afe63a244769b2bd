/*
 * Holds the single required testName navigation argument for the flanker test screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "testName". The
 * from-methods are where the argument is checked: a missing key or a null value throws
 * IllegalArgumentException instead of producing an instance.
 */
package ir.taldalia.zibazi.ui.test.flanker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FlankerTestFragmentArgs(
  val testName: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Written under the same key that fromBundle reads, so calling toBundle and then fromBundle
    // gives back an equal instance.
    result.putString("testName", this.testName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("testName", this.testName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ir.taldalia.zibazi.ui.test.flanker.FlankerTestFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(ir.taldalia.zibazi.ui.test.flanker.FlankerTestFragmentArgs::class.java.classLoader)
      val __testName : String?
      if (bundle.containsKey("testName")) {
        __testName = bundle.getString("testName")
        // The key can be present with a null value, so containsKey alone does not guarantee a
        // usable name; this check and the else branch report the two cases separately.
        if (__testName == null) {
          throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
      }
      return ir.taldalia.zibazi.ui.test.flanker.FlankerTestFragmentArgs(__testName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ir.taldalia.zibazi.ui.test.flanker.FlankerTestFragmentArgs {
      val __testName : String?
      if (savedStateHandle.contains("testName")) {
        // The typed get only assigns here; a stored value that is not a String is not rejected by
        // this line.
        __testName = savedStateHandle["testName"]
        if (__testName == null) {
          throw IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
      }
      return ir.taldalia.zibazi.ui.test.flanker.FlankerTestFragmentArgs(__testName)
    }
  }
}
