/*
 * Drives a screen that plays one video from a local file and offers channel, support and market
 * shortcuts. onViewCreated attaches a player to the player view and registers a view-lifecycle
 * observer; that observer's onCreate sets up the views, avatar and state collection, and its
 * onDestroy clears the binding, so view access is only valid while the view exists. The play and
 * pause controls swap the pause icon and the play overlay, and both the player's stop callback and
 * the stats dialog go through pauseVideo. External actions launch intents, falling back to the
 * clipboard or a browser when no activity can handle them.
 */
package ir.taldalia.zibazi.ui.zilibizion

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentZilibizionBinding
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog
import ir.taldalia.zibazi.util.ExoPlayerManager
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.OnDismissListener
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.blurCompat
import ir.taldalia.zibazi.util.extractFileNameFromUrl
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.pauseSounds
import ir.taldalia.zibazi.util.showMessageSnackBar
import ir.taldalia.zibazi.util.visible
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements OnDismissListener so the user stats dialog can blur the screen while it is shown and
 * clear the blur when it closes.
 */
@AndroidEntryPoint
class ZilibizionFragment : Hilt_ZilibizionFragment(), OnDismissListener {

    @Inject
    lateinit var fileManager: FileManager

    private val zilibizionViewModel by viewModels<ZilibizionViewModel>()
    /**
     * Activity-scoped, so dashboardData read here and the enabled flag written on success are the
     * same instance other fragments of this activity use.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Non-null only between onCreateView and the view lifecycle's onDestroy; reading viewBinding
     * outside that window makes checkNotNull throw IllegalStateException.
     */
    private var _viewBinding: FragmentZilibizionBinding? = null
    private val viewBinding get() = checkNotNull(_viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentZilibizionBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initiateFragment runs from this observer's onCreate, which is tied to the view lifecycle
        // rather than the fragment's, so it repeats for each new view.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
        setupExoPlayerManager()
    }

    private fun setupExoPlayerManager() {
        val videoFile = createZilibizionVideoFile()
        // onStop goes through pauseVideo so the overlay matches the paused player; onResume is
        // overridden with no body, so returning to the screen does not restart playback by itself.
        val exoPlayerManager = object : ExoPlayerManager(requireContext(), videoFile) {
            override fun onStop(owner: LifecycleOwner) {
                this@ZilibizionFragment.pauseVideo()
            }

            override fun onResume(owner: LifecycleOwner) {}
        }
        // When the video finishes, the global action leaves this screen for the dashboard.
        exoPlayerManager.playbackEndListener = ExoPlayerManager.PlaybackEndListener {
            findNavController().navigate(R.id.action_global_dashboardFragment)
        }

        viewBinding.zilibizionPlayerView.player = exoPlayerManager.exoPlayer
        // Registered on the view lifecycle so the manager's callbacks follow this view, not the
        // fragment instance.
        viewLifecycleOwner.lifecycle.addObserver(exoPlayerManager)
    }

    private fun createZilibizionVideoFile(): File {
        // The path is built from the post URL's file name inside the manager's zilibizion
        // directory; nothing here checks that the file exists.
        val fileName =
            extractFileNameFromUrl(sharedViewModel.dashboardData.zilibizion.post)
        return File(fileManager.zilibizionDir, fileName)
    }

    /**
     * The getter builds a new observer on each read; it is read once in onViewCreated, so only one
     * is registered.
     */
    private val viewLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }

    private fun initiateFragment() {
        pauseSounds()
        initiateViews()
        collectZilibizionState()
    }

    private fun collectZilibizionState() {
        // Collection is bound to the view's lifecycleScope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            zilibizionViewModel.getZilibizionState().collect { state ->
                when (state) {
                    is State.Success -> sharedViewModel.dashboardData.zilibizion.enabled = false
                    else -> {}
                }
            }
        }
    }

    private fun initiateViews() {
        // Plain header titles are set here, while the clickable views get handlers that launch
        // intents or copy to the clipboard.
        viewBinding.verticalMenuView.setupWithNavController(findNavController())

        viewBinding.playFreeButton.setOnClickListener { sendUserToMarkets() }
        viewBinding.channelHeader.headerTitle.text = getString(R.string.zibazi_channels)
        viewBinding.callHeader.headerTitle.text = getString(R.string.contact_zibazi)
        viewBinding.playFreeHeader.headerTitle.text = getString(R.string.play_for_free)
        viewBinding.shadButton.setOnClickListener { goToShadChannel() }
        viewBinding.messageButton.setOnClickListener {
            goToZibaziSupportShadChat()
        }
        viewBinding.callButton.setOnClickListener {
            callToZibaziSupport()
        }

        viewBinding.zibaziChannelsIdTextView.setOnClickListener {
            addZibaziChannelIdToClipBoard()
        }

        viewBinding.pauseVideoImageView.setOnClickListener {
            pauseVideo()
        }

        viewBinding.playVideoConstrainLayout.setOnClickListener {
            playVideo()
        }

        setAvatarImageAndName()
    }

    private fun playVideo() {
        // The player is reached through the view with a safe call, so a missing player skips
        // playback while the controls still swap.
        viewBinding.zilibizionPlayerView.player?.play()
        viewBinding.pauseVideoImageView.visible()
        viewBinding.playVideoConstrainLayout.gone()
    }

    /**
     * play and pause always leave exactly one of the pause icon and the play overlay visible.
     */
    internal fun pauseVideo() {
        viewBinding.zilibizionPlayerView.player?.pause()
        viewBinding.pauseVideoImageView.gone()
        viewBinding.playVideoConstrainLayout.visible()
    }

    private fun setAvatarImageAndName() {
        val dashboardData = sharedViewModel.dashboardData
        val avatar = dashboardData.avatar

        viewBinding.avatarAndName.avatarImageView.loadAvatarWithItems(
            avatar,
            fileManager,
            ImageSize.IMAGE_SIZE_300
        )
        viewBinding.avatarAndName.avatarNameTextView.text = avatar.name
        viewBinding.avatarAndName.levelTextView.text = dashboardData.level.toString()

        // A dialog restored by childFragmentManager under this tag would keep no listener, so it
        // is reattached here to keep blur callbacks working.
        val existingStatDialog = childFragmentManager.findFragmentByTag(USER_STAT_DIALOG_TAG)
        (existingStatDialog as? UserStatsDialog)?.onDismissListener = this

        viewBinding.avatarAndName.root.setOnClickListener {
            val statDialog = childFragmentManager.findFragmentByTag(USER_STAT_DIALOG_TAG)
            // The tag lookup stops repeated taps from stacking a second stats dialog.
            if (statDialog != null) return@setOnClickListener
            UserStatsDialog(dashboardData.id).apply {
                show(this@ZilibizionFragment.childFragmentManager, USER_STAT_DIALOG_TAG)
                onDismissListener = this@ZilibizionFragment
                // The video is paused while the dialog covers the screen; it resumes only when the
                // play overlay is tapped.
                this@ZilibizionFragment.pauseVideo()
            }
        }
    }

    private fun hideShadChannelButton() {
        viewBinding.zibaziChannelsIdTextView.visibility = View.VISIBLE
        viewBinding.shadButton.visibility = View.INVISIBLE
        viewBinding.messageButton.visibility = View.GONE
    }

    /**
     * Copies the fixed channel id and confirms with a snack bar; no intent is tried first.
     */
    private fun addZibaziChannelIdToClipBoard() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIP_DATA_LABEL, ZIBAZI_CHANNELS_ID)
        clipboard.setPrimaryClip(clip)
        val copiedToClipboard = getString(R.string.copied_to_clipboard)
        showMessageSnackBar(copiedToClipboard)
    }

    private fun addZibaziSupportPhonenumberToClipBoard() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIP_DATA_LABEL, CALL_SUPPORT_NUMBER)
        clipboard.setPrimaryClip(clip)
        val copiedToClipboard = getString(R.string.copied_to_clipboard)
        showMessageSnackBar(copiedToClipboard)
    }

    private fun goToZibaziSupportShadChat() {
        // If no app handles the deep link, ActivityNotFoundException leads to copying the support
        // id instead.
        val messageIntent = createIntentWithActionAndData(Intent.ACTION_VIEW, MESSAGE_SUPPORT_URI)

        try {
            startActivity(messageIntent)
        } catch (exception: ActivityNotFoundException) {
            copySupportChatIdToClipboard()
        }
    }

    private fun copySupportChatIdToClipboard() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIP_DATA_LABEL, ZIBAZI_SUPPORT_ID)
        clipboard.setPrimaryClip(clip)
        // The message names the same id that ZIBAZI_SUPPORT_ID puts on the clipboard.
        val snackBarMessage = "ایدی examplesupport@ کپی شد." +
                " لطفا برای ارتباط با پشتیبانی به همین ایدی در شاد پیام دهید."
        showMessageSnackBar(snackBarMessage)
    }

    private fun callToZibaziSupport() {
        // ACTION_DIAL only opens a dialer with the number filled in; if no dialer exists, the
        // number is copied to the clipboard.
        val dialIntent = createIntentWithActionAndData(Intent.ACTION_DIAL, CALL_SUPPORT_URI)

        try {
            startActivity(dialIntent)
        } catch (exception: ActivityNotFoundException) {
            addZibaziSupportPhonenumberToClipBoard()
        }
    }

    private fun goToShadChannel() {
        // Tries the app deep link first and, on failure, the https address of the same channel in
        // a browser.
        val shadChannelIntent = createIntentWithActionAndData(Intent.ACTION_VIEW, SHAD_CHANNEL_URI)

        try {
            startActivity(shadChannelIntent)
        } catch (e: ActivityNotFoundException) {
            val launchBrowserIntent =
                createIntentWithActionAndData(Intent.ACTION_VIEW, SHAD_CHANNEL_URL)
            startActivity(launchBrowserIntent)
        }
    }

    private fun createIntentWithActionAndData(action: String, url: String): Intent {
        return Intent(action).apply { data = url.toUri() }
    }

    /**
     * Example: neither store resolves, so the landing page opens in a browser; if only one
     * resolves, the chooser still receives both intents.
     */
    private fun sendUserToMarkets() {
        val cafeBazaarIntent = getCafeBazaarIntent()
        val myketIntent = getMyketIntent()
        val canResolveCafeBazaar =
            cafeBazaarIntent.resolveActivity(requireContext().packageManager) != null
        val canResolveMyket =
            myketIntent.resolveActivity(requireContext().packageManager) != null
        if (!canResolveCafeBazaar && !canResolveMyket) {
            openKaarbargLandingPageInBrowser()
        } else {
            showActivityChooserUi(cafeBazaarIntent, myketIntent)
        }
    }

    private fun showActivityChooserUi(bazaarIntent: Intent, myketIntent: Intent) {
        val title = getString(R.string.choose_market_to_continue)
        val emptyIntent = Intent()
        // The target Intent has no action or data, so the chooser's entries come from
        // EXTRA_INITIAL_INTENTS.
        val chooserIntent = Intent.createChooser(emptyIntent, title)
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(bazaarIntent, myketIntent)
        )
        startActivity(chooserIntent)
    }

    private fun getCafeBazaarIntent(): Intent {
        val cafeBazaarUri = parseKaarbargCafeBazaarPageUri()
        return Intent(Intent.ACTION_VIEW, cafeBazaarUri).apply {
            // Setting the package keeps another app that accepts the same scheme from handling the
            // link.
            `package` = CAFE_BAZAAR_PACKAGE_NAME
        }
    }

    private fun parseKaarbargCafeBazaarPageUri(): Uri {
        val cafeBazaarUri = "bazaar://details?id=$KAARBARG_PACKAGE_NAME".toUri()
        return cafeBazaarUri
    }

    private fun getMyketIntent(): Intent {
        val myketUri = parseKaarbargMyketPageUri()
        return Intent(Intent.ACTION_VIEW, myketUri).apply {
            `package` = MYKET_PACKAGE_NAME
        }
    }

    private fun parseKaarbargMyketPageUri(): Uri {
        // Same shape as the other store URI, with the myket scheme and the same target package id.
        val myketUri = "myket://details?id=$KAARBARG_PACKAGE_NAME".toUri()
        return myketUri
    }

    /**
     * Used only when neither store intent resolves.
     */
    private fun openKaarbargLandingPageInBrowser() {
        val kaarbargLandingPageUri = KAARBARG_LANDING_PAGE_URI.toUri()
        val launchLandingPageIntent = Intent(Intent.ACTION_VIEW, kaarbargLandingPageUri)
        startActivity(launchLandingPageIntent)
    }

    override fun onDismissDialog() {
        // Radius 0f removes the blur that onShowDialog applied to the root and background image.
        viewBinding.root.blurCompat(
            0f,
            viewBinding.root,
            viewBinding.backgroundImageView
        )
    }

    override fun onShowDialog() {
        // Applies a 25f blur to the root and background image while the stats dialog is shown.
        viewBinding.root.blurCompat(
            25f,
            viewBinding.root,
            viewBinding.backgroundImageView
        )
    }

    companion object {
        private const val CLIP_DATA_LABEL = "Zibazi"
        private const val ZIBAZI_CHANNELS_ID = "@examplechannel"
        private const val CALL_SUPPORT_NUMBER = "02155501234"
        private const val SHAD_CHANNEL_URL = "https://shad.ir/examplechannel"
        private const val SHAD_CHANNEL_URI = "shad://l.shad.ir/examplechannel"
        private const val MESSAGE_SUPPORT_URL = "https://shad.ir/examplesupport"
        private const val MESSAGE_SUPPORT_URI = "shad://l.shad.ir/examplesupport"
        /**
         * Expands to "tel:02155501234", so the dialer and the clipboard fallback share one number.
         */
        private const val CALL_SUPPORT_URI = "tel:$CALL_SUPPORT_NUMBER"
        private const val ZIBAZI_SUPPORT_ID = "@examplesupport"
        private const val CAFE_BAZAAR_PACKAGE_NAME = "com.farsitel.bazaar"
        private const val MYKET_PACKAGE_NAME = "ir.mservices.market"
        private const val KAARBARG_PACKAGE_NAME = "ir.taldalia.kaarbarg"
        private const val KAARBARG_LANDING_PAGE_URI = "https://landing.example"
        /**
         * Used both to show the stats dialog and to find it again, so all three lookups must use
         * this tag.
         */
        private const val USER_STAT_DIALOG_TAG = "STAT"
    }
}
