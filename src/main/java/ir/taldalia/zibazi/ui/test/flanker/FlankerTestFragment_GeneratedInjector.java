/*
 * Declares the method through which a Hilt component fills the injectable fields of a
 * FlankerTestFragment.
 */
package ir.taldalia.zibazi.ui.test.flanker;

public interface FlankerTestFragment_GeneratedInjector {
  void injectFlankerTestFragment(FlankerTestFragment flankerTestFragment);
}
