/*
 * Creates the navigation action from the Stroop test screen to the end-video screen, with testName
 * carried in the argument bundle under the key "testName".
 */
package ir.taldalia.zibazi.ui.test.stroop

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

class StroopTestFragmentDirections private constructor() {
  private data class ActionStroopTestFragmentToEndVideoFragment(
    val testName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_stroopTestFragment_to_endVideoFragment

    /**
     * The getter builds a fresh Bundle each time it is read rather than caching one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("testName", this.testName)
        return result
      }
  }

  companion object {
    fun actionStroopTestFragmentToEndVideoFragment(testName: String): NavDirections =
        ActionStroopTestFragmentToEndVideoFragment(testName)
  }
}
