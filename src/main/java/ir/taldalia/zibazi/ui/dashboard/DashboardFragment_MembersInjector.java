/*
 * Fills the fileManager field of a DashboardFragment from a FileManager provider that is held
 * since construction. injectMembers asks the provider for one value on each call and passes it to
 * the static setter, which other injection code can also call directly.
 */
package ir.taldalia.zibazi.ui.dashboard;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public DashboardFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new DashboardFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The FileManager is resolved at injection time, not at construction, so each instance gets
    // whatever the provider returns at that moment.
    injectFileManager(instance, fileManagerProvider.get());
  }

  // This is a plain field write, so fileManager must stay non-private and visible from this
  // package for the assignment to compile.
  public static void injectFileManager(DashboardFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
