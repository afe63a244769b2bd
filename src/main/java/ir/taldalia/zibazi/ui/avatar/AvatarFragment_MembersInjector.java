/*
 * Injects a FileManager into AvatarFragment. injectMembers takes one instance from the provider
 * and writes it to the fragment's fileManager field through the static injectFileManager.
 */
package ir.taldalia.zibazi.ui.avatar;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class AvatarFragment_MembersInjector implements MembersInjector<AvatarFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public AvatarFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<AvatarFragment> create(Provider<FileManager> fileManagerProvider) {
    return new AvatarFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(AvatarFragment instance) {
    // The provider is asked once per injectMembers call, and no instance is cached here.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(AvatarFragment instance, FileManager fileManager) {
    // This is a direct field assignment, so fileManager cannot be private, and it is unset until
    // injection has run.
    instance.fileManager = fileManager;
  }
}
