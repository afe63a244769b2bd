/*
 * Fills the fileManager field of a GamesDoneDialog from a FileManager provider captured at
 * construction. injectMembers fetches one value from the provider on each call and passes it
 * through the static setter, which can also be called directly.
 */
package ir.taldalia.zibazi.ui.dashboard;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class GamesDoneDialog_MembersInjector implements MembersInjector<GamesDoneDialog> {
  private final Provider<FileManager> fileManagerProvider;

  public GamesDoneDialog_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GamesDoneDialog> create(Provider<FileManager> fileManagerProvider) {
    return new GamesDoneDialog_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(GamesDoneDialog instance) {
    // Lookup is deferred to injection time, so each dialog receives whatever the provider yields
    // then.
    injectFileManager(instance, fileManagerProvider.get());
  }

  // This writes the field directly, so fileManager must stay accessible from this package.
  public static void injectFileManager(GamesDoneDialog instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
