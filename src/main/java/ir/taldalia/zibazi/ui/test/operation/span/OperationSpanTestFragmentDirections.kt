/*
 * Builds the navigation action from the operation span test screen to the end video screen. It
 * packs testName into the argument Bundle under the same "testName" key that the Args class reads
 * back.
 */
package ir.taldalia.zibazi.ui.test.operation.span

import android.os.Bundle

import androidx.navigation.NavDirections

import ir.taldalia.zibazi.R

class OperationSpanTestFragmentDirections private constructor() {
  private data class ActionOperationSpanTestFragmentToEndVideoFragment(
    val testName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_operationSpanTestFragment_to_endVideoFragment

    /**
     * The Bundle is rebuilt on every access, so each caller gets a fresh instance holding the
     * current testName.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("testName", this.testName)
        return result
      }
  }

  companion object {
    fun actionOperationSpanTestFragmentToEndVideoFragment(testName: String): NavDirections =
        ActionOperationSpanTestFragmentToEndVideoFragment(testName)
  }
}
