/*
 * Shows a fixed table of 13 league ranking rows in a RecyclerView, filling the leading rows from
 * the given ranks and the rest with faded placeholder rows. The constructor copies the ranks into
 * 13 slots, and onBindViewHolder passes each slot with a 1-based position to the holder's bind.
 * bind picks a style: places 1 to 3 get a gradient card and a medal image, and other rows get a
 * flat card whose color alternates with the position. Avatars load through the injected
 * FileManager.
 */
package ir.taldalia.zibazi.ui.league.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.LeagueRankLayoutBinding
import ir.taldalia.zibazi.model.league.ranking.Rank
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.context
import ir.taldalia.zibazi.util.isEven
import ir.taldalia.zibazi.util.isOdd
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync

class LeagueRankAdapter(
    private val fileManager: FileManager,
    ranks: List<Rank>
) : RecyclerView.Adapter<LeagueRankAdapter.LeagueRankViewHolder>() {

    /**
     * All slots start as null, and a null slot is drawn as a placeholder row.
     */
    private val ranks = MutableList<Rank?>(13) { null }

    init {
        // Inside init, ranks names the constructor parameter and not the property, so this copies
        // the given list into the slots in order; a list longer than 13 would write past slot 12
        // and throw.
        for ((i, rank) in ranks.withIndex()) {
            this.ranks[i] = rank
        }
    }

    inner class LeagueRankViewHolder(
        val viewBinding: LeagueRankLayoutBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(rank: Rank?, position: Int) {
            // The place comes from the rank's own field, or from the row's position when the slot
            // is empty; for example, an empty slot at index 1 gets position 2 and takes
            // second-place styling.
            val rankPos = rank?.rank ?: position
            if (rankPos == 1) {
                setFirstRankColors()
            } else if (rank?.rank ?: position == 2) {
                setSecondRankColors()
            } else if (rank?.rank ?: position == 3) {
                setThirdRankColors()
            } else if (position.isEven()) {
                setEvenRankColors(position)
            } else if (position.isOdd()) {
                setOddRankColors(position)
            }

            // Each row shows either the medal image or the number label, never both.
            viewBinding.rankImageView.visibility = if (rankPos in 1..3) View.VISIBLE else View.GONE
            viewBinding.rankTextView.visibility = if (rankPos !in 1..3) View.VISIBLE else View.GONE
            viewBinding.nameTextView.text = rank?.name ?: "- - - - -"
            viewBinding.cityTextView.text = rank?.city ?: "- - - - -"
            viewBinding.avatarImageView.loadAvatarWithItems(
                rank?.avatar,
                fileManager
            )
            viewBinding.starTextView.text = (rank?.diamond ?: 0).toString()
            viewBinding.correctAnswersTextView.text = (rank?.correctAnswers ?: 0).toString()
            viewBinding.pointTextView.text = (rank?.subjectAmount ?: 0).toString()
            // Empty rows are drawn at 30% opacity; for example, with 5 ranks, rows 6 to 13 are
            // faded and show dashes and zeros.
            viewBinding.root.alpha = if (rank != null) 1.0f else 0.3f
        }

        private fun setFirstRankColors() {
            viewBinding.rankCard.gradientStartColor = ContextCompat.getColor(context, R.color.first_rank_gradient_start)
            viewBinding.rankCard.gradientEndColor = ContextCompat.getColor(context, R.color.first_rank_gradient_end)
            viewBinding.rankImageView.loadImageFromResourcesAsync(R.drawable.league_rank_first)
        }

        private fun setSecondRankColors() {
            viewBinding.rankCard.gradientStartColor = ContextCompat.getColor(context, R.color.second_rank_gradient_start)
            viewBinding.rankCard.gradientEndColor = ContextCompat.getColor(context, R.color.second_rank_gradient_end)
            viewBinding.rankImageView.loadImageFromResourcesAsync(R.drawable.league_rank_second)
        }

        private fun setThirdRankColors() {
            viewBinding.rankCard.gradientStartColor = ContextCompat.getColor(context, R.color.third_rank_gradient_start)
            viewBinding.rankCard.gradientEndColor = ContextCompat.getColor(context, R.color.third_rank_gradient_end)
            viewBinding.rankImageView.loadImageFromResourcesAsync(R.drawable.league_rank_third)
        }

        private fun setEvenRankColors(rank: Int?) {
            // The top-place branches set only the gradient, so clearing it here stops a recycled
            // holder that last showed places 1 to 3 from keeping its gradient.
            viewBinding.rankCard.gradientStartColor = null
            viewBinding.rankCard.gradientEndColor = null
            viewBinding.rankCard.color = ContextCompat.getColor(context, R.color.even_rank)
            viewBinding.rankImageView.loadImageFromResourcesAsync(0)
            viewBinding.rankTextView.text = (rank ?: "---").toString()
        }

        private fun setOddRankColors(rank: Int?) {
            viewBinding.rankCard.gradientStartColor = null
            viewBinding.rankCard.gradientEndColor = null
            viewBinding.rankCard.color = ContextCompat.getColor(context, R.color.odd_rank)
            viewBinding.rankImageView.loadImageFromResourcesAsync(0)
            viewBinding.rankTextView.text = (rank ?: "---").toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueRankViewHolder {
        val binding =
            LeagueRankLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.league_rank_layout,
                    parent,
                    false
                )
            )
        return LeagueRankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LeagueRankViewHolder, position: Int) {
        // Adding one makes the first row position 1.
        holder.bind(ranks[position], position + 1)
    }

    override fun getItemCount(): Int {
        // The count stays at 13 whatever the size of the given list, matching the fixed slot list.
        return 13
    }
}
