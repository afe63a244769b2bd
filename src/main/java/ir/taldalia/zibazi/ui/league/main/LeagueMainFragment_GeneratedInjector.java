/*
 * Declares the hook a Dagger component implements to inject a LeagueMainFragment.
 */
package ir.taldalia.zibazi.ui.league.main;

public interface LeagueMainFragment_GeneratedInjector {
  void injectLeagueMainFragment(LeagueMainFragment unusedParam);
}
