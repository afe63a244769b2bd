/*
 * Creates AvatarViewModel instances with a LoginRepository taken from the provider. get() resolves
 * the repository and delegates to newInstance, which calls the constructor directly.
 */
package ir.taldalia.zibazi.ui.avatar;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.LoginRepository;

import javax.inject.Provider;

public final class AvatarViewModel_Factory implements Factory<AvatarViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public AvatarViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AvatarViewModel get() {
    // Every call looks up the repository again and builds a new view model, and no instance is
    // kept here.
    return newInstance(loginRepositoryProvider.get());
  }

  public static AvatarViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AvatarViewModel_Factory(loginRepositoryProvider);
  }

  public static AvatarViewModel newInstance(LoginRepository loginRepository) {
    // Unlike the module-backed factories, this path has no null check, so the constructor receives
    // whatever repository it is given.
    return new AvatarViewModel(loginRepository);
  }
}
