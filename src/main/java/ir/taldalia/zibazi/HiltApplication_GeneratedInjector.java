/*
 * Declares the single members-injection method that SingletonC implements for HiltApplication.
 */
package ir.taldalia.zibazi;

public interface HiltApplication_GeneratedInjector {
  void injectHiltApplication(HiltApplication application);
}
