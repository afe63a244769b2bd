/*
 * Asks the user to allow notifications. On Android 13 and later, the confirm button starts the
 * POST_NOTIFICATIONS runtime request and then closes the dialog at once. Earlier versions just
 * close it. The result callback is empty, so the answer is not acted on here. The views are set up
 * from a view-lifecycle observer, the same way as in the other dashboard dialog.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ir.taldalia.zibazi.databinding.DialogNotificationPermissionPromptBinding

class NotificationPermissionPromptDialog : DialogFragment(), View.OnClickListener {
    private var _viewBinding: DialogNotificationPermissionPromptBinding? = null
    private val viewBinding get() = _viewBinding!!
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created,
     * which is when registerForActivityResult must be called. The empty callback ignores whether
     * permission was granted.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _viewBinding = DialogNotificationPermissionPromptBinding.inflate(layoutInflater)
        // Asserts that the dialog and its window already exist, so this view is only meant to be
        // created for a shown dialog.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Clears the binding when the view is destroyed; viewBinding must not be read
                // after that.
                _viewBinding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    // Opens the app's system settings page
    override fun onClick(v: View) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun initFragment() {
        viewBinding.confirmButton.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS,
                )
            }
            dismiss()
        }
        setWindowSize()
    }

    private fun setWindowSize() {
        val displayMetrics = resources.displayMetrics
        val height = displayMetrics.heightPixels
        // Makes the window a 3:2 box at full screen height, for example 1620x1080 on a screen 1080
        // pixels tall, which can be wider than the screen itself.
        val width = (height * 1.5f).toInt()
        dialog?.window?.setLayout(width, height)
    }
}
