/*
 * Declares the hook through which a CorsiBlockTestFragment receives its injected fields.
 */
package ir.taldalia.zibazi.ui.test.corsi;

public interface CorsiBlockTestFragment_GeneratedInjector {
  void injectCorsiBlockTestFragment(CorsiBlockTestFragment corsiBlockTestFragment);
}
