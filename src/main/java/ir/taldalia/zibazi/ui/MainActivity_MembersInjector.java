/*
 * Injects a FileManager into MainActivity. injectMembers takes one instance from the provider and
 * assigns it to the activity's fileManager field through the static injectFileManager.
 */
package ir.taldalia.zibazi.ui;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FileManager> fileManagerProvider;

  public MainActivity_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<FileManager> fileManagerProvider) {
    return new MainActivity_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is called once per injection, so each injectMembers call can hand over a
    // different FileManager.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(MainActivity instance, FileManager fileManager) {
    // This is a direct field write from another class, so fileManager must not be private, and it
    // stays unset until injectMembers runs.
    instance.fileManager = fileManager;
  }
}
