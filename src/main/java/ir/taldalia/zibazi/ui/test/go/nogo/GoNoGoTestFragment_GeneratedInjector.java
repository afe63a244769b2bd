/*
 * Declares the method through which a Hilt component fills the injectable fields of a
 * GoNoGoTestFragment.
 */
package ir.taldalia.zibazi.ui.test.go.nogo;

public interface GoNoGoTestFragment_GeneratedInjector {
  void injectGoNoGoTestFragment(GoNoGoTestFragment goNoGoTestFragment);
}
