/*
 * Declares one method that accepts a GameStateView for injection.
 */
package ir.taldalia.zibazi.widget;

public interface GameStateView_GeneratedInjector {
  void injectGameStateView(GameStateView gameStateView);
}
