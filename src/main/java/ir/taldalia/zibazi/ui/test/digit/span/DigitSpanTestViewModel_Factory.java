/*
 * Builds DigitSpanTestViewModel instances for Dagger. get fetches a FileManager from the held
 * provider and passes it to newInstance, which runs the constructor. create only wraps the
 * provider, so no FileManager is fetched until get is called.
 */
package ir.taldalia.zibazi.ui.test.digit.span;

import dagger.internal.Factory;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class DigitSpanTestViewModel_Factory implements Factory<DigitSpanTestViewModel> {
  private final Provider<FileManager> fileManagerProvider;

  public DigitSpanTestViewModel_Factory(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DigitSpanTestViewModel get() {
    // The provider is asked again on every call, so each new view model receives whatever
    // FileManager the provider returns at that moment.
    return newInstance(fileManagerProvider.get());
  }

  public static DigitSpanTestViewModel_Factory create(
      Provider<FileManager> fileManagerProvider) {
    return new DigitSpanTestViewModel_Factory(fileManagerProvider);
  }

  public static DigitSpanTestViewModel newInstance(FileManager fileManager) {
    return new DigitSpanTestViewModel(fileManager);
  }
}
