/*
 * Builds StroopTestViewModel objects from a GameInfoRepository that it takes from a provider. Each
 * call to create() returns a new factory, because the factory holds that provider.
 */
package ir.taldalia.zibazi.ui.test.stroop;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.GameInfoRepository;

import javax.inject.Provider;

public final class StroopTestViewModel_Factory implements Factory<StroopTestViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public StroopTestViewModel_Factory(Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  @Override
  public StroopTestViewModel get() {
    // Fetches the repository when get() is called, not when the factory is built, so each view
    // model receives whatever the provider yields at that moment.
    return newInstance(gameInfoRepositoryProvider.get());
  }

  public static StroopTestViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new StroopTestViewModel_Factory(gameInfoRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static StroopTestViewModel newInstance(GameInfoRepository gameInfoRepository) {
    return new StroopTestViewModel(gameInfoRepository);
  }
}
