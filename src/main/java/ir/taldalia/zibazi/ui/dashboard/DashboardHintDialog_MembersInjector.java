/*
 * Fills the fileManager field of a DashboardHintDialog from a FileManager provider captured at
 * construction. injectMembers takes one value from the provider on each call and routes it through
 * the static setter, which callers holding a ready FileManager can also use directly.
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
public final class DashboardHintDialog_MembersInjector implements MembersInjector<DashboardHintDialog> {
  private final Provider<FileManager> fileManagerProvider;

  public DashboardHintDialog_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<DashboardHintDialog> create(
      Provider<FileManager> fileManagerProvider) {
    return new DashboardHintDialog_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(DashboardHintDialog instance) {
    // The provider is queried on every injection, so any sharing of FileManager objects depends on
    // the provider's scoping.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(DashboardHintDialog instance, FileManager fileManager) {
    // This is a direct field assignment, so the field must stay non-private and in this package.
    instance.fileManager = fileManager;
  }
}
