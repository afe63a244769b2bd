/*
 * Exposes KeyModule.provide as a Dagger Factory for the Boolean key-set entry. get and the static
 * provide both forward to it. create always returns the single instance held in InstanceHolder,
 * which is created the first time that holder class is accessed.
 */
package ir.taldalia.zibazi.ui.test.operation.span;

import dagger.internal.Factory;

public final class OperationSpanTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OperationSpanTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OperationSpanTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OperationSpanTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperationSpanTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
