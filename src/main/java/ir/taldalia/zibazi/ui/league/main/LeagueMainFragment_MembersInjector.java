/*
 * Gives a LeagueMainFragment its FileManager. injectMembers fetches the value from the Provider
 * passed to create, and the static injectFileManager takes a value directly.
 */
package ir.taldalia.zibazi.ui.league.main;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class LeagueMainFragment_MembersInjector implements MembersInjector<LeagueMainFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public LeagueMainFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<LeagueMainFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new LeagueMainFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(LeagueMainFragment instance) {
    // A new provider call happens per injection, so whether the FileManager is shared depends on
    // its scope.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(LeagueMainFragment instance, FileManager fileManager) {
    // Writes the fragment's field directly, which requires it to be non-private.
    instance.fileManager = fileManager;
  }
}
