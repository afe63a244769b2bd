/*
 * Builds StoryViewModel from a DownloadableFile supplied on each call plus two injected
 * repositories. Because get() needs the file as an argument, this class does not implement Factory
 * and cannot act as a Provider itself; StoryViewModel_StoryViewModelFactory_Impl wraps it for that
 * role. Each get() call resolves both providers afresh and returns a new view model.
 */
package ir.taldalia.zibazi.ui.story;

import ir.taldalia.zibazi.data.repository.DownloadRepository;
import ir.taldalia.zibazi.data.repository.LoginRepository;
import ir.taldalia.zibazi.model.DownloadableFile;

import javax.inject.Provider;

public final class StoryViewModel_Factory {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public StoryViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  /**
   * The caller supplies the file here; only the repositories come from providers.
   */
  public StoryViewModel get(DownloadableFile videoFile) {
    return newInstance(videoFile, loginRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static StoryViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new StoryViewModel_Factory(loginRepositoryProvider, downloadRepositoryProvider);
  }

  /**
   * The file comes first, ahead of the repositories, matching the StoryViewModel constructor.
   */
  public static StoryViewModel newInstance(DownloadableFile videoFile,
      LoginRepository loginRepository, DownloadRepository downloadRepository) {
    return new StoryViewModel(videoFile, loginRepository, downloadRepository);
  }
}
