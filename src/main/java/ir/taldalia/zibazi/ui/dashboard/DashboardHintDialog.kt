/*
 * Shows a full-screen, non-cancelable dialog that plays the dashboard hint video from the file
 * manager's path. Once the view lifecycle is created, background sounds pause, the host listener
 * is told the dialog is showing, and a picture slides up from below. When the slide ends, the
 * picture changes twice with a half-second gap, the video card and exit button appear, and
 * playback starts. The exit button, the end of playback and a playback error each play the main
 * sound and dismiss; destroying the view clears the binding and plays the main sound again.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.HintViewBinding
import ir.taldalia.zibazi.util.ExoPlayerManager
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.OnDismissListener
import ir.taldalia.zibazi.util.doActionWhenAllViewsReady
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.hideSystemUI
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.pauseSounds
import ir.taldalia.zibazi.util.playMainSound
import ir.taldalia.zibazi.util.startWithLifecycleBinding
import ir.taldalia.zibazi.util.visible
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardHintDialog : Hilt_DashboardHintDialog(), ExoPlayerManager.PlaybackEndListener,
    ExoPlayerManager.PlaybackErrorListener {

    /**
     * The backing binding is non-null only from onCreateView until the view lifecycle's onDestroy,
     * and viewBinding throws if it is read outside that span.
     */
    private var _viewBinding: HintViewBinding? = null
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Set by the host: it is told when the views are initiated and again in onDismiss, before the
     * base class handles the dismissal.
     */
    var onDismissListener: OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setupDialogWindow()
        _viewBinding = HintViewBinding.inflate(inflater)
        return viewBinding.root
    }

    private fun setupDialogWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            hideSystemUI()
        }
        // Back presses and outside taps can't close the dialog, so only the exit button or a
        // playback callback dismisses it.
        isCancelable = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.onDismissDialog()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lifecycle-bound work goes on the view lifecycle, which lets it stop with the view rather
        // than with the fragment; the player is created only once the fragment resumes.
        addViewLifecycleObserver()
        doOnResume { initiateExoPlayerManager() }
    }

    private fun addViewLifecycleObserver() {
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateViews()
            }

            override fun onResume(owner: LifecycleOwner) {
                setDialogLayout()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Dropping the binding here keeps the fragment from holding the destroyed view
                // hierarchy.
                _viewBinding = null
                playMainSound()
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    private fun setDialogLayout() {
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // This runs on every resume and stretches the window to fill the screen in both
        // directions, replacing the dialog's default size.
        dialog?.window?.setLayout(width, height)
    }

    private fun initiateExoPlayerManager() {
        val route = fileManager.dashboardHintFile
        val exoPlayerManger = ExoPlayerManager(requireContext(), route)
        exoPlayerManger.playbackEndListener = this
        exoPlayerManger.playbackErrorListener = this
        viewBinding.videoView.player = exoPlayerManger.exoPlayer
        // The manager observes the view lifecycle, so its own lifecycle callbacks follow the view,
        // and it reports end and error back here through the two listener fields.
        viewLifecycleOwner.lifecycle.addObserver(exoPlayerManger)
    }

    private fun initiateViews() {
        pauseSounds()
        onDismissListener?.onShowDialog()
        viewBinding.doctorPicture.loadImageFromResources(R.drawable.doc1)
        viewBinding.exit.setOnClickListener {
            playMainSound()
            dismiss()
        }
        // The slide waits until the picture is laid out because it starts from the picture's
        // measured height; for example, a height of 600 px moves translationY from 600 to 0 over
        // 1000 ms.
        doActionWhenAllViewsReady(viewBinding.root, arrayOf(viewBinding.doctorPicture)) {
            startDoctorImageTransitionAnimation()
        }
    }

    private fun startDoctorImageTransitionAnimation() {
        val deviceHeight = viewBinding.doctorPicture.height.toFloat()
        val transitionAnimation = ObjectAnimator.ofFloat(
            viewBinding.doctorPicture, "translationY", deviceHeight, 0f
        )
        transitionAnimation.duration = 1000
        transitionAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                showPlayingVideoState()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        transitionAnimation.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    private fun showPlayingVideoState() {
        // The coroutine runs in the view's lifecycleScope, so the 500 ms delay and the later steps
        // are cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewBinding.doctorPicture.loadImageFromResources(R.drawable.doc2)
            delay(500)
            viewBinding.videoViewCV.visibility = View.VISIBLE
            viewBinding.exit.visible()
            viewBinding.doctorPicture.loadImageFromResources(R.drawable.doc3)
            viewBinding.videoView.player!!.play()
        }
    }

    /**
     * Reaching the end of the video closes the dialog the same way the exit button does.
     */
    override fun onPlaybackEnded() {
        playMainSound()
        dismiss()
    }

    override fun onPlaybackError() {
        playMainSound()
        dismiss()
    }
}
