/*
 * Sets the fileManager field of a WisconsinTestFragment from a stored provider, so the fragment
 * receives its FileManager after construction rather than through a constructor.
 */
package ir.taldalia.zibazi.ui.test.wisconsin;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class WisconsinTestFragment_MembersInjector implements MembersInjector<WisconsinTestFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public WisconsinTestFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<WisconsinTestFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new WisconsinTestFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(WisconsinTestFragment instance) {
    // Asks the provider for a FileManager on every call, so the provider's binding decides whether
    // each fragment gets a shared or a new object.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(WisconsinTestFragment instance, FileManager fileManager) {
    // Writes the field directly, so fileManager must stay visible from this package.
    instance.fileManager = fileManager;
  }
}
