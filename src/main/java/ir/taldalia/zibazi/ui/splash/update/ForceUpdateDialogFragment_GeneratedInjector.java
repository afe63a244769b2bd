/*
 * Declares the hook through which a Hilt component injects a ForceUpdateDialogFragment.
 */
package ir.taldalia.zibazi.ui.splash.update;

public interface ForceUpdateDialogFragment_GeneratedInjector   {
    void injectForceUpdateDialogFragment(ForceUpdateDialogFragment forceUpdateDialogFragment);

}
