/*
 * Builds DashboardViewModel instances for Dagger from three repository providers that are held
 * since construction. get pulls one LoginRepository, one DownloadRepository and one
 * GameInfoRepository from their providers and passes them to newInstance, which calls the
 * constructor. create is the static entry point that wires the providers in, and newInstance lets
 * code that already holds the repositories skip the providers entirely.
 */
package ir.taldalia.zibazi.ui.dashboard;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.DownloadRepository;
import ir.taldalia.zibazi.data.repository.GameInfoRepository;
import ir.taldalia.zibazi.data.repository.LoginRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public DashboardViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call asks all three providers again. Whether two view models share a repository
    // therefore depends on how those providers are scoped, not on this factory.
    return newInstance(loginRepositoryProvider.get(), downloadRepositoryProvider.get(), gameInfoRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new DashboardViewModel_Factory(loginRepositoryProvider, downloadRepositoryProvider, gameInfoRepositoryProvider);
  }

  // Being static and provider-free, this method is the single place that maps repositories onto
  // constructor arguments in login, download, game-info order.
  public static DashboardViewModel newInstance(LoginRepository loginRepository,
      DownloadRepository downloadRepository, GameInfoRepository gameInfoRepository) {
    return new DashboardViewModel(loginRepository, downloadRepository, gameInfoRepository);
  }
}
