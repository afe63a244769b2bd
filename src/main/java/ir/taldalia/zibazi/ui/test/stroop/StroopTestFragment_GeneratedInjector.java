/*
 * Declares the method through which a component injects a StroopTestFragment's fields.
 */
package ir.taldalia.zibazi.ui.test.stroop;

public interface StroopTestFragment_GeneratedInjector {
  void injectStroopTestFragment(StroopTestFragment stroopTestFragment);
}
