/*
 * Sets a TutorialVideoFragment's fileManager field. injectMembers obtains one FileManager from the
 * provider saved at construction and hands it to the static injectFileManager. That method assigns
 * the package-visible field directly and can be called on its own when a FileManager is already
 * available.
 */
package ir.taldalia.zibazi.ui.test.base.video;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialVideoFragment_MembersInjector implements MembersInjector<TutorialVideoFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public TutorialVideoFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<TutorialVideoFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new TutorialVideoFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(TutorialVideoFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(TutorialVideoFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
