/*
 * Declares the method through which a component injects a RavenTestFragment's fields.
 */
package ir.taldalia.zibazi.ui.test.raven;

public interface RavenTestFragment_GeneratedInjector {
  void injectRavenTestFragment(RavenTestFragment ravenTestFragment);
}
