/*
 * Declares the hook Hilt calls to inject a DashboardHintDialog's fields.
 */
package ir.taldalia.zibazi.ui.dashboard;

public interface DashboardHintDialog_GeneratedInjector {
  void injectDashboardHintDialog(DashboardHintDialog dashboardHintDialog);
}
