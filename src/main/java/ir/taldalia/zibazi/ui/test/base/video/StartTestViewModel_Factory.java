/*
 * Produces StartTestViewModel instances for the dependency graph. Each get call pulls a
 * GameInfoRepository from the stored provider and passes it to newInstance, which only invokes the
 * constructor. create and the public constructor are equivalent ways to build the factory, and
 * newInstance lets callers skip the provider entirely.
 */
package ir.taldalia.zibazi.ui.test.base.video;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.GameInfoRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartTestViewModel_Factory implements Factory<StartTestViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public StartTestViewModel_Factory(Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  @Override
  public StartTestViewModel get() {
    return newInstance(gameInfoRepositoryProvider.get());
  }

  public static StartTestViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new StartTestViewModel_Factory(gameInfoRepositoryProvider);
  }

  public static StartTestViewModel newInstance(GameInfoRepository gameInfoRepository) {
    return new StartTestViewModel(gameInfoRepository);
  }
}
