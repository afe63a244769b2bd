/*
 * Declares one method that accepts a ZilibizionFragment for injection.
 */
package ir.taldalia.zibazi.ui.zilibizion;

public interface ZilibizionFragment_GeneratedInjector {
  void injectZilibizionFragment(ZilibizionFragment zilibizionFragment);
}
