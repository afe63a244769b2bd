/*
 * Sets the fileManager field on a PrizeAnimationView. injectMembers takes the value from the
 * stored Provider, and the static injectFileManager lets callers pass a FileManager they already
 * have.
 */
package ir.taldalia.zibazi.widget;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class PrizeAnimationView_MembersInjector implements MembersInjector<PrizeAnimationView> {
  private final Provider<FileManager> fileManagerProvider;

  public PrizeAnimationView_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<PrizeAnimationView> create(
      Provider<FileManager> fileManagerProvider) {
    return new PrizeAnimationView_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(PrizeAnimationView instance) {
    // get is called once per injected view, and whether FileManager is shared depends on the
    // provider's scope.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(PrizeAnimationView instance, FileManager fileManager) {
    // Plain assignment, so the field cannot be private.
    instance.fileManager = fileManager;
  }
}
