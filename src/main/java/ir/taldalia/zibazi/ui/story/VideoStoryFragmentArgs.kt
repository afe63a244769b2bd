/*
 * Carries the single required integer navigation argument video_code for the video story screen.
 * It converts that argument to and from a Bundle or a SavedStateHandle, using "video_code" as the
 * key in both.
 */
package ir.taldalia.zibazi.ui.story

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoStoryFragmentArgs(
    val videoCode: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("video_code", this.videoCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("video_code", this.videoCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoStoryFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = VideoStoryFragmentArgs::class.java.classLoader
            val __videoCode : Int
            // A missing key throws instead of falling back to a default. For example, a Bundle
            // holding video_code = 7 yields VideoStoryFragmentArgs(7), while an empty Bundle
            // fails.
            if (bundle.containsKey("video_code")) {
                __videoCode = bundle.getInt("video_code")
            } else {
                throw IllegalArgumentException("Required argument \"video_code\" is missing and does not have an android:defaultValue")
            }
            return VideoStoryFragmentArgs(__videoCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VideoStoryFragmentArgs {
            // Nullable because a SavedStateHandle lookup can return null. A key that is present
            // but stored as null is rejected below rather than given a default.
            val __videoCode : Int?
            if (savedStateHandle.contains("video_code")) {
                __videoCode = savedStateHandle["video_code"]
                if (__videoCode == null) {
                    throw IllegalArgumentException("Argument \"video_code\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"video_code\" is missing and does not have an android:defaultValue")
            }
            return VideoStoryFragmentArgs(__videoCode)
        }
    }
}
