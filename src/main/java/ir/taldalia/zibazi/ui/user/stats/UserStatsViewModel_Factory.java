/*
 * Builds UserStatsViewModel objects from a DashboardRepository and a LoginRepository. get() draws
 * each repository from its own provider on every call. The static newInstance lets callers pass
 * repositories they already hold and skip the providers. Each call to create() returns a new
 * factory, because the factory holds both providers.
 */
package ir.taldalia.zibazi.ui.user.stats;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.DashboardRepository;
import ir.taldalia.zibazi.data.repository.LoginRepository;

import javax.inject.Provider;

public final class UserStatsViewModel_Factory implements Factory<UserStatsViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public UserStatsViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UserStatsViewModel get() {
    // Java evaluates arguments left to right, so the dashboard provider is queried before the
    // login provider on each call. Both repositories are fetched fresh for every view model.
    return newInstance(dashboardRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static UserStatsViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UserStatsViewModel_Factory(dashboardRepositoryProvider, loginRepositoryProvider);
  }

  public static UserStatsViewModel newInstance(DashboardRepository dashboardRepository,
      LoginRepository loginRepository) {
    return new UserStatsViewModel(dashboardRepository, loginRepository);
  }
}
