/*
 * Exposes KeyModule.provide() as a Factory of Boolean. create() returns one shared, stateless
 * instance, and get() boxes the constant.
 */
package ir.taldalia.zibazi.ui.stat;

import dagger.internal.Factory;

public final class StatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, which the JVM does once and thread-safely.
     */
    private static final StatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
