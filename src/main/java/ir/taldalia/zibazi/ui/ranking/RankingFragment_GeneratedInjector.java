/*
 * Declares the hook through which the component injects a RankingFragment's fields.
 */
package ir.taldalia.zibazi.ui.ranking;

public interface RankingFragment_GeneratedInjector {
  void injectRankingFragment(RankingFragment rankingFragment);
}
