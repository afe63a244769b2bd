/*
 * Sets the fileManager field of a UserStatsDialog from a stored provider, so the dialog receives
 * its FileManager after construction rather than through a constructor.
 */
package ir.taldalia.zibazi.ui.user.stats;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class UserStatsDialog_MembersInjector implements MembersInjector<UserStatsDialog> {
  private final Provider<FileManager> fileManagerProvider;

  public UserStatsDialog_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<UserStatsDialog> create(
      Provider<FileManager> fileManagerProvider) {
    return new UserStatsDialog_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(UserStatsDialog instance) {
    // Asks the provider for a FileManager on every call, so the provider's binding decides whether
    // each dialog gets a shared or a new object.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(UserStatsDialog instance, FileManager fileManager) {
    // Writes the field directly, so fileManager must stay visible from this package.
    instance.fileManager = fileManager;
  }
}
