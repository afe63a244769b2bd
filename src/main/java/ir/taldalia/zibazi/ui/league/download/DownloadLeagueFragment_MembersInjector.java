/*
 * Injects a FileManager into a DownloadLeagueFragment. create wraps a Provider whose value
 * injectMembers passes to the static injectFileManager, which does the actual field assignment.
 */
package ir.taldalia.zibazi.ui.league.download;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class DownloadLeagueFragment_MembersInjector implements MembersInjector<DownloadLeagueFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public DownloadLeagueFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<DownloadLeagueFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new DownloadLeagueFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(DownloadLeagueFragment instance) {
    // The provider is queried on each call, so the instance received depends on the binding's
    // scope.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(DownloadLeagueFragment instance, FileManager fileManager) {
    // Direct field write: this needs the fragment's fileManager field to be non-private.
    instance.fileManager = fileManager;
  }
}
