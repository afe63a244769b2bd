/*
 * Asks for one runtime permission on behalf of a fragment. When the platform says an explanation
 * should come first, it calls an overridable rationale hook instead of the system prompt. The
 * result launcher is registered at construction, so the handler must be built before the fragment
 * is started. The grant result is received but not acted on.
 */
package ir.taldalia.zibazi.util

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

open class PermissionRequestHandler(
    private val fragment: Fragment,
) {
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        }

    private val activity get() = fragment.requireActivity()

    /**
     * If the permission is already granted, nothing happens.
     */
    fun requestPermission(permission: String) {
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            checkPermissionStatus(permission)
        }
    }

    private fun checkPermissionStatus(permission: String) {
        checkRequestPermissionRationaleNeeded(permission)
    }

    private fun checkRequestPermissionRationaleNeeded(permission: String) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            showPermissionRationale()
        } else {
            requestPermissionLauncher.launch(permission)
        }
    }

    /**
     * Subclasses override this to explain the request. With the default empty body, no prompt
     * appears at all in the rationale case.
     */
    open fun showPermissionRationale() {}

    companion object {
        /**
         * POST_NOTIFICATIONS became a runtime permission in Android 13 (TIRAMISU, API 33). Older
         * versions grant it at install.
         */
        fun isPermissionNeededForPostNotification() =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }
}
