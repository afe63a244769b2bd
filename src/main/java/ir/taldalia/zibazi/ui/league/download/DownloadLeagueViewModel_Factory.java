/*
 * Builds DownloadLeagueViewModel instances for Dagger. get pulls a LeagueRepository and a
 * DownloadRepository from their providers and passes them to newInstance, which calls the
 * constructor with that argument order.
 */
package ir.taldalia.zibazi.ui.league.download;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.DownloadRepository;
import ir.taldalia.zibazi.data.repository.LeagueRepository;

import javax.inject.Provider;

public final class DownloadLeagueViewModel_Factory implements Factory<DownloadLeagueViewModel> {
  private final Provider<LeagueRepository> leagueRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadLeagueViewModel_Factory(Provider<LeagueRepository> leagueRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.leagueRepositoryProvider = leagueRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DownloadLeagueViewModel get() {
    // Every call constructs a new view model; the repositories are shared across view models only
    // if their providers are scoped.
    return newInstance(leagueRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadLeagueViewModel_Factory create(
      Provider<LeagueRepository> leagueRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadLeagueViewModel_Factory(leagueRepositoryProvider, downloadRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without a
   * factory instance.
   */
  public static DownloadLeagueViewModel newInstance(LeagueRepository leagueRepository,
      DownloadRepository downloadRepository) {
    return new DownloadLeagueViewModel(leagueRepository, downloadRepository);
  }
}
