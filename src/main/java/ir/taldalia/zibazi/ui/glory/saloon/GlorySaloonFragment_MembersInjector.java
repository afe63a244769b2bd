/*
 * Sets the fileManager field of a GlorySaloonFragment. injectMembers pulls the value from the
 * stored Provider, and the static injectFileManager accepts a value supplied by the caller.
 */
package ir.taldalia.zibazi.ui.glory.saloon;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class GlorySaloonFragment_MembersInjector implements MembersInjector<GlorySaloonFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public GlorySaloonFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GlorySaloonFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new GlorySaloonFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(GlorySaloonFragment instance) {
    // A fresh provider lookup happens per injection, so sharing depends on how the FileManager
    // binding is scoped.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(GlorySaloonFragment instance, FileManager fileManager) {
    // Writes the field directly, so the fragment must expose it at package level or wider.
    instance.fileManager = fileManager;
  }
}
