/*
 * Fills the fileManager field of a GameResultDialogFragment. It works either through an instance
 * made by create, which holds a Dagger Provider, or directly through the static injectFileManager.
 */
package ir.taldalia.zibazi.ui.game.dialog;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class GameResultDialogFragment_MembersInjector implements MembersInjector<GameResultDialogFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public GameResultDialogFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GameResultDialogFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new GameResultDialogFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(GameResultDialogFragment instance) {
    // get is called on every injection, so whether fragments share one FileManager depends on how
    // the provider is scoped.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(GameResultDialogFragment instance,
      FileManager fileManager) {
    // The field is assigned directly, so it must not be private in the fragment.
    instance.fileManager = fileManager;
  }
}
