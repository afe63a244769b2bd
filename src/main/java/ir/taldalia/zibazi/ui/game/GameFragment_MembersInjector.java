/*
 * Fills the fileManager field of a GameFragment from a FileManager provider captured at
 * construction. injectMembers fetches one value from the provider on each call and sets it through
 * the static setter, which is also callable on its own.
 */
package ir.taldalia.zibazi.ui.game;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public GameFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GameFragment> create(Provider<FileManager> fileManagerProvider) {
    return new GameFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    // The provider is consulted at injection time, so any sharing of FileManager objects follows
    // the provider's scope.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(GameFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
