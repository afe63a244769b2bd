/*
 * Declares the hook through which the component injects a LeagueRankingFragment's fields.
 */
package ir.taldalia.zibazi.ui.league.ranking;

public interface LeagueRankingFragment_GeneratedInjector {
  void injectLeagueRankingFragment(LeagueRankingFragment leagueRankingFragment);
}
