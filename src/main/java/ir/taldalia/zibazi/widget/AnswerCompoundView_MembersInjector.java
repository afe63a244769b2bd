/*
 * Assigns a FileManager to an AnswerCompoundView's fileManager field. The FileManager comes from a
 * Provider when Dagger calls injectMembers, or is passed in through the static helper.
 */
package ir.taldalia.zibazi.widget;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class AnswerCompoundView_MembersInjector implements MembersInjector<AnswerCompoundView> {
  private final Provider<FileManager> fileManagerProvider;

  public AnswerCompoundView_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<AnswerCompoundView> create(
      Provider<FileManager> fileManagerProvider) {
    return new AnswerCompoundView_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(AnswerCompoundView instance) {
    // Each injection calls get again, and the provider's scope controls whether instances are
    // reused.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(AnswerCompoundView instance, FileManager fileManager) {
    // This is a plain field write, which needs the field to be visible from this package.
    instance.fileManager = fileManager;
  }
}
