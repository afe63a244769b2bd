/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; the factory holds no state, so create
 * returns one shared, lazily built instance.
 */
package ir.taldalia.zibazi.ui.league.ranking;

import dagger.internal.Factory;

public final class LeagueRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeagueRankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeagueRankingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on first access to this class, thread-safely.
   */
  private static final class InstanceHolder {
    private static final LeagueRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueRankingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
