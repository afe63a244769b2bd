/*
 * Declares the hook through which the component injects a LoginFragment's fields.
 */
package ir.taldalia.zibazi.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
