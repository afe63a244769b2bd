/*
 * Builds the navigation action from the n-back test screen to the end video screen, carrying
 * testName in the action's arguments.
 */
package ir.taldalia.zibazi.ui.test.nBack

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

class NBackTestFragmentDirections private constructor() {
  /**
   * Kept private; callers get it only as a NavDirections from the factory below.
   */
  private data class ActionNBackTestFragmentToEndVideoFragment(
    val testName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_NBackTestFragment_to_endVideoFragment

    /**
     * A fresh Bundle is built on every read, holding testName under the key "testName".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("testName", this.testName)
        return result
      }
  }

  companion object {
    fun actionNBackTestFragmentToEndVideoFragment(testName: String): NavDirections =
        ActionNBackTestFragmentToEndVideoFragment(testName)
  }
}
