/*
 * Builds LeagueRankingViewModel instances for Dagger: get pulls a LeagueRepository from the
 * provider and passes it to newInstance, which only calls the constructor.
 */
package ir.taldalia.zibazi.ui.league.ranking;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.LeagueRepository;

import javax.inject.Provider;

public final class LeagueRankingViewModel_Factory implements Factory<LeagueRankingViewModel> {
  private final Provider<LeagueRepository> leagueRepositoryProvider;

  public LeagueRankingViewModel_Factory(Provider<LeagueRepository> leagueRepositoryProvider) {
    this.leagueRepositoryProvider = leagueRepositoryProvider;
  }

  @Override
  public LeagueRankingViewModel get() {
    // Each call creates a new view model, and the repository is fetched from the provider each
    // time rather than cached here.
    return newInstance(leagueRepositoryProvider.get());
  }

  public static LeagueRankingViewModel_Factory create(Provider<LeagueRepository> leagueRepositoryProvider) {
    return new LeagueRankingViewModel_Factory(leagueRepositoryProvider);
  }

  /**
   * Static, so the view model can be built without a factory instance.
   */
  public static LeagueRankingViewModel newInstance(LeagueRepository leagueRepository) {
    return new LeagueRankingViewModel(leagueRepository);
  }
}
