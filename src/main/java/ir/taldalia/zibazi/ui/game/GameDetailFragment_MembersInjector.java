/*
 * Fills two fields of a GameDetailFragment, fileManager and viewModelFactory, from providers held
 * since construction. injectMembers fetches one value from each provider and hands them to the
 * matching static setters, which other injection code may also call one at a time.
 */
package ir.taldalia.zibazi.ui.game;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class GameDetailFragment_MembersInjector implements MembersInjector<GameDetailFragment> {
  private final Provider<FileManager> fileManagerProvider;

  // This supplies the assisted factory object, not a view model. Building a
  // DownloadGameDetailViewModel from it still needs a DownloadableFile.
  private final Provider<DownloadGameDetailViewModel.Factory> viewModelFactoryProvider;

  public GameDetailFragment_MembersInjector(Provider<FileManager> fileManagerProvider,
      Provider<DownloadGameDetailViewModel.Factory> viewModelFactoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameDetailFragment> create(Provider<FileManager> fileManagerProvider,
      Provider<DownloadGameDetailViewModel.Factory> viewModelFactoryProvider) {
    return new GameDetailFragment_MembersInjector(fileManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameDetailFragment instance) {
    // The file manager is set before the view-model factory, and each provider is queried exactly
    // once per injectMembers call.
    injectFileManager(instance, fileManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFileManager(GameDetailFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  // This assigns the field directly, so viewModelFactory must stay visible from this package.
  public static void injectViewModelFactory(GameDetailFragment instance,
      DownloadGameDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
