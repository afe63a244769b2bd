/*
 * Sets a CorsiBlockTestFragment's fileManager field. injectMembers takes one FileManager from the
 * provider stored at construction and hands it to the static injectFileManager. That method
 * assigns the package-visible field directly and also serves callers that already have a
 * FileManager in hand.
 */
package ir.taldalia.zibazi.ui.test.corsi;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorsiBlockTestFragment_MembersInjector implements MembersInjector<CorsiBlockTestFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public CorsiBlockTestFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<CorsiBlockTestFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new CorsiBlockTestFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(CorsiBlockTestFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(CorsiBlockTestFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
