/*
 * Declares the hook through which an EndVideoFragment receives its injected fields.
 */
package ir.taldalia.zibazi.ui.test.base.video;

public interface EndVideoFragment_GeneratedInjector {
  void injectEndVideoFragment(EndVideoFragment endVideoFragment);
}
