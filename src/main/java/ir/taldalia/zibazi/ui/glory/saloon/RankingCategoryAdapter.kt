/*
 * Shows one image per ranking category and reports taps to the clickOnCategory callback given at
 * construction. The adapter keeps its own list. refreshData clears that list, copies the new
 * entries in and redraws every row. Later changes to the caller's list do not show until
 * refreshData is called again.
 */
package ir.taldalia.zibazi.ui.glory.saloon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.taldalia.zibazi.databinding.RankingCategoryItemBinding
import ir.taldalia.zibazi.model.RankingCategory
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync

class RankingCategoryAdapter(
    private val clickOnCategory: (rankingCategory: RankingCategory) -> Unit
) : RecyclerView.Adapter<RankingCategoryAdapter.RankingCategoryViewHolder>() {

    private val categoryList = mutableListOf<RankingCategory>()

    inner class RankingCategoryViewHolder(private val binding: RankingCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rankingCategory: RankingCategory) {
            binding.rankingCategoryImageView.loadImageFromResourcesAsync(rankingCategory.imageResId)
            // The listener is set again on each bind because holders are reused. It captures the
            // category bound at this position.
            itemView.setOnClickListener { clickOnCategory(rankingCategory) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingCategoryViewHolder {
        val binding = RankingCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankingCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankingCategoryViewHolder, position: Int) {
        holder.bind(categoryList[position])
    }

    override fun getItemCount() = categoryList.size

    /**
     * Replaces the shown categories with the given list.
     */
    fun refreshData(list: List<RankingCategory>) {
        categoryList.clear()
        categoryList.addAll(list)
        notifyDataSetChanged()
    }
}
