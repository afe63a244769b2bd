/*
 * Sets a StartVideoFragment's fileManager field. injectMembers asks the provider stored at
 * construction for a FileManager and passes it to the static injectFileManager. That method writes
 * the package-visible field directly and serves callers that already hold a FileManager.
 */
package ir.taldalia.zibazi.ui.test.base.video;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartVideoFragment_MembersInjector implements MembersInjector<StartVideoFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public StartVideoFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<StartVideoFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new StartVideoFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(StartVideoFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(StartVideoFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
