/*
 * Fills a LeagueRankingFragment's fileManager field: injectMembers fetches one FileManager from
 * the provider and hands it to the static setter, which other code can also call directly.
 */
package ir.taldalia.zibazi.ui.league.ranking;

import dagger.MembersInjector;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class LeagueRankingFragment_MembersInjector implements MembersInjector<LeagueRankingFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public LeagueRankingFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<LeagueRankingFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new LeagueRankingFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(LeagueRankingFragment instance) {
    // Calls get() on every injection, so whether fragments share one FileManager depends on how
    // that binding is scoped.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(LeagueRankingFragment instance, FileManager fileManager) {
    // Writes the field directly, so the field must stay non-private for this same-package access
    // to compile.
    instance.fileManager = fileManager;
  }
}
