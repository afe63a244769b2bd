/*
 * Declares the hook a Dagger component implements to inject a GameResultDialogFragment.
 */
package ir.taldalia.zibazi.ui.game.dialog;

public interface GameResultDialogFragment_GeneratedInjector {
  void injectGameResultDialogFragment(GameResultDialogFragment unusedParam);
}
