/*
 * Declares the hook a Dagger component implements to inject a DoctorTalkDialogFragment.
 */
package ir.taldalia.zibazi.ui.game.dialog;

public interface DoctorTalkDialogFragment_GeneratedInjector {
  void injectDoctorTalkDialogFragment(DoctorTalkDialogFragment unusedParam);
}
