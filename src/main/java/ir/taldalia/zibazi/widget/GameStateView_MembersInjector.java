/*
 * Supplies a GameStateView with its FileManager by setting the fileManager field. injectMembers
 * takes the value from a Provider, while the static injectFileManager accepts one supplied by the
 * caller.
 */
package ir.taldalia.zibazi.widget;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class GameStateView_MembersInjector implements MembersInjector<GameStateView> {
  private final Provider<FileManager> fileManagerProvider;

  public GameStateView_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GameStateView> create(
      Provider<FileManager> fileManagerProvider) {
    return new GameStateView_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(GameStateView instance) {
    // A new get call happens per view, and the provider's scope decides reuse.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(GameStateView instance, FileManager fileManager) {
    // The field is set directly and needs package-level or wider visibility.
    instance.fileManager = fileManager;
  }
}
