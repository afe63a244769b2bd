/*
 * Fills the fileManager field of an existing NBackTestFragment. injectMembers asks the held
 * provider for a FileManager each time and hands it to the static injectFileManager, which writes
 * the field. Until that call runs, the fragment's fileManager remains unset.
 */
package ir.taldalia.zibazi.ui.test.nBack;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class NBackTestFragment_MembersInjector implements MembersInjector<NBackTestFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public NBackTestFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<NBackTestFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new NBackTestFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(NBackTestFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(NBackTestFragment instance, FileManager fileManager) {
    // The field is written directly rather than through a setter, so fileManager cannot be
    // private.
    instance.fileManager = fileManager;
  }
}
