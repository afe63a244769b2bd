package ir.taldalia.zibazi.ui.dashboard

import ir.taldalia.zibazi.util.PermissionRequestHandler

internal class PostNotificationPermissionHandler(private val fragment: DashboardFragment): PermissionRequestHandler(fragment) {
    /**
     * If should show permission rationale with explanation for denying.
     */
    override fun showPermissionRationale() {
        fragment.showPermissionRationaleDialog()
    }
}
