/*
 * Builds a DownloadGameDetailViewModel from a DownloadableFile supplied by the caller plus two
 * repositories drawn from providers. It has no no-argument get and implements no Dagger Factory,
 * because the file is known only when the view model is requested.
 * DownloadGameDetailViewModel_Factory_Impl wraps it to expose the
 * DownloadGameDetailViewModel.Factory interface.
 */
package ir.taldalia.zibazi.ui.game;

import ir.taldalia.zibazi.data.repository.DownloadRepository;
import ir.taldalia.zibazi.data.repository.GameInfoRepository;
import ir.taldalia.zibazi.model.DownloadableFile;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DownloadGameDetailViewModel_Factory {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadGameDetailViewModel_Factory(
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  // The file is passed through unchanged, while both repositories are fetched anew from their
  // providers on every call.
  public DownloadGameDetailViewModel get(DownloadableFile downloadableFile) {
    return newInstance(downloadableFile, gameInfoRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadGameDetailViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadGameDetailViewModel_Factory(gameInfoRepositoryProvider, downloadRepositoryProvider);
  }

  // The argument order here differs from the field order. The file comes first, then game info,
  // then the download repository, matching the view model's constructor.
  public static DownloadGameDetailViewModel newInstance(DownloadableFile downloadableFile,
      GameInfoRepository gameInfoRepository, DownloadRepository downloadRepository) {
    return new DownloadGameDetailViewModel(downloadableFile, gameInfoRepository, downloadRepository);
  }
}
