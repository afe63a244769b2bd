/*
 * Produces LeagueMainViewModel objects for Dagger. get takes a LeagueRepository from the provider
 * and passes it to newInstance, which calls the constructor.
 */
package ir.taldalia.zibazi.ui.league.main;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.LeagueRepository;

import javax.inject.Provider;

public final class LeagueMainViewModel_Factory implements Factory<LeagueMainViewModel> {
  private final Provider<LeagueRepository> leagueRepositoryProvider;

  public LeagueMainViewModel_Factory(Provider<LeagueRepository> leagueRepositoryProvider) {
    this.leagueRepositoryProvider = leagueRepositoryProvider;
  }

  @Override
  public LeagueMainViewModel get() {
    // A new view model is built on each call, and the repository is shared only when its provider
    // is scoped.
    return newInstance(leagueRepositoryProvider.get());
  }

  public static LeagueMainViewModel_Factory create(
      Provider<LeagueRepository> leagueRepositoryProvider) {
    return new LeagueMainViewModel_Factory(leagueRepositoryProvider);
  }

  /**
   * Lets code that already has a repository construct the view model without a factory.
   */
  public static LeagueMainViewModel newInstance(LeagueRepository leagueRepository) {
    return new LeagueMainViewModel(leagueRepository);
  }
}
