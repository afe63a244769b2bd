/*
 * Builds a ZilibizionViewModel for Dagger by pulling a DashboardRepository from a Provider each
 * time get is called. The static create and newInstance methods give the same results without
 * holding a factory instance.
 */
package ir.taldalia.zibazi.ui.zilibizion;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.DashboardRepository;

import javax.inject.Provider;

public final class ZilibizionViewModel_Factory implements Factory<ZilibizionViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public ZilibizionViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public ZilibizionViewModel get() {
    // Each call yields a new view model, while the repository may be shared, depending on the
    // provider's scope.
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static ZilibizionViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new ZilibizionViewModel_Factory(dashboardRepositoryProvider);
  }

  /**
   * Used by get, and usable by callers that already hold a repository, skipping the provider.
   */
  public static ZilibizionViewModel newInstance(DashboardRepository dashboardRepository) {
    return new ZilibizionViewModel(dashboardRepository);
  }
}
