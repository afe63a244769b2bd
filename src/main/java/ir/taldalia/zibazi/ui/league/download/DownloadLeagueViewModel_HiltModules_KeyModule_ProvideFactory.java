/*
 * Serves KeyModule's constant true to Dagger as a Factory. create always returns the one shared
 * instance kept in a nested holder class.
 */
package ir.taldalia.zibazi.ui.league.download;

import dagger.internal.Factory;

public final class DownloadLeagueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadLeagueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadLeagueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the singleton until create first runs, and JVM class initialisation
   * makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final DownloadLeagueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadLeagueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
