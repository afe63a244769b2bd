/*
 * Builds GameWebViewViewModel instances for Dagger from a single GameInfoRepository provider. get
 * fetches a repository and passes it to newInstance, which calls the constructor, and create is
 * the static entry point that wires the provider in.
 */
package ir.taldalia.zibazi.ui.game;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.GameInfoRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class GameWebViewViewModel_Factory implements Factory<GameWebViewViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public GameWebViewViewModel_Factory(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  @Override
  public GameWebViewViewModel get() {
    // A fresh provider lookup happens on every call, so repository sharing depends on the
    // provider's scope.
    return newInstance(gameInfoRepositoryProvider.get());
  }

  public static GameWebViewViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new GameWebViewViewModel_Factory(gameInfoRepositoryProvider);
  }

  public static GameWebViewViewModel newInstance(GameInfoRepository gameInfoRepository) {
    return new GameWebViewViewModel(gameInfoRepository);
  }
}
