/*
 * Declares the hook Hilt calls to inject a GameWebViewFragment.
 */
package ir.taldalia.zibazi.ui.game;

public interface GameWebViewFragment_GeneratedInjector {
  void injectGameWebViewFragment(GameWebViewFragment gameWebViewFragment);
}
