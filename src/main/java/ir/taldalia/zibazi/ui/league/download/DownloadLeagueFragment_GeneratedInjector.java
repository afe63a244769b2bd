/*
 * Declares the hook a Dagger component implements to inject a DownloadLeagueFragment.
 */
package ir.taldalia.zibazi.ui.league.download;

public interface DownloadLeagueFragment_GeneratedInjector {
  void injectDownloadLeagueFragment(DownloadLeagueFragment unusedParam);
}
