/*
 * Wraps KeyModule.provide() as a Factory<Boolean> so the container can fetch the key-set marker
 * for StroopTestViewModel. All callers share one instance.
 */
package ir.taldalia.zibazi.ui.test.stroop;

import dagger.internal.Factory;

public final class StroopTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive value returned by provide().
    return provide();
  }

  public static StroopTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StroopTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StroopTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StroopTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
