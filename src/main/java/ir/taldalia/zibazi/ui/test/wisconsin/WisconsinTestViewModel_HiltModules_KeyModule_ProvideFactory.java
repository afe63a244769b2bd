/*
 * Wraps KeyModule.provide() as a Factory<Boolean> so the container can fetch the key-set marker
 * for WisconsinTestViewModel. All callers share one lazily created instance.
 */
package ir.taldalia.zibazi.ui.test.wisconsin;

import dagger.internal.Factory;

public final class WisconsinTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive value returned by provide().
    return provide();
  }

  public static WisconsinTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WisconsinTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WisconsinTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WisconsinTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
