/*
 * Exposes KeyModule's constant true to Dagger as a Factory. create returns a single instance that
 * is built lazily in a nested holder.
 */
package ir.taldalia.zibazi.ui.league.game;

import dagger.internal.Factory;

public final class LeagueGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeagueGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeagueGameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation of the holder happens on first use of create and is thread-safe under the
   * JVM.
   */
  private static final class InstanceHolder {
    private static final LeagueGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
