/*
 * Shows a non-cancelable update dialog that sends the user to an installed app-market app, or to a
 * web page when none is found, and renders a download-state stream from ForceUpdateViewModel.
 * onViewCreated registers an observer on the view lifecycle. Its create callback wires the button
 * and starts collecting newVersion, its resume callback sizes the window, and its destroy callback
 * drops the binding. Each State emitted goes to renderUi, which toggles the progress views and the
 * button and, on Success, hands the File to the package installer through a FileProvider URI.
 */
package ir.taldalia.zibazi.ui.splash.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.ForceUpdateDialogBinding
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.showErrorSnackBar
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class ForceUpdateDialogFragment : Hilt_ForceUpdateDialogFragment() {

    private val viewModel by viewModels<ForceUpdateViewModel>()

    private var _viewBinding: ForceUpdateDialogBinding? = null
    /**
     * Throws if read before onCreateView or after the view lifecycle's destroy callback clears the
     * backing field, so every caller must run between those two points.
     */
    private val viewBinding: ForceUpdateDialogBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = ForceUpdateDialogBinding.inflate(layoutInflater)
        setupDialogProperties()
        return viewBinding.root
    }

    private fun setupDialogProperties() {
        // A non-cancelable dialog can't be left by back press or outside touch, and the
        // transparent window background lets the layout's own shape show.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // The observer is added after the view lifecycle has already reached CREATED, so the
        // registry replays onCreate to it at once, and initiateView runs during addObserver.
        val lifeCycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateView()
            }

            override fun onResume(owner: LifecycleOwner) {
                // Sizing runs on every resume, so returning from another app or rotating reapplies
                // sizes computed from the current screen height.
                setWindowLayout()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
    }

    private fun setWindowLayout() {
        // Height is 90% of the screen height and width is 1.33 times that height, so a 2000 px
        // tall screen gives a dialog of 1800 px by about 2394 px.
        val dialogHeight =
            (resources.displayMetrics.heightPixels * DIALOG_HEIGHT_PERCENTAGE_TO_SCREEN).toInt()
        val dialogWidth = (dialogHeight * DIALOG_ASPECT_RATIO).toInt()
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
    }

    private fun initiateView() {
        viewBinding.updateButton.setOnClickListener { chooseUpdateMethod() }
        collectDownloadState()
    }

    private fun chooseUpdateMethod() {
        sendUserToAppMarket()
    }

    /**
     * send user to the market to get the version update
     * the store is going to be specified based on existence of the apps in user device
     * Myket or Bazaar
     */
    private fun sendUserToAppMarket() {
        val bazaarAppInstallLink = "bazaar://details?id=${requireContext().packageName}"
        val myketAppInstallLink = "myket://details?id=${requireContext().packageName}"

        val bazaarIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(bazaarAppInstallLink)
        ).apply {
            setPackage(BAZAAR_PACKAGE_NAME)
        }

        val myketIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(myketAppInstallLink)
        ).apply {
            setPackage(MYKET_PACKAGE_NAME)
        }

        val userChoiceTitle = "یک برنامه را برای ادامه انتخاب کنید"
        val selectIntent = Intent.createChooser(Intent(), userChoiceTitle)

        // resolveActivity returns null when no activity in the given package handles the URI, so
        // each flag tells whether that market app is installed.
        val isBazaarInstalled: Boolean =
            bazaarIntent.resolveActivity(requireContext().packageManager) != null
        val isMyketInstalled: Boolean =
            myketIntent.resolveActivity(requireContext().packageManager) != null

        // Only when neither market app resolves does the browser page become the fallback.
        if (isBazaarInstalled || isMyketInstalled) {
            selectIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(bazaarIntent, myketIntent))
            startActivity(selectIntent)
        } else {
            openZibaziDownloadPageInBrowser()
        }
    }

    private fun openZibaziDownloadPageInBrowser() {
        // ActivityNotFoundException arises when no app can open the web URL, and a snackbar with a
        // support message is shown instead.
        try {
            startActivity(createIntentWithActionAndData())
        } catch (e: ActivityNotFoundException) {
            showErrorSnackBar(
                "برای بروزرسانی با پشتیبانی تماس بگیرید. شماره پشتیبانی : 02100000000"
            )
        }
    }

    private fun createIntentWithActionAndData(): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(ZIBAZI_MYKET_WEB_URL)
        }
    }

    private fun downloadNewVersion() {
        val targetDir = requireContext().filesDir
        val fileName = UPDATE_FILE_NAME
        viewModel.downloadNewVersion(targetDir, fileName)
    }

    private fun collectDownloadState() {
        // Collection runs in the view lifecycle's scope, so it is cancelled with the view, and a
        // recreated view starts a fresh collector on the same ViewModel.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.newVersion.collect { state ->
                renderUi(state)
            }
        }
    }

    @VisibleForTesting
    internal fun renderUi(uiState: State<File>) {
        viewBinding.apply {
            progressTextView.visibility = if (uiState is State.Progress) View.VISIBLE else View.GONE
            progressBar.visibility = if (uiState is State.Progress) View.VISIBLE else View.GONE
            updateButton.visibility = if (uiState !is State.Progress) View.VISIBLE else View.GONE
            when (uiState) {
                is State.Success -> onSuccess(uiState.data)
                is State.Error -> onError()
                is State.Progress -> onProgress(uiState.progress)
            }
        }
    }

    private fun onSuccess(updateApkFile: File) {
        // The installer starts before the prompt text is set, so returning from it leaves the
        // dialog showing the update prompt with the button visible.
        startPackageInstallerForDownloadedApkFile(updateApkFile)
        viewBinding.dialogTextView.setText(getString(R.string.update_prompt))
    }

    private fun startPackageInstallerForDownloadedApkFile(updateApkFile: File) {
        val packageInstallerIntent = Intent(Intent.ACTION_VIEW)
        // The authority, package name plus ".provider", must match a FileProvider declared for the
        // app, and the file must lie in a path that provider exposes, otherwise getUriForFile
        // throws.
        val apkUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().applicationContext.packageName}.provider",
            updateApkFile
        )
        packageInstallerIntent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )
        // Without this grant the installer can't read the content URI, since such URIs are
        // readable only by apps given permission.
        packageInstallerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(packageInstallerIntent)
    }

    private fun onError() {
        // Relabelling the button leaves its click listener unchanged, so a retry still goes
        // through chooseUpdateMethod.
        viewBinding.updateButton.text = getString(R.string.retry)
        viewBinding.dialogTextView.setText(getString(R.string.update_prompt))
    }

    private fun onProgress(progress: Int) {
        viewBinding.progressBar.progress = progress
        // The integer progress is passed as the format argument of the percentage string resource.
        viewBinding.progressTextView.text = getString(R.string.percentage, progress)
        viewBinding.dialogTextView.setText(getString(R.string.updating))
    }

    companion object {
        /**
         * Unlike the other constants here, this one is public, so code outside the class can read
         * it.
         */
        const val UPDATE_FILE_NAME = "new_version.apk"
        private const val DIALOG_ASPECT_RATIO = 1.33F
        private const val DIALOG_HEIGHT_PERCENTAGE_TO_SCREEN = 0.9F

        private const val MYKET_PACKAGE_NAME = "ir.mservices.market"
        private const val BAZAAR_PACKAGE_NAME = "com.farsitel.bazaar"

        private const val ZIBAZI_MYKET_WEB_URL = "https://myket.ir/app/ir.taldalia.zibazi"
    }
}
