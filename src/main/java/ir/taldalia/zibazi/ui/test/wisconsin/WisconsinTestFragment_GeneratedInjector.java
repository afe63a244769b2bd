/*
 * Declares the method through which a component injects a WisconsinTestFragment's fields.
 */
package ir.taldalia.zibazi.ui.test.wisconsin;

public interface WisconsinTestFragment_GeneratedInjector {
  void injectWisconsinTestFragment(WisconsinTestFragment wisconsinTestFragment);
}
