/*
 * Injects a FileManager into an AvatarItemsCatalogView's fileManager field. The value comes either
 * from the stored Provider, through the MembersInjector contract, or from the caller via the
 * static injectFileManager method.
 */
package ir.taldalia.zibazi.widget;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class AvatarItemsCatalogView_MembersInjector implements MembersInjector<AvatarItemsCatalogView> {
  private final Provider<FileManager> fileManagerProvider;

  public AvatarItemsCatalogView_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<AvatarItemsCatalogView> create(
      Provider<FileManager> fileManagerProvider) {
    return new AvatarItemsCatalogView_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(AvatarItemsCatalogView instance) {
    // Asks the provider anew for each view, so whether views share a FileManager depends on its
    // scope.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(AvatarItemsCatalogView instance, FileManager fileManager) {
    // Writes the field without reflection, so it must not be private.
    instance.fileManager = fileManager;
  }
}
