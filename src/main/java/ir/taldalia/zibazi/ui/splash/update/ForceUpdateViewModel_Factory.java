/*
 * Creates ForceUpdateViewModel from a LoginRepository provider. get() resolves the provider on
 * each call and passes the repository to newInstance, so each call yields a new view model.
 * create() wraps a provider, and newInstance serves callers that already hold a repository.
 */
package ir.taldalia.zibazi.ui.splash.update;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.LoginRepository;

import javax.inject.Provider;

public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ForceUpdateViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ForceUpdateViewModel_Factory(loginRepositoryProvider);
  }

  public static ForceUpdateViewModel newInstance(LoginRepository loginRepository) {
    return new ForceUpdateViewModel(loginRepository);
  }
}
