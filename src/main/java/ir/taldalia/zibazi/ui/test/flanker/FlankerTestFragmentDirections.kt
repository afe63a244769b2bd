/*
 * Builds the navigation action from the flanker test screen to the end video screen, passing
 * testName on under the key "testName".
 */
package ir.taldalia.zibazi.ui.test.flanker

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

class FlankerTestFragmentDirections private constructor() {
  private data class ActionFlankerTestFragmentToEndVideoFragment(
    val testName: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_flankerTestFragment_to_endVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("testName", this.testName)
        return result
      }
  }

  companion object {
    fun actionFlankerTestFragmentToEndVideoFragment(testName: String): NavDirections =
        ActionFlankerTestFragmentToEndVideoFragment(testName)
  }
}
