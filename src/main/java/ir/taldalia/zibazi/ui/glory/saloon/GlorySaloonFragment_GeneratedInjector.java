/*
 * Declares the hook a Dagger component implements to inject a GlorySaloonFragment.
 */
package ir.taldalia.zibazi.ui.glory.saloon;

public interface GlorySaloonFragment_GeneratedInjector {
  void injectGlorySaloonFragment(GlorySaloonFragment unusedParam);
}
