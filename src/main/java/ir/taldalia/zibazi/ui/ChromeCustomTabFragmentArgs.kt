/*
 * Carries the single url argument to the custom tab screen and converts it to and from a Bundle
 * and a SavedStateHandle under the key "url". Both readers reject a missing key or a null value
 * with IllegalArgumentException, so every instance they build has a non-null url. Writing an
 * instance out and reading it back gives an equal instance.
 */
package ir.taldalia.zibazi.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the custom tab screen: the required `url` it opens.
 */
data class ChromeCustomTabFragmentArgs(
    val url: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ir.taldalia.zibazi.ui.ChromeCustomTabFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(ir.taldalia.zibazi.ui.ChromeCustomTabFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return ir.taldalia.zibazi.ui.ChromeCustomTabFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ir.taldalia.zibazi.ui.ChromeCustomTabFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return ir.taldalia.zibazi.ui.ChromeCustomTabFragmentArgs(__url)
        }
    }

    /**
     * Writes the same key that fromBundle reads, so fromBundle(toBundle()) equals this.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("url", this.url)
        return __result
    }

    /**
     * The SavedStateHandle counterpart of toBundle, read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["url"] = this.url
        return __result
    }
}
