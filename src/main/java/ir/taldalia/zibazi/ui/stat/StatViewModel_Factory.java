/*
 * Creates StatViewModel from a DashboardRepository provider. get() resolves the provider on each
 * call and passes the repository to newInstance, so each call yields a new view model. create()
 * wraps a provider, and newInstance serves callers that already hold a repository.
 */
package ir.taldalia.zibazi.ui.stat;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.DashboardRepository;

import javax.inject.Provider;

public final class StatViewModel_Factory implements Factory<StatViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public StatViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public StatViewModel get() {
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static StatViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new StatViewModel_Factory(dashboardRepositoryProvider);
  }

  public static StatViewModel newInstance(DashboardRepository dashboardRepository) {
    return new StatViewModel(dashboardRepository);
  }
}
