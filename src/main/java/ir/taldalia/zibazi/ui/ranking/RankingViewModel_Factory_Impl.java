/*
 * Adapts RankingViewModel_Factory to the RankingViewModel.Factory interface, forwarding each
 * create(subject) call to the delegate's get(subject).
 */
package ir.taldalia.zibazi.ui.ranking;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RankingViewModel_Factory_Impl implements RankingViewModel.Factory {
  private final RankingViewModel_Factory delegateFactory;

  RankingViewModel_Factory_Impl(RankingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RankingViewModel create(String subject) {
    return delegateFactory.get(subject);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the returned provider hands
   * back that same adapter every time. They differ only in the Provider type they return.
   */
  public static Provider<RankingViewModel.Factory> create(RankingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RankingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RankingViewModel.Factory> createFactoryProvider(
      RankingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RankingViewModel_Factory_Impl(delegateFactory));
  }
}
