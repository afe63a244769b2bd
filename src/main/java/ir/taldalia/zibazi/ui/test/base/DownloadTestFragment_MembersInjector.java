/*
 * Fills a DownloadTestFragment's fileManager and viewModelAssistedFactory fields from two
 * providers held since construction. injectMembers pulls one value from each provider, file
 * manager first, then the factory, and writes them through the static setters. Those setters can
 * also be called directly with ready values. They assign the fields without reflection, so the
 * fields must stay visible within the package.
 */
package ir.taldalia.zibazi.ui.test.base;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadTestFragment_MembersInjector implements MembersInjector<DownloadTestFragment> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DownloadTestViewModel.Factory> viewModelAssistedFactoryProvider;

  public DownloadTestFragment_MembersInjector(Provider<FileManager> fileManagerProvider,
      Provider<DownloadTestViewModel.Factory> viewModelAssistedFactoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<DownloadTestFragment> create(
      Provider<FileManager> fileManagerProvider,
      Provider<DownloadTestViewModel.Factory> viewModelAssistedFactoryProvider) {
    return new DownloadTestFragment_MembersInjector(fileManagerProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadTestFragment instance) {
    // Each call asks the providers again, so whether fragments share one FileManager or get fresh
    // ones depends on how that provider was bound.
    injectFileManager(instance, fileManagerProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectFileManager(DownloadTestFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectViewModelAssistedFactory(DownloadTestFragment instance,
      DownloadTestViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
