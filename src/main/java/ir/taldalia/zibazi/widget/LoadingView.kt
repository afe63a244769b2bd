/*
 * Full-screen loading panel that shows progress as a bar with a percentage label sliding along it.
 * completeLoading animates the bar to 100 and then calls a caller-supplied callback, and onError
 * swaps in retry and exit buttons. Callers drive it through onLoading, completeLoading and
 * onError. The one live ValueAnimator is shared state: it is replaced through setAnimator and
 * cancelled on error and on detach. At creation it loads a fixed image, plus either the first file
 * in the loading images directory or a default name image.
 */
package ir.taldalia.zibazi.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.LoadingViewBinding
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.cancelAndRemoveListeners
import ir.taldalia.zibazi.util.loadImageFromFile
import ir.taldalia.zibazi.util.loadImageFromResources
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_LoadingView(context, attrs) {
    /**
     * Inflates loading_view into this layout itself and binds to the result, so every view
     * reference below is ready as soon as the instance exists.
     */
    private val viewBinding = LoadingViewBinding.bind(inflate(context, R.layout.loading_view, this))

    private var animator: ValueAnimator? = null

    /**
     * Detaches and cancels the previous animator before replacing it, so two animations never
     * drive the progress bar at once and the replaced one never calls its onComplete.
     */
    private fun setAnimator(value: ValueAnimator?) {
        animator.cancelAndRemoveListeners()
        animator = value
    }

    /**
     * Optional download message. Setting null hides both the message and its container image, and
     * any other value shows them. onLoading hides them again, so they stay visible only until the
     * next progress update.
     */
    var text: SpannableString? = null
        set(value) {
            field = value
            when (field) {
                null -> {
                    viewBinding.downloadProgressContainerImageView.visibility = GONE
                    viewBinding.downloadProgressTextView.visibility = GONE
                }

                else -> {
                    viewBinding.downloadProgressContainerImageView.visibility = VISIBLE
                    viewBinding.downloadProgressTextView.visibility = VISIBLE
                }
            }

            viewBinding.downloadProgressTextView.text = field
        }

    /**
     * Counts retry clicks down from 3. onError shows the exit button once the count reaches 0, so
     * the error after the third retry click is the first one to offer exit.
     */
    private var remainingRetries = 3

    init {
        // A clickable root consumes touches, so taps on the panel do not reach views behind it.
        viewBinding.root.isClickable = true
        viewBinding.root.isFocusable = true

        val avatarsImageView = viewBinding.avatarsImageView
        avatarsImageView.loadImageFromResources(R.drawable.goolooboolooha)

        // Look up a custom logo off the main thread, then show it (or the default name) on the main thread
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // listFiles returns null when the directory is missing or cannot be read, and that
            // case falls through to the default name image just as an empty directory does.
            val files = fileManager.loadingImagesDir.listFiles()
            val file = files?.firstOrNull()

            withContext(Dispatchers.Main) {
                when {
                    file?.exists() == true -> {
                        val customLogoImageView = viewBinding.customLogoImageView
                        customLogoImageView.loadImageFromFile(file)
                        viewBinding.zibaziNameImageView.visibility = GONE
                    }

                    else -> {
                        val zibaziNameImageView = viewBinding.zibaziNameImageView
                        zibaziNameImageView.loadImageFromResources(R.drawable.zibazi_name)
                        viewBinding.zibaziNameImageView.visibility = VISIBLE
                    }
                }
            }
        }
    }

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Shifts the percentage label by the progress share of (label width minus bar width), then
     * updates the bar and the label text. For a 400 px bar and a 60 px label the factor is -340,
     * so 50 percent shifts the label by -170 px and 100 percent by -340 px. Before layout both
     * widths are 0, so the label stays where it is.
     */
    private fun updateProgress(progress: Int) {
        val range = viewBinding.linearProgressIndicator.width.toFloat()
        val trackLength = viewBinding.progressText.width - range
        val change = trackLength * (progress.toFloat() / 100)

        viewBinding.progressText.translationX = change
        viewBinding.linearProgressIndicator.progress = progress
        viewBinding.progressText.text = context.getString(R.string.percentage, progress)
    }

    /**
     * Animates the bar from its current value to 100 with ease-in-out over duration ms and calls
     * onComplete from onAnimationEnd. Android also calls onAnimationEnd when an animator is
     * cancelled, which is why a replaced or stopped animator goes through cancelAndRemoveListeners
     * instead of a plain cancel. Starting at 100 gives a flat animation that still ends with
     * onComplete.
     */
    fun completeLoading(duration: Long = 2000, onComplete: () -> Unit = {}) {
        val progress = viewBinding.linearProgressIndicator.progress
        val animator = ValueAnimator.ofInt(progress, 100)
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { updateProgress(animator.animatedValue as Int) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = onComplete()

            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
        })
        animator.start()

        setAnimator(animator)
    }

    /**
     * Restores the progress state after an error: hides retry and exit, shows the bar and label,
     * hides the download message, then applies percent.
     */
    fun onLoading(percent: Int) {
        viewBinding.retryButton.visibility = INVISIBLE
        viewBinding.progressText.visibility = VISIBLE
        viewBinding.linearProgressIndicator.visibility = VISIBLE
        viewBinding.exitButton.visibility = GONE

        when (text) {
            null -> Unit
            else -> {
                viewBinding.downloadProgressContainerImageView.visibility = GONE
                viewBinding.downloadProgressTextView.visibility = GONE
            }
        }

        updateProgress(percent)
    }

    /**
     * Stops any completion animation without calling its onComplete, resets the bar to 0 and swaps
     * the progress views for the retry button.
     */
    fun onError() {
        animator.cancelAndRemoveListeners()

        viewBinding.downloadProgressContainerImageView.visibility = GONE
        viewBinding.downloadProgressTextView.visibility = GONE
        viewBinding.retryButton.visibility = VISIBLE
        viewBinding.progressText.visibility = INVISIBLE
        viewBinding.linearProgressIndicator.visibility = INVISIBLE
        viewBinding.linearProgressIndicator.progress = 0

        if (remainingRetries <= 0) viewBinding.exitButton.visibility = VISIBLE
    }

    fun setOnRetryButtonClickListener(onClick: () -> Unit) {
        viewBinding.retryButton.setOnClickListener {
            onClick()
            // Every click decrements, including clicks after the count reaches zero, so the count
            // can go negative; the <= 0 check in onError still holds then.
            remainingRetries--
        }
    }

    fun exitFromApp(onClick: () -> Unit) {
        viewBinding.exitButton.setOnClickListener {
            onClick()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here keeps a pending completion from updating views or calling onComplete
        // after the view has left the window.
        animator?.cancelAndRemoveListeners()
        super.onDetachedFromWindow()
    }
}
