/*
 * Declares the hook Hilt calls to inject a GameFragment's fields.
 */
package ir.taldalia.zibazi.ui.game;

public interface GameFragment_GeneratedInjector {
  void injectGameFragment(GameFragment gameFragment);
}
