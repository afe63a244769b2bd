/*
 * Fills the fileManager field of an already-built SplashFragment. Each injectMembers call pulls a
 * FileManager from the stored Provider and passes it to the static injectFileManager. Callers that
 * already hold a FileManager can call injectFileManager directly.
 */
package ir.taldalia.zibazi.ui.splash;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public SplashFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<FileManager> fileManagerProvider) {
    return new SplashFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Provider.get() runs on every injection, so whether fragments share one FileManager depends
    // on how that provider is scoped.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(SplashFragment instance, FileManager fileManager) {
    // This is a plain field write, so the fileManager field must not be private.
    instance.fileManager = fileManager;
  }
}
