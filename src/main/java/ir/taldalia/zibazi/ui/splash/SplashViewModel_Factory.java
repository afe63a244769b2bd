/*
 * Builds SplashViewModel instances from four repository providers. get() resolves each provider
 * once per call, in the order login, download, game info and league, and hands the four results to
 * newInstance, which calls the constructor. create() wires the factory from providers. newInstance
 * lets code that already holds the repositories build the view model without providers. Nothing is
 * cached, so each get() call yields a new SplashViewModel with freshly resolved dependencies.
 */
package ir.taldalia.zibazi.ui.splash;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.DownloadRepository;
import ir.taldalia.zibazi.data.repository.GameInfoRepository;
import ir.taldalia.zibazi.data.repository.LeagueRepository;
import ir.taldalia.zibazi.data.repository.LoginRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  private final Provider<LeagueRepository> leagueRepositoryProvider;

  public SplashViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<LeagueRepository> leagueRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
    this.leagueRepositoryProvider = leagueRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved left to right before the constructor runs, so if one throws, no view
    // model is built.
    return newInstance(loginRepositoryProvider.get(), downloadRepositoryProvider.get(), gameInfoRepositoryProvider.get(), leagueRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<LeagueRepository> leagueRepositoryProvider) {
    return new SplashViewModel_Factory(loginRepositoryProvider, downloadRepositoryProvider, gameInfoRepositoryProvider, leagueRepositoryProvider);
  }

  /**
   * The parameter order must match the SplashViewModel constructor. Each repository is passed
   * straight through.
   */
  public static SplashViewModel newInstance(LoginRepository loginRepository,
      DownloadRepository downloadRepository, GameInfoRepository gameInfoRepository,
      LeagueRepository leagueRepository) {
    return new SplashViewModel(loginRepository, downloadRepository, gameInfoRepository, leagueRepository);
  }
}
