/*
 * Declares the hook Hilt calls to inject a DashboardFragment's fields.
 */
package ir.taldalia.zibazi.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
