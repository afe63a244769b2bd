/*
 * Supplies a LeagueFragment with its FileManager. It does so through injectMembers, using the
 * Provider given to create, or through the static injectFileManager with a value the caller
 * supplies.
 */
package ir.taldalia.zibazi.ui.league.game;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class LeagueFragment_MembersInjector implements MembersInjector<LeagueFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public LeagueFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<LeagueFragment> create(Provider<FileManager> fileManagerProvider) {
    return new LeagueFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(LeagueFragment instance) {
    // The provider is asked again for each fragment injected, so sharing follows the binding's
    // scope.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(LeagueFragment instance, FileManager fileManager) {
    // Assigns the field directly, so it must be visible outside the fragment class.
    instance.fileManager = fileManager;
  }
}
