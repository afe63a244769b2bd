/*
 * Sets the fileManager field of a ZilibizionFragment from a FileManager Provider. Dagger can call
 * it through the MembersInjector interface, or callers can use the static helper directly.
 */
package ir.taldalia.zibazi.ui.zilibizion;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class ZilibizionFragment_MembersInjector implements MembersInjector<ZilibizionFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public ZilibizionFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<ZilibizionFragment> create(Provider<FileManager> fileManagerProvider) {
    return new ZilibizionFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(ZilibizionFragment instance) {
    // Calls get on every injection, so the provider's scope decides whether fragments share one
    // FileManager.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(ZilibizionFragment instance, FileManager fileManager) {
    // The field is written directly, so it must not be private to this package.
    instance.fileManager = fileManager;
  }
}
