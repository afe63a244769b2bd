/*
 * Injects a StoryViewModel.StoryViewModelFactory into the viewModelStoryAssistedFactory field of
 * an existing VideoStoryFragment. injectMembers fetches the factory from its provider and hands it
 * to the static setter. Code that already holds a factory can call the setter directly.
 */
package ir.taldalia.zibazi.ui.story;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoStoryFragment_MembersInjector implements MembersInjector<VideoStoryFragment> {
  private final Provider<StoryViewModel.StoryViewModelFactory> viewModelStoryAssistedFactoryProvider;

  public VideoStoryFragment_MembersInjector(
      Provider<StoryViewModel.StoryViewModelFactory> viewModelStoryAssistedFactoryProvider) {
    this.viewModelStoryAssistedFactoryProvider = viewModelStoryAssistedFactoryProvider;
  }

  public static MembersInjector<VideoStoryFragment> create(
      Provider<StoryViewModel.StoryViewModelFactory> viewModelStoryAssistedFactoryProvider) {
    return new VideoStoryFragment_MembersInjector(viewModelStoryAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(VideoStoryFragment instance) {
    // If the provider was built by StoryViewModel_StoryViewModelFactory_Impl.create, this get()
    // returns the same adapter for every fragment. Each StoryViewModel is still made anew when the
    // factory's create is called.
    injectViewModelStoryAssistedFactory(instance, viewModelStoryAssistedFactoryProvider.get());
  }

  public static void injectViewModelStoryAssistedFactory(VideoStoryFragment instance,
      StoryViewModel.StoryViewModelFactory viewModelStoryAssistedFactory) {
    // This is a plain field write, so the field must not be private.
    instance.viewModelStoryAssistedFactory = viewModelStoryAssistedFactory;
  }
}
