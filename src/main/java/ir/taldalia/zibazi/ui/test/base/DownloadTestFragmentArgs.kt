/*
 * Holds the one required Test argument for the download-test screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "test". Writing checks Test's class at runtime and
 * stores it as Parcelable if it can, otherwise as Serializable. Reading accepts either form and
 * casts the value back to Test. Both read paths throw IllegalArgumentException when the key is
 * absent or holds null, and every path throws UnsupportedOperationException if Test implements
 * neither interface.
 */
package ir.taldalia.zibazi.ui.test.base

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibazi.model.game_data.Test
import java.io.Serializable

data class DownloadTestFragmentArgs(
    val test: Test
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Test that implements both interfaces is stored as
        // Parcelable; the cast on the next line cannot fail because the class check has already
        // passed.
        if (Parcelable::class.java.isAssignableFrom(Test::class.java)) {
            result.putParcelable("test", this.test as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Test::class.java)) {
            result.putSerializable("test", this.test as Serializable)
        } else {
            throw UnsupportedOperationException(Test::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and type order as toBundle, so fromSavedStateHandle reads back exactly
     * what is written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Test::class.java)) {
            result.set("test", this.test as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Test::class.java)) {
            result.set("test", this.test as Serializable)
        } else {
            throw UnsupportedOperationException(Test::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadTestFragmentArgs {
            // Gives the Bundle this app's class loader so that a Parcelable Test can be rebuilt
            // when it is read.
            bundle.setClassLoader(DownloadTestFragmentArgs::class.java.classLoader)
            val __test : Test?
            if (bundle.containsKey("test")) {
                if (Parcelable::class.java.isAssignableFrom(Test::class.java) ||
                        Serializable::class.java.isAssignableFrom(Test::class.java)) {
                    // The stored value is cast without a check, so a non-Test object under "test"
                    // fails with ClassCastException rather than the argument errors below.
                    __test = bundle.get("test") as Test?
                } else {
                    throw UnsupportedOperationException(Test::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because the test property is
                // non-null.
                if (__test == null) {
                    throw IllegalArgumentException("Argument \"test\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key always fails instead of producing an
                // empty argument.
                throw IllegalArgumentException("Required argument \"test\" is missing and does not have an android:defaultValue")
            }
            return DownloadTestFragmentArgs(__test)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadTestFragmentArgs {
            val __test : Test?
            if (savedStateHandle.contains("test")) {
                if (Parcelable::class.java.isAssignableFrom(Test::class.java) ||
                        Serializable::class.java.isAssignableFrom(Test::class.java)) {
                    // The type parameter is not checked at runtime here, so a mismatch shows up
                    // only when the value is first used as a Test.
                    __test = savedStateHandle.get<Test?>("test")
                } else {
                    throw UnsupportedOperationException(Test::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__test == null) {
                    throw IllegalArgumentException("Argument \"test\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"test\" is missing and does not have an android:defaultValue")
            }
            return DownloadTestFragmentArgs(__test)
        }
    }
}
