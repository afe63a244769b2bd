/*
 * Sets the fileManager field on an already constructed OperationSpanTestFragment. injectMembers
 * draws a FileManager from the held provider on every call and passes it to the static
 * injectFileManager, which assigns the field. Any code in the fragment that reads fileManager
 * before injectMembers runs will find it unset.
 */
package ir.taldalia.zibazi.ui.test.operation.span;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class OperationSpanTestFragment_MembersInjector implements MembersInjector<OperationSpanTestFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public OperationSpanTestFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<OperationSpanTestFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new OperationSpanTestFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(OperationSpanTestFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(OperationSpanTestFragment instance, FileManager fileManager) {
    // The direct assignment requires fileManager to be visible within this package, so the field
    // cannot be made private.
    instance.fileManager = fileManager;
  }
}
