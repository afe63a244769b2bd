/*
 * Sets a LotteryFragment's fileManager field: injectMembers takes one FileManager from the
 * provider and passes it to the static setter, which can also be called on its own.
 */
package ir.taldalia.zibazi.ui.lottery;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class LotteryFragment_MembersInjector implements MembersInjector<LotteryFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public LotteryFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<LotteryFragment> create(Provider<FileManager> fileManagerProvider) {
    return new LotteryFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(LotteryFragment instance) {
    // A new provider lookup happens on every injection; the binding's scope decides whether the
    // instance is shared.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(LotteryFragment instance, FileManager fileManager) {
    // Direct field write, which needs the field to be non-private and visible from this package.
    instance.fileManager = fileManager;
  }
}
