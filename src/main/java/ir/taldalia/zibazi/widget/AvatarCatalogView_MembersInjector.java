/*
 * Fills the fileManager field of an AvatarCatalogView. Dagger does this through injectMembers with
 * a provided FileManager, and callers can also pass one to the static injectFileManager.
 */
package ir.taldalia.zibazi.widget;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class AvatarCatalogView_MembersInjector implements MembersInjector<AvatarCatalogView> {
  private final Provider<FileManager> fileManagerProvider;

  public AvatarCatalogView_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<AvatarCatalogView> create(
      Provider<FileManager> fileManagerProvider) {
    return new AvatarCatalogView_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(AvatarCatalogView instance) {
    // get runs per injection, so sharing of FileManager depends on how the provider is scoped.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(AvatarCatalogView instance, FileManager fileManager) {
    // A direct assignment, so the field has to be accessible from this package.
    instance.fileManager = fileManager;
  }
}
