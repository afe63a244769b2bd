/*
 * Creates LotteryViewModel instances for Dagger: get fetches a DashboardRepository from the
 * provider and passes it to newInstance, which just invokes the constructor.
 */
package ir.taldalia.zibazi.ui.lottery;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.repository.DashboardRepository;

import javax.inject.Provider;

public final class LotteryViewModel_Factory implements Factory<LotteryViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public LotteryViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public LotteryViewModel get() {
    // Returns a new view model on each call, and the repository is looked up again from the
    // provider each time.
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static LotteryViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new LotteryViewModel_Factory(dashboardRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the view model without a factory instance.
   */
  public static LotteryViewModel newInstance(DashboardRepository dashboardRepository) {
    return new LotteryViewModel(dashboardRepository);
  }
}
