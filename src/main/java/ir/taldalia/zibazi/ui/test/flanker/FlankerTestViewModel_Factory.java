/*
 * Builds FlankerTestViewModel instances for Dagger. get asks the held provider for a FileManager
 * and passes it to newInstance, which calls the constructor. create just wraps the provider, so
 * nothing is fetched until get runs.
 */
package ir.taldalia.zibazi.ui.test.flanker;

import dagger.internal.Factory;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class FlankerTestViewModel_Factory implements Factory<FlankerTestViewModel> {
  private final Provider<FileManager> fileManagerProvider;

  public FlankerTestViewModel_Factory(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public FlankerTestViewModel get() {
    // Each call performs a fresh provider lookup, so repeated calls each build a separate view
    // model.
    return newInstance(fileManagerProvider.get());
  }

  public static FlankerTestViewModel_Factory create(Provider<FileManager> fileManagerProvider) {
    return new FlankerTestViewModel_Factory(fileManagerProvider);
  }

  public static FlankerTestViewModel newInstance(FileManager fileManager) {
    return new FlankerTestViewModel(fileManager);
  }
}
