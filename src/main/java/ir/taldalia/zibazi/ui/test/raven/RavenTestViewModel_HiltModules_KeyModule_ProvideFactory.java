/*
 * Wraps KeyModule.provide() as a Factory<Boolean> so the container can fetch the key-set marker
 * for RavenTestViewModel. All callers share one instance.
 */
package ir.taldalia.zibazi.ui.test.raven;

import dagger.internal.Factory;

public final class RavenTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive value returned by provide().
    return provide();
  }

  public static RavenTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RavenTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RavenTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RavenTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
