/*
 * Adapts DownloadGameDetailViewModel_Factory to the DownloadGameDetailViewModel.Factory interface
 * that callers hold. Each create call forwards the file to the delegate's get. The static helpers
 * wrap one new adapter in an InstanceFactory, so that provider returns the same adapter object on
 * every lookup.
 */
package ir.taldalia.zibazi.ui.game;

import dagger.internal.InstanceFactory;

import ir.taldalia.zibazi.model.DownloadableFile;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DownloadGameDetailViewModel_Factory_Impl implements DownloadGameDetailViewModel.Factory {
  private final DownloadGameDetailViewModel_Factory delegateFactory;

  DownloadGameDetailViewModel_Factory_Impl(DownloadGameDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadGameDetailViewModel create(DownloadableFile downloadableFile) {
    // All work is delegated, so the file and both repositories reach the constructor only through
    // the delegate's get.
    return delegateFactory.get(downloadableFile);
  }

  public static Provider<DownloadGameDetailViewModel.Factory> create(
      DownloadGameDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadGameDetailViewModel_Factory_Impl(delegateFactory));
  }

  // The body is identical to the create above, and only the declared provider type differs, for
  // callers that expect Dagger's internal Provider.
  public static dagger.internal.Provider<DownloadGameDetailViewModel.Factory> createFactoryProvider(
      DownloadGameDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadGameDetailViewModel_Factory_Impl(delegateFactory));
  }
}
