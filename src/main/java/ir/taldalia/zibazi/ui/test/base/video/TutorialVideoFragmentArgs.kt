/*
 * Carries the tutorial video screen's single required Test argument between a typed object and
 * either a navigation Bundle or a SavedStateHandle, under the key "test". Writing chooses
 * Parcelable or Serializable storage by inspecting the Test class. Reading requires the key to be
 * present and its value non-null, and throws IllegalArgumentException otherwise. As a result,
 * whatever toBundle or toSavedStateHandle writes can be read back by the matching from method.
 */
package ir.taldalia.zibazi.ui.test.base.video

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibazi.model.game_data.Test
import java.io.Serializable

data class TutorialVideoFragmentArgs(
    val test: Test
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the Test class, not on the instance, so every call takes the same
        // branch. Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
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
     * Uses the same key and the same type order as toBundle, so fromSavedStateHandle reads it back
     * the way fromBundle reads a Bundle.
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
        fun fromBundle(bundle: Bundle): TutorialVideoFragmentArgs {
            // Setting this class loader lets a Parcelable Test be unmarshalled with the app's own
            // classes when the value is read.
            bundle.setClassLoader(TutorialVideoFragmentArgs::class.java.classLoader)
            val __test : Test?
            if (bundle.containsKey("test")) {
                if (Parcelable::class.java.isAssignableFrom(Test::class.java) ||
                        Serializable::class.java.isAssignableFrom(Test::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException,
                    // not with the IllegalArgumentException thrown below.
                    __test = bundle.get("test") as Test?
                } else {
                    throw UnsupportedOperationException(Test::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the constructor
                // takes a non-null Test.
                if (__test == null) {
                    throw IllegalArgumentException("Argument \"test\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key is an error too, since no default exists to fall back on.
                throw IllegalArgumentException("Required argument \"test\" is missing and does not have an android:defaultValue")
            }
            return TutorialVideoFragmentArgs(__test)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorialVideoFragmentArgs {
            val __test : Test?
            if (savedStateHandle.contains("test")) {
                if (Parcelable::class.java.isAssignableFrom(Test::class.java) ||
                        Serializable::class.java.isAssignableFrom(Test::class.java)) {
                    // Unlike fromBundle, no class loader step comes first; the value is taken from
                    // the handle's stored entries.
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
            return TutorialVideoFragmentArgs(__test)
        }
    }
}
