/*
 * Creates LeagueGameViewModel objects for Dagger. get fetches a LeagueRepository from the stored
 * provider and hands it to newInstance, which invokes the constructor.
 */
package ir.taldalia.zibazi.ui.league.game;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.LeagueRepository;

import javax.inject.Provider;

public final class LeagueGameViewModel_Factory implements Factory<LeagueGameViewModel> {
  private final Provider<LeagueRepository> leagueRepositoryProvider;

  public LeagueGameViewModel_Factory(Provider<LeagueRepository> leagueRepositoryProvider) {
    this.leagueRepositoryProvider = leagueRepositoryProvider;
  }

  @Override
  public LeagueGameViewModel get() {
    // Each call yields a new view model, while the repository is shared only if its provider is
    // scoped.
    return newInstance(leagueRepositoryProvider.get());
  }

  public static LeagueGameViewModel_Factory create(
      Provider<LeagueRepository> leagueRepositoryProvider) {
    return new LeagueGameViewModel_Factory(leagueRepositoryProvider);
  }

  /**
   * Callers holding a repository can build the view model here without a factory.
   */
  public static LeagueGameViewModel newInstance(LeagueRepository leagueRepository) {
    return new LeagueGameViewModel(leagueRepository);
  }
}
