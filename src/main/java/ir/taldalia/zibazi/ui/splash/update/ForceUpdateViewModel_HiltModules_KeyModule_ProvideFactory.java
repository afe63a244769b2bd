/*
 * Exposes KeyModule.provide() as a Factory of Boolean. The factory holds no state, so create()
 * returns one shared instance, and get() boxes the constant that provide() returns.
 */
package ir.taldalia.zibazi.ui.splash.update;

import dagger.internal.Factory;

public final class ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForceUpdateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, which the JVM does once and thread-safely.
     */
    private static final ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
