/*
 * Injects two fields into a RankingFragment: a RankingViewModel.Factory and a FileManager.
 * injectMembers fetches one value from each provider and passes it to the matching static setter,
 * which writes the field directly, so both fields must stay non-private.
 */
package ir.taldalia.zibazi.ui.ranking;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<RankingViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public RankingFragment_MembersInjector(
      Provider<RankingViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<FileManager> fileManagerProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<RankingFragment> create(
      Provider<RankingViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<FileManager> fileManagerProvider) {
    return new RankingFragment_MembersInjector(viewModelAssistedFactoryProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // The factory is set before the file manager. Neither setter reads the other field, so this
    // order has no effect on the result.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectViewModelAssistedFactory(RankingFragment instance,
      RankingViewModel.Factory viewModelAssistedFactory) {
    // The fragment receives a factory rather than a view model, because RankingViewModel needs a
    // subject string that the factory's caller supplies.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public static void injectFileManager(RankingFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
