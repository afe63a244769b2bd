/*
 * Adapts the DownloadTestViewModel.Factory interface to the repository-aware factory. Its create
 * forwards the Test and resource directory to the delegate's get, which adds the repository
 * itself. Both static methods wrap a new adapter in an InstanceFactory, so every lookup through
 * the returned provider yields that same adapter object.
 */
package ir.taldalia.zibazi.ui.test.base;

import dagger.internal.InstanceFactory;

import ir.taldalia.zibazi.model.game_data.Test;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "PMD.UnusedPrivateField"
})
public final class DownloadTestViewModel_Factory_Impl implements DownloadTestViewModel.Factory {
  private final DownloadTestViewModel_Factory delegateFactory;

  DownloadTestViewModel_Factory_Impl(DownloadTestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadTestViewModel create(Test test, File testResourcesDirectory) {
    return delegateFactory.get(test, testResourcesDirectory);
  }

  public static Provider<DownloadTestViewModel.Factory> create(
      DownloadTestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadTestViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as create, but typed as Dagger's internal Provider.
  public static dagger.internal.Provider<DownloadTestViewModel.Factory> createFactoryProvider(
      DownloadTestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadTestViewModel_Factory_Impl(delegateFactory));
  }
}
