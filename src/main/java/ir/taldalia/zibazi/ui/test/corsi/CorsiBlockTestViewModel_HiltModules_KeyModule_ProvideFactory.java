/*
 * Supplies the key-set entry for CorsiBlockTestViewModel as a Factory: get and provide both defer
 * to KeyModule.provide, which returns true. create always returns the single instance stored in a
 * lazily loaded holder class.
 */
package ir.taldalia.zibazi.ui.test.corsi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorsiBlockTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CorsiBlockTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CorsiBlockTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CorsiBlockTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorsiBlockTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
