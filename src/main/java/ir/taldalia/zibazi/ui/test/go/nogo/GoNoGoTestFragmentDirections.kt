/*
 * Builds the navigation action from the go/no-go test fragment to the end-video fragment, passing
 * the test name under the same "testName" key that the args class reads.
 */
package ir.taldalia.zibazi.ui.test.go.nogo

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibazi.R

class GoNoGoTestFragmentDirections private constructor() {
  private data class ActionGoNoGoTestFragmentToEndVideoFragment(
    val testName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_goNoGoTestFragment_to_endVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("testName", this.testName)
        return result
      }
  }

  companion object {
    /**
     * The data class is private and exposed only as NavDirections, so callers must use this
     * factory.
     */
    fun actionGoNoGoTestFragmentToEndVideoFragment(testName: String): NavDirections =
        ActionGoNoGoTestFragmentToEndVideoFragment(testName)
  }
}
