/*
 * Declares the method through which a component injects a UserStatsDialog's fields.
 */
package ir.taldalia.zibazi.ui.user.stats;

public interface UserStatsDialog_GeneratedInjector {
  void injectUserStatsDialog(UserStatsDialog userStatsDialog);
}
