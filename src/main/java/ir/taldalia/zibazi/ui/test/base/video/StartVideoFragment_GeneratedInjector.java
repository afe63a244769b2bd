/*
 * Declares the hook through which a StartVideoFragment receives its injected fields.
 */
package ir.taldalia.zibazi.ui.test.base.video;

public interface StartVideoFragment_GeneratedInjector {
  void injectStartVideoFragment(StartVideoFragment startVideoFragment);
}
