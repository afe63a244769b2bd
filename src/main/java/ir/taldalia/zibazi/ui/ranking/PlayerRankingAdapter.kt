/*
 * Shows ranking rows in a RecyclerView. submitList appends Rank items to a list owned by the
 * adapter, and each bind does four things: it colours the row by the parity of its position, picks
 * an avatar loader from rankingCategory, fills the text views, and wires a row click to
 * clickOnAvatar unless isSchoolRanking is set.
 */
package ir.taldalia.zibazi.ui.ranking

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.PlayerRankingItemBinding
import ir.taldalia.zibazi.model.ranking.Rank
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadClassAvatar
import ir.taldalia.zibazi.util.loadSchoolAvatar

class PlayerRankingAdapter(
    private var clickOnAvatar: (rank: Rank) -> Unit,
    val isSchoolRanking: Boolean,
    val rankingCategory: Int, val fileManager: FileManager
) : RecyclerView.Adapter<PlayerRankingAdapter.PlayerRankingViewHolder>() {


    /**
     * Positions index straight into this list, which only grows, through submitList.
     */
    private val rankList = mutableListOf<Rank>()

    inner class PlayerRankingViewHolder(private val binding: PlayerRankingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Parsed once for each view holder from the colors string array. Only indexes 0 and 1 are
        // read, so the array needs at least two entries.
        private val colorList: List<Int> = binding.root.resources.getStringArray(R.array.colors)
            .map { Color.parseColor(it) }

        fun bind(rank: Rank, position: Int) {
            // Alternates the row colours: positions 0, 2 and 4 get the first colour, and 1, 3 and
            // 5 get the second.
            val colorIndex = if (position % 2 == 0) 0 else 1
            binding.root.color = colorList[colorIndex]
            // Category 1 loads the rank's own avatar with its items, 2 loads a class avatar, and
            // any other value loads a school avatar.
            when (rankingCategory) {
                1 -> {
                    binding.avatarImageView.loadAvatarWithItems(rank.avatar, fileManager)
                }

                2 -> {
                    binding.avatarImageView.loadClassAvatar(fileManager)
                }

                else -> {
                    binding.avatarImageView.loadSchoolAvatar(fileManager)
                }
            }
            binding.subjectAmountTextView.text = rank.subjectAmount.toString()
            binding.rankTextView.flag.setBackgroundResource(R.drawable.flag_color_1)
            binding.rankTextView.userRankTextView.text = rank.rank.toString()
            binding.nameTextView.text = rank.name
            binding.stateAndCityTextView.text = rank.city
            // The listener is set again on every bind, so a recycled view reports the rank it now
            // shows. While isSchoolRanking is true, a click does nothing.
            itemView.setOnClickListener {
                if (isSchoolRanking.not()) clickOnAvatar(rank)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerRankingViewHolder {
        val binding = PlayerRankingItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.player_ranking_item, parent, false)
        )
        return PlayerRankingViewHolder(binding)

    }

    override fun onBindViewHolder(holder: PlayerRankingViewHolder, position: Int) {
        holder.bind(rankList[position], position)
    }

    override fun getItemCount() = rankList.size

    /**
     * Appends instead of replacing, so the same list submitted twice appears twice. An empty list
     * is ignored and triggers no refresh, and otherwise every row is redrawn.
     */
    fun submitList(list: List<Rank>) {
        if (list.isNotEmpty()) {
            rankList.addAll(list)
            notifyDataSetChanged()
        }
    }

}
