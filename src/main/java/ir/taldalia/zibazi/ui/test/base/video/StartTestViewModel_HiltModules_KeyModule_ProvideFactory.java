/*
 * Supplies the key-set entry for StartTestViewModel as a Factory: get and provide both defer to
 * KeyModule.provide, which returns true. create hands out one shared instance kept in a lazily
 * loaded holder class.
 */
package ir.taldalia.zibazi.ui.test.base.video;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StartTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
