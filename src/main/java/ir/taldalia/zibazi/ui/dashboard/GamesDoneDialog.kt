/*
 * Shows an end-of-day dialog that steps through three reaction frames for the user's avatar and
 * greys out the battery icons that were not earned. Views are set up from a view-lifecycle
 * observer, and the window is resized on every resume. Each call to showNextState plays the
 * reaction sound at index state and fills in one frame, then moves state on by one. A tap on the
 * root only advances once that sound has finished, or right away if no player could be made. The
 * fourth tap dismisses the dialog and then notifies dismissListener.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.DialogGamesDoneBinding
import ir.taldalia.zibazi.model.battery.prize.AvatarDialogInformation
import ir.taldalia.zibazi.model.game_data.UserAvatar
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.setSaturation
import ir.taldalia.zibazi.util.visible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class GamesDoneDialog() : Hilt_GamesDoneDialog() {

    /**
     * Set by the secondary constructor and restored from the saved state; the no-argument
     * constructor leaves these at their defaults.
     */
    private var avatarCode: UserAvatar? = null
    private var battery: Int = 0
    private var reaction: List<AvatarDialogInformation>? = null
    private var _viewBinding: DialogGamesDoneBinding? = null
    private val viewBinding get() = _viewBinding!!
    /**
     * Called from onDismiss before the fragment's own dismiss handling runs.
     */
    var dismissListener: DismissListener? = null
    @Inject lateinit var fileManager: FileManager

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Index of the next reaction to show, counting 0 to 2; the value 3 means every frame has been
     * shown and the next call dismisses the dialog.
     */
    var state = 0

    /**
     * Listed from icon 4 down to icon 1, so take(n) in turnOfBatteryImageViews greys the
     * highest-numbered icons first.
     */
    private val batteries: List<ImageView>
        get() = listOf(
            viewBinding.batteryImageView4,
            viewBinding.batteryImageView3,
            viewBinding.batteryImageView2,
            viewBinding.batteryImageView1,
        )

    constructor(
        avatar: UserAvatar,
        battery: Int,
        reaction: List<AvatarDialogInformation>
    ) : this() {
        this.avatarCode = avatar
        this.battery = battery
        this.reaction = reaction
    }

    /**
     * Fits a 3:2 box inside 90% of the screen. For example, on 1920x1080 the aspect is 1.78, which
     * is above 1.5, so height becomes 972 and width 1458. On 1080x1920 the aspect is 0.56, so
     * width becomes 972 and height 648.
     */
    private fun setDialogWindowLayout() {
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        val fullAspect = 3f / 2f
        val deviceAspect = screenWidth.toFloat() / screenHeight.toFloat()
        var width = (screenWidth - 0.1f * screenWidth).toInt()
        var height = (width * 2 / 3)
        if (deviceAspect > fullAspect) {
            height = (screenHeight - 0.1f * screenHeight).toInt()
            width = (height * 3 / 2)
        }
        dialog?.window?.setLayout(width, height)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("AVATAR_CODE", avatarCode)
        outState.putInt("BATTERY", battery)
        outState.putParcelableArrayList("REACTION", reaction as? ArrayList<AvatarDialogInformation>)
        super.onSaveInstanceState(outState)
    }

    /**
     * Puts back the constructor arguments, which are lost when the system recreates the fragment
     * through the no-argument constructor.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            avatarCode = savedInstanceState.getParcelable("AVATAR_CODE")
            battery = savedInstanceState.getInt("BATTERY")
            reaction = savedInstanceState.getParcelableArrayList<Parcelable>("REACTION")
                ?.filterIsInstance<AvatarDialogInformation>()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = DialogGamesDoneBinding.inflate(layoutInflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.5f)
        // A window feature has to be requested before the window's content is set, which is why
        // this runs while the view is being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog, so the usual way out is
        // tapping through all three frames.
        dialog?.setCancelable(false)
        return viewBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // Runs on the view lifecycle, so initiateViews only ever sees a live binding, and the
        // binding is cleared when the view is destroyed.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateViews()
            }

            override fun onResume(owner: LifecycleOwner) {
                setDialogWindowLayout()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun initiateViews() {
        viewBinding.secondFrameBackgroundImageView.loadImageFromResources(R.drawable.second_gooloobooloo_planet_image)
        viewBinding.firstFrameBackgroundImageView.loadImageFromResources(R.drawable.first_gooloboolo_planet_dialog_image)
        turnOfBatteryImageViews()
        showNextState()
    }

    /**
     * Needs reaction to hold at least three entries, because indexes 0 to 2 are read with a
     * non-null assertion.
     */
    private fun showNextState() {
        if (state == 3) {
            dismiss()
            return
        }
        // Removes the old click listener so a tap during playback cannot skip ahead;
        // playReactionSound puts the listener back.
        viewBinding.root.setOnClickListener(null)
        playReactionSound(fileManager.getAvatarSoundsFile(reaction!![state].name.toString()))
        when (state) {
            0 -> showFirstFrameLayout()
            1 -> showSecondFrameLayout()
            2 -> showThirdFrameLayout()
        }
        state++
    }

    /**
     * Reuses the second frame's text and background, and only switches to the full-battery
     * background when all four batteries were earned.
     */
    private fun showThirdFrameLayout() {
        if (battery == MAX_BATTERY_PER_DAY) showFullBatteryBackground()
        viewBinding.secondFrameTextView.text = reaction!![state].text
    }

    private fun showFirstFrameLayout() {
        viewBinding.firstFrameLayout.visible()
        viewBinding.firstFrameTextView.text = reaction!![state].text
        viewBinding.firstFrameAvatarImageView.loadAvatarWithItems(avatarCode, fileManager, ImageSize.IMAGE_SIZE_300)
    }

    private fun showSecondFrameLayout() {
        viewBinding.secondFrameLayout.visible()
        viewBinding.secondFrameTextView.text = reaction!![state].text
        // Frees the first avatar image now that the second frame covers it.
        viewBinding.firstFrameAvatarImageView.setImageDrawable(null)
        viewBinding.secondFrameAvatarImageView.loadAvatarWithItems(avatarCode, fileManager, ImageSize.IMAGE_SIZE_300)
    }

    private fun turnOfBatteryImageViews() {
        // For example, battery 1 greys icons 4, 3 and 2, while battery 4 or more greys none.
        val batteryImageViewsToSaturate = (MAX_BATTERY_PER_DAY - battery).coerceAtLeast(0)
        batteries.take(batteryImageViewsToSaturate).forEach {
            it.setSaturation(0f)
        }
    }

    private fun playReactionSound(soundFile: File) {
        val uri = Uri.fromFile(soundFile)
        val mediaPlayer = createMediaPlayerWithLifecycleBounding(uri)
        if (mediaPlayer == null) {
            // Without a playable sound the next state can be opened right away
            viewBinding.root.setOnClickListener { showNextState() }
            return
        }
        // The next state may only be opened once the current reaction has finished playing
        mediaPlayer.setOnCompletionListener {
            viewBinding.root.setOnClickListener { showNextState() }
        }
    }

    private fun showFullBatteryBackground() {
        viewBinding.secondFrameBackgroundImageView.loadImageFromResources(R.drawable.third_gooloobooloo_planet_image)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        private const val MAX_BATTERY_PER_DAY = 4
    }
}
