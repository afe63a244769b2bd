/*
 * Builds DownloadTestViewModel instances that need an injected DownloadRepository plus two values
 * known only at call time, a Test and its directory. get merges them by taking the repository from
 * the stored provider and passing all three to newInstance. newInstance calls the constructor in
 * that order and can be used without a provider.
 */
package ir.taldalia.zibazi.ui.test.base;

import ir.taldalia.zibazi.data.repository.DownloadRepository;
import ir.taldalia.zibazi.model.game_data.Test;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadTestViewModel_Factory {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadTestViewModel_Factory(Provider<DownloadRepository> downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  public DownloadTestViewModel get(Test test, File testDir) {
    return newInstance(downloadRepositoryProvider.get(), test, testDir);
  }

  public static DownloadTestViewModel_Factory create(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadTestViewModel_Factory(downloadRepositoryProvider);
  }

  public static DownloadTestViewModel newInstance(DownloadRepository downloadRepository, Test test,
      File testDir) {
    return new DownloadTestViewModel(downloadRepository, test, testDir);
  }
}
