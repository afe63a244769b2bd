/*
 * Turns KeyModule.provide into a Dagger Factory for the Boolean key-set entry. get and the static
 * provide both delegate to it. create returns a single shared instance kept in InstanceHolder,
 * which is initialized on first use of that nested class.
 */
package ir.taldalia.zibazi.ui.test.nBack;

import dagger.internal.Factory;

public final class NBackTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NBackTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NBackTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NBackTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NBackTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
