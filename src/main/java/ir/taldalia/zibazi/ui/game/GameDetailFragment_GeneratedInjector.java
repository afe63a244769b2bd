/*
 * Declares the hook Hilt calls to inject a GameDetailFragment's fields.
 */
package ir.taldalia.zibazi.ui.game;

public interface GameDetailFragment_GeneratedInjector {
  void injectGameDetailFragment(GameDetailFragment gameDetailFragment);
}
