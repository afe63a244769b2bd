/*
 * Declares the hook Hilt calls to inject a GamesDoneDialog's fields.
 */
package ir.taldalia.zibazi.ui.dashboard;

public interface GamesDoneDialog_GeneratedInjector {
  void injectGamesDoneDialog(GamesDoneDialog gamesDoneDialog);
}
