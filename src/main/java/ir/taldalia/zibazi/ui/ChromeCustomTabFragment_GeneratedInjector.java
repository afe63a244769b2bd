/*
 * Hilt entry point whose single method fills a ChromeCustomTabFragment's injected fields.
 */
package ir.taldalia.zibazi.ui;

public interface ChromeCustomTabFragment_GeneratedInjector {

  public void injectChromeCustomTabFragment(ChromeCustomTabFragment chromeCustomTabFragment);

}
