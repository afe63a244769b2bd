/*
 * Shows one row per level in a RecyclerView and keeps the array of level states that drives the
 * rows. onBindViewHolder first resets a recycled holder to the not-started look, then applies the
 * look of that level's state; an ongoing level also gets a repeating scale pulse. updateLevelState
 * writes a state into the first unfinished level and asks the list to redraw it and the item
 * before it. The LevelState types can be serialized and parcelled, so the array can be saved and
 * handed back through the constructor.
 */
package ir.taldalia.zibazi.ui.game

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.LevelsBinding
import ir.taldalia.zibazi.util.cancelAndRemoveListeners
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

class LevelStateAdapter(levelsCount: Int, levelStates: Array<LevelState>?) :
    RecyclerView.Adapter<LevelStateAdapter.LevelViewHolder>() {

    // Index of the first level that is not finished yet, or the last index when all are finished.
    private fun getLevelIndex(): Int {
        // The inner loop starts at index, which already matches, so it returns index itself. With
        // no levels the loop is skipped and lastIndex is -1. Example: [Win(3), Lose, OnGoing,
        // NotStarted] gives 2, and [Win(3), Lose] gives 1.
        for (index in states.indices) {
            if (states[index] is LevelState.NotStarted || states[index] is LevelState.OnGoing) {
                for (subIndex in index..states.lastIndex) {
                    if (states[subIndex] is LevelState.NotStarted || states[subIndex] is LevelState.OnGoing) {
                        return subIndex
                    }
                }

                return -1
            }
        }
        return states.lastIndex
    }

    /**
     * A given array is used as is, so updateLevelState writes into the caller's array and
     * levelsCount is ignored; otherwise every level starts as NotStarted.
     */
    val states = levelStates ?: Array<LevelState>(levelsCount) { LevelState.NotStarted }

    /**
     * Win carries the score that is shown as the row's text; the other states carry no data.
     */
    @Serializable
    sealed class LevelState : Parcelable {

        @Serializable
        @Parcelize
        data class Win(val score: Int) : LevelState()

        @Serializable
        @Parcelize
        data object Lose : LevelState()

        @Serializable
        @Parcelize
        data object OnGoing : LevelState()

        @Serializable
        @Parcelize
        data object NotStarted : LevelState()
    }

    inner class LevelViewHolder(private val viewBinding: LevelsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        // The pulse started by this holder, if any.
        private var animator: Animator? = null

        /**
         * Starts a new pulse without stopping any earlier one, so it relies on onBindViewHolder
         * calling bindNotStarted first.
         */
        fun bindOnGoing() {
            viewBinding.levelStateView.color = (
                ContextCompat.getColor(
                    viewBinding.levelStateView.context,
                    R.color.ongoing_level_color
                )
            )
            startLevelStateViewScaleAnimation()
        }

        private fun startLevelStateViewScaleAnimation() {
            // Runs from 0.9 to 1.1 in 500 ms and back again, forever, so the view pulses around
            // its normal size until cancelled. If it is cancelled while this listener is still
            // attached, the scale goes back to 1.
            animator = ValueAnimator.ofFloat(SCALE_ANIMATION_START_VALUE, SCALE_ANIMATION_END_VALUE)
                .apply {
                    duration = 500
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {
                        updateScale(it.animatedValue as Float)
                    }
                    addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) = Unit
                            override fun onAnimationEnd(animation: Animator) = Unit
                            override fun onAnimationCancel(animation: Animator) {
                                updateScale(1f)
                            }

                            override fun onAnimationRepeat(animation: Animator) = Unit
                        }
                    )
                }
            animator?.start()
        }

        fun updateScale(scale: Float) {
            viewBinding.levelStateView.scaleX = scale
            viewBinding.levelStateView.scaleY = scale
        }

        // Holders are recycled, so every bind starts from the look of a level not yet started.
        fun bindNotStarted() {
            animator?.cancelAndRemoveListeners()
            updateScale(1f)
            viewBinding.levelStateView.icon = null
            viewBinding.levelStateView.text = ""
            viewBinding.levelStateView.color = Color.WHITE
        }

        /**
         * Only the icon changes; the white colour and empty text come from bindNotStarted.
         */
        fun bindOnLose() {
            viewBinding.levelStateView.icon = (
                ContextCompat.getDrawable(
                    viewBinding.levelStateView.context,
                    R.drawable.sad_level
                )
            )
            // This cancels the pulse this holder started, if any.
            animator?.cancelAndRemoveListeners()
        }

        fun bindOnWin(score: Int) {
            viewBinding.levelStateView.icon = null
            viewBinding.levelStateView.text = score.toString()
            viewBinding.levelStateView.color = (
                ContextCompat.getColor(
                    viewBinding.levelStateView.context,
                    R.color.won_level_color
                )
            )
            animator?.cancelAndRemoveListeners()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val levelViewBinding =
            LevelsBinding.bind(
                (
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.levels, parent, false)
                    )
            )
        return LevelViewHolder(levelViewBinding)
    }

    override fun getItemCount() = states.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        // Resetting first clears the icon, text, colour, scale and any pulse left over from the
        // holder's previous position.
        holder.bindNotStarted()
        when (val state = states[position]) {
            LevelState.NotStarted -> Unit
            LevelState.OnGoing -> holder.bindOnGoing()
            LevelState.Lose -> holder.bindOnLose()
            is LevelState.Win -> holder.bindOnWin(state.score)
        }
    }

    fun updateLevelState(levelState: LevelState) {
        // Each getLevelIndex call rescans the array after the write, so a Win or Lose moves the
        // index past the written level. Example: [OnGoing, NotStarted] updated with Win(5) becomes
        // [Win(5), NotStarted]; the index is then 1, so items 1 and 0 are redrawn. With no levels
        // the index is -1 and the write throws.
        states[getLevelIndex()] = levelState
        notifyItemChanged(getLevelIndex())
        if (getLevelIndex() != 0) {
            notifyItemChanged(getLevelIndex() - 1)
        }
    }

    companion object {
        /**
         * Scale range of the pulse started by startLevelStateViewScaleAnimation.
         */
        private const val SCALE_ANIMATION_END_VALUE = 1.1f
        private const val SCALE_ANIMATION_START_VALUE = .9f
    }
}
