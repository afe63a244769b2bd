/*
 * Shows a full-screen overlay that presents a prize one part at a time, each part popping in with
 * a scale animation and a sound. showAnimation and showLivePrize build one animator per positive
 * reward, push them onto the shared animators list and start the last one. showAnimation also adds
 * a category card for battery, level-up and teacher prizes. Each tap on the root then starts the
 * next remaining animator. Once the list is empty, a tap hides the overlay and notifies
 * onPrizeAnimationDoneListener. Two inner layouts share the screen, and each animator's start
 * callback shows its own layout and hides the other.
 */
package ir.taldalia.zibazi.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.PrizeAnimationLayoutBinding
import ir.taldalia.zibazi.model.PrizeType
import ir.taldalia.zibazi.model.battery.prize.BatteryPrize
import ir.taldalia.zibazi.model.game_data.Prize
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.util.visible
import javax.inject.Inject

@AndroidEntryPoint
class PrizeAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : Hilt_PrizeAnimationView(context, attrs) {

    /**
     * Used as a stack: startAndRemoveNextAnimator takes the last element, so animators play in
     * reverse order of adding. Both show methods fill it, and it is drained one element per step.
     */
    private val animators = mutableListOf<Animator>()
    /**
     * Called at most once per assignment, because the tap that finds no animators left clears it
     * right after calling it. A caller must set it again before the next show.
     */
    var onPrizeAnimationDoneListener: OnPrizeAnimationDoneListener? = null

    /**
     * Injected by Hilt. It must be set before the first step runs, since every step reads the
     * sound file from it.
     */
    @Inject
    lateinit var fileManager: FileManager
    private var clickMediaPlayer: MediaPlayer? = null

    private lateinit var binding: PrizeAnimationLayoutBinding

    init {
        val view = inflate(context, R.layout.prize_animation_layout, this)
        binding = PrizeAnimationLayoutBinding.bind(view)
        binding.root.background = ColorDrawable(Color.parseColor("#DD000000"))
        // Taps drive the sequence. Animators never chain on their own, so each step after the
        // first waits for a tap on the overlay.
        binding.root.setOnClickListener {
            if (animators.isNotEmpty())
                startAndRemoveNextAnimator(animators)
            else {
                binding.root.visibility = View.GONE
                onPrizeAnimationDoneListener?.onAnimationsDone()
                onPrizeAnimationDoneListener = null
            }
        }
    }

    fun showAnimation(prize: BatteryPrize, prizeType: PrizeType?) {
        binding.root.visible()
        binding.descriptionTextLayout.gone()
        binding.root.invalidate()
        // Coin is added before diamond and the category card, so with both rewards and a
        // BatteryPrize type the screen shows the category card, then diamond, then coin.
        if (prize.coin > 0) {
            val animator = createPrizeAnimator(R.drawable.smile_coin, prize.coin)
            animators.add(animator)
        }

        if (prize.diamond > 0) {
            val animator = createPrizeAnimator(R.drawable.purple_star, prize.diamond)
            animators.add(animator)
        }

        when (prizeType) {
            is PrizeType.BatteryPrize ->
                animators.add(
                    createPrizeCategoryAnimator(R.drawable.send_battery_image)
                )

            is PrizeType.LevelUpPrize ->
                animators.add(
                    createPrizeCategoryAnimator(R.drawable.level_up_icon, prizeType.level)
                )

            is PrizeType.TeacherPrize ->
                animators.add(
                    createPrizeCategoryAnimator(R.drawable.teacher_excellent_image)
                )

            null -> {}
        }
        startAndRemoveNextAnimator(animators)
    }

    /**
     * Builds a 500 ms scale-in from 0 to 1 with overshoot for the category image and level text. A
     * level of 0, the default, hides the level text, so only a LevelUpPrize with a positive level
     * shows a number.
     */
    private fun createPrizeCategoryAnimator(drawableId: Int, level: Int = 0): Animator {
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)

        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.levelTextView.visibility = if (level > 0) View.VISIBLE else View.GONE
                binding.levelTextView.text = level.toString()
                binding.prizeCategoryImageView.loadImageFromResourcesAsync((drawableId))
                binding.prizeCategoryConstraintLayout.visibility = View.VISIBLE
                binding.prizeConstraintLayout.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        alphaAnimator.duration = 500
        alphaAnimator.interpolator = OvershootInterpolator()
        alphaAnimator.addUpdateListener {
            val alpha = alphaAnimator.animatedValue as Float
            binding.levelTextView.scaleX = alpha
            binding.levelTextView.scaleY = alpha
            binding.prizeCategoryImageView.scaleX = alpha
            binding.prizeCategoryImageView.scaleY = alpha
        }
        return alphaAnimator
    }

    /**
     * Scales the whole prize layout rather than the image alone. The picture and count are set
     * when the animation starts, so several animators can share the same views one after another.
     */
    private fun createPrizeAnimator(prizeImageId: Int, prizeCount: Int): ValueAnimator {
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.duration = 500
        alphaAnimator.interpolator = OvershootInterpolator()
        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.prizeConstraintLayout.visibility = View.VISIBLE
                binding.prizeCategoryConstraintLayout.visibility = View.GONE
                binding.prizePictureImageView.loadImageFromResourcesAsync((prizeImageId))
                binding.prizeCountTextView.text = prizeCount.toString()
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        alphaAnimator.addUpdateListener {
            val scale = alphaAnimator.animatedValue as Float
            binding.prizeConstraintLayout.scaleX = scale
            binding.prizeConstraintLayout.scaleY = scale
        }
        return alphaAnimator
    }

    /**
     * Does nothing when the list is empty. A new
     * MediaPlayer is created for every step.
     */
    private fun startAndRemoveNextAnimator(animators: MutableList<Animator>) {
        if (animators.isEmpty()) return
        // Takes the last element, so the most recently added animator plays first.
        val currentAnimator = animators[animators.lastIndex]
        currentAnimator.start()
        animators.remove(currentAnimator)
        val fromFile = Uri.fromFile(fileManager.achieveSoundFile)
        // MediaPlayer.create returns null when it cannot prepare the file. The safe calls below
        // then skip the sound, and the step still animates.
        clickMediaPlayer = MediaPlayer.create(context, fromFile)
        clickMediaPlayer?.start()
        // Each player releases itself; the field is cleared only if it still points to that player
        clickMediaPlayer?.setOnCompletionListener { player ->
            player.release()
            if (clickMediaPlayer == player) clickMediaPlayer = null
        }
    }

    /**
     * Adds neuron, battery, diamond and coin in that order, so coin plays first and neuron last.
     * Rewards at zero or below are skipped. The description stays visible across all steps.
     */
    fun showLivePrize(prize: Prize) {
        binding.root.visible()
        binding.descriptionTextLayout.visible()
        binding.descriptionTextView.text = prize.description
        binding.root.invalidate()
        if (prize.neuron > 0) {
            val animator = createPrizeAnimator(R.drawable.final_neuron, prize.neuron)
            animators.add(animator)
        }

        if (prize.battery > 0) {
            val animator = createPrizeAnimator(R.drawable.vertical_battery, prize.battery)
            animators.add(animator)
        }

        if (prize.diamond > 0) {
            val animator = createPrizeAnimator(R.drawable.purple_star, prize.diamond)
            animators.add(animator)
        }

        if (prize.coin > 0) {
            val animator = createPrizeAnimator(R.drawable.smile_coin, prize.coin)
            animators.add(animator)
        }

        startAndRemoveNextAnimator(animators)
    }

    fun interface OnPrizeAnimationDoneListener {
        fun onAnimationsDone()
    }
}
