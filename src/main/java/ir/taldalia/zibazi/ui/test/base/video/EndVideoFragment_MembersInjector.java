/*
 * Sets an EndVideoFragment's fileManager field. injectMembers takes one FileManager from the
 * provider kept since construction and hands it to the static injectFileManager. That method
 * assigns the package-visible field directly and can be used alone when a FileManager is already
 * at hand.
 */
package ir.taldalia.zibazi.ui.test.base.video;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndVideoFragment_MembersInjector implements MembersInjector<EndVideoFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public EndVideoFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<EndVideoFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new EndVideoFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(EndVideoFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(EndVideoFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
