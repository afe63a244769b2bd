/*
 * Adapts StoryViewModel_Factory to the StoryViewModel.StoryViewModelFactory interface, so code
 * holding that interface can pass a DownloadableFile and get a new StoryViewModel. Both static
 * methods wrap a single adapter in InstanceFactory, giving a provider that returns that same
 * adapter every time. The two methods differ only in the declared provider type.
 */
package ir.taldalia.zibazi.ui.story;

import dagger.internal.InstanceFactory;

import ir.taldalia.zibazi.model.DownloadableFile;

import javax.inject.Provider;

public final class StoryViewModel_StoryViewModelFactory_Impl implements StoryViewModel.StoryViewModelFactory {
  private final StoryViewModel_Factory delegateFactory;

  /**
   * This constructor is package-private; other code obtains the adapter through the static
   * methods.
   */
  StoryViewModel_StoryViewModelFactory_Impl(StoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryViewModel create(DownloadableFile videoFile) {
    return delegateFactory.get(videoFile);
  }

  public static Provider<StoryViewModel.StoryViewModelFactory> create(StoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryViewModel_StoryViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoryViewModel.StoryViewModelFactory> createFactoryProvider(
      StoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryViewModel_StoryViewModelFactory_Impl(delegateFactory));
  }
}
