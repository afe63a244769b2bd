/*
 * Defines the navigation action from the download-test screen to the tutorial video screen, with a
 * Test as its argument. The outer constructor and the action class are both private, so callers
 * can reach the action only through the companion factory, which returns it as a NavDirections.
 */
package ir.taldalia.zibazi.ui.test.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.game_data.Test
import java.io.Serializable

class DownloadTestFragmentDirections private constructor() {
    private data class ActionDownloadTestFragmentToTutorialVideoFragment(
        val test: Test
    ) : NavDirections {
        override val actionId: Int = R.id.action_downloadTestFragment_to_tutorialVideoFragment

        /**
         * A new Bundle is built on every read, using the same "test" key and the same
         * Parcelable-before-Serializable order as DownloadTestFragmentArgs.toBundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
    }

    companion object {
        fun actionDownloadTestFragmentToTutorialVideoFragment(test: Test): NavDirections =
                ActionDownloadTestFragmentToTutorialVideoFragment(test)
    }
}
