/*
 * Exposes KeyModule's marker value as a Dagger Factory of Boolean. get and provide both delegate
 * to KeyModule.provide, so the result is always true.
 */
package ir.taldalia.zibazi.ui.game;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class GameWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameWebViewViewModel_HiltModules.KeyModule.provide();
  }

  // Uses the holder idiom, so the shared instance is created when create first loads this class,
  // and create then returns that one object each time.
  private static final class InstanceHolder {
    private static final GameWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
