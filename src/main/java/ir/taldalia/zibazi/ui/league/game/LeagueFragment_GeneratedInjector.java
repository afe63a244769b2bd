/*
 * Declares the hook a Dagger component implements to inject a LeagueFragment.
 */
package ir.taldalia.zibazi.ui.league.game;

public interface LeagueFragment_GeneratedInjector {
  void injectLeagueFragment(LeagueFragment unusedParam);
}
