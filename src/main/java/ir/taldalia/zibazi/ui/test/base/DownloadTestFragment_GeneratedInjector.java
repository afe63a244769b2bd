/*
 * Declares the hook through which a DownloadTestFragment receives its injected fields.
 */
package ir.taldalia.zibazi.ui.test.base;

public interface DownloadTestFragment_GeneratedInjector {
  void injectDownloadTestFragment(DownloadTestFragment downloadTestFragment);
}
