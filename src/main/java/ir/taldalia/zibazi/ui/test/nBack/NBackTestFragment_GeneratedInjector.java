/*
 * Declares the method through which a Hilt component fills the injectable fields of an
 * NBackTestFragment.
 */
package ir.taldalia.zibazi.ui.test.nBack;

public interface NBackTestFragment_GeneratedInjector {
  void injectNBackTestFragment(NBackTestFragment nBackTestFragment);
}
