/*
 * Sets the fileManager field of a RavenTestFragment from a stored provider, so the fragment
 * receives its FileManager after construction rather than through a constructor.
 */
package ir.taldalia.zibazi.ui.test.raven;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class RavenTestFragment_MembersInjector implements MembersInjector<RavenTestFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public RavenTestFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<RavenTestFragment> create(Provider<FileManager> fileManagerProvider) {
    return new RavenTestFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(RavenTestFragment instance) {
    // Asks the provider for a FileManager on every call, so the provider's binding decides whether
    // each fragment gets a shared or a new object.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(RavenTestFragment instance, FileManager fileManager) {
    // Writes the field directly, so fileManager must stay visible from this package.
    instance.fileManager = fileManager;
  }
}
