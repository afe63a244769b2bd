/*
 * Gives a LoadingView its FileManager through the fileManager field. Dagger uses injectMembers
 * with the stored Provider, and the static method lets callers inject a FileManager they already
 * hold.
 */
package ir.taldalia.zibazi.widget;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class LoadingView_MembersInjector implements MembersInjector<LoadingView> {
  private final Provider<FileManager> fileManagerProvider;

  public LoadingView_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<LoadingView> create(Provider<FileManager> fileManagerProvider) {
    return new LoadingView_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(LoadingView instance) {
    // Each injected view triggers one get call, so the provider's scoping governs reuse.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(LoadingView instance, FileManager fileManager) {
    // Direct field access, so fileManager must be visible here.
    instance.fileManager = fileManager;
  }
}
