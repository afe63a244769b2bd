/*
 * Fills the fileManager field of an already created GoNoGoTestFragment. injectMembers fetches a
 * FileManager from the held provider on each call and passes it to the static injectFileManager,
 * which writes the field. The field stays unset until injectMembers runs, so the fragment must not
 * read it before injection.
 */
package ir.taldalia.zibazi.ui.test.go.nogo;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class GoNoGoTestFragment_MembersInjector implements MembersInjector<GoNoGoTestFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public GoNoGoTestFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GoNoGoTestFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new GoNoGoTestFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(GoNoGoTestFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(GoNoGoTestFragment instance, FileManager fileManager) {
    // The field is assigned directly, so fileManager must stay non-private and visible within this
    // package.
    instance.fileManager = fileManager;
  }
}
