/*
 * Shows one row per Stat: its title, played count, image and a success-rate bar. The bar and badge
 * are tinted by a percentage band, and the bar's value animates from zero up to the percentage.
 * Each holder keeps its running animator so that a recycled row stops the earlier animation before
 * it starts the next one.
 */
package ir.taldalia.zibazi.ui.stat

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.StatViewBinding
import ir.taldalia.zibazi.model.stat.Stat
import ir.taldalia.zibazi.util.context
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync

class StatAdapter(private val stats: List<Stat>) : RecyclerView.Adapter<StatAdapter.StatViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated against the parent without attaching, so the layout params on the item's root view are applied.
        val viewBinding = StatViewBinding.inflate(layoutInflater, parent, false)
        return StatViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        holder.bind(stats[position])
    }

    override fun getItemCount(): Int {
        return stats.size
    }

    inner class StatViewHolder(val viewBinding: StatViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        private var animator: ValueAnimator? = null

        fun bind(stat: Stat) {
            viewBinding.subjectTextView.text = stat.title
            // Appends a fixed label to the total played count.
            viewBinding.roundBackgroundTextView.text = "${stat.totalPlayed} بازی"
            viewBinding.subjectImageView.loadImageFromResourcesAsync(stat.drawableId)

            // Values 0 to 32 are bad and 33 to 66 are good. Every other value, including 67 to 100
            // and any negative number, falls to the else branch. For example, 33 gives the good
            // colour and 67 gives the excellent colour.
            val color = when (stat.succeededPercent) {
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
                26, 27, 28, 29, 30, 31, 32 -> ContextCompat.getColor(context, R.color.stat_screen_bad)
                33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57,
                58, 59, 60, 61, 62, 63, 64, 65, 66 -> ContextCompat.getColor(context, R.color.stat_screen_good)
                else -> ContextCompat.getColor(context, R.color.stat_screen_excellent)
            }

            viewBinding.progressBar.progressColor = color
            viewBinding.roundBackgroundTextView.color = color

            // A recycled holder may still be animating a previous stat. Cancelling it stops the
            // old listener from overwriting the new progress and text.
            animator?.cancel()
            // Counts from 0 to the percentage over 750 ms and slows toward the end. A percentage
            // of 0 shows 0 from the start.
            animator = ValueAnimator.ofInt(0, stat.succeededPercent).apply {
                interpolator = DecelerateInterpolator()
                duration = 750
                addUpdateListener {
                    // The value is an Int because the animator was built with ofInt.
                    val value = animatedValue as Int

                    viewBinding.progressBar.progress = value
                    // Formats the current value through the percentage string resource, so the
                    // label follows the bar on each frame.
                    viewBinding.progressBar.text = viewBinding.root.resources.getString(R.string.percentage, value)
                }
            }.also { it.start() }
        }
    }
}
