/*
 * Builds RankingViewModel instances from a caller-supplied subject string plus an injected
 * LoginRepository. It implements no Dagger interface, so the rest of the code reaches it through
 * RankingViewModel_Factory_Impl.
 */
package ir.taldalia.zibazi.ui.ranking;

import ir.taldalia.zibazi.data.repository.LoginRepository;

import javax.inject.Provider;

public final class RankingViewModel_Factory {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public RankingViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public RankingViewModel get(String rankingSubject) {
    // The subject is passed through unchecked, and the repository is looked up from the provider
    // again on each call.
    return newInstance(rankingSubject, loginRepositoryProvider.get());
  }

  public static RankingViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new RankingViewModel_Factory(loginRepositoryProvider);
  }

  public static RankingViewModel newInstance(String rankingSubject,
      LoginRepository loginRepository) {
    return new RankingViewModel(rankingSubject, loginRepository);
  }
}
