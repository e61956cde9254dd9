/*
 * Binds each UserRating in a fixed list to one category row. onCreateViewHolder inflates the row
 * and wraps it, together with the parent's context, in CategoryViewHolder. onBindViewHolder then
 * fills in the title and rank, and colors the rank by comparing it with the target rank.
 */
package com.zalrarex.abceedanalytics.presentation.recommend.total

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemAnalysisCategoryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.utils.CommonUtils

class CategoryAnalysisCellAdapter(val items: List<UserRating>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Only CategoryViewHolder instances are bound; any other holder is left untouched. Both ranks
     * pass through CommonUtils.convertRankToInt, so reaching the target means an equal or greater
     * converted value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategoryViewHolder)?.binding?.let{binding ->
            val entity = items[position]

            // ランキングのメインテキストを設定
            binding.tvMain.decorateText = entity.title

            // 目標ランクに達していればランクテキストの色を変える
            if (CommonUtils.convertRankToInt(entity.rank) >= CommonUtils.convertRankToInt(
                    entity.target_rank
                )
            ) {
                // The color is set on both branches of every bind, so a recycled row never keeps
                // the previous item's color.
                binding.tvRank.setTextColor(ContextCompat.getColor((holder as CategoryViewHolder).context, R.color.abceedGreen))
            } else {
                binding.tvRank.setTextColor(ContextCompat.getColor((holder as CategoryViewHolder).context, R.color.abceedDarkBlue))
            }
            // ランクテキスト
            binding.tvRank.text = entity.rank
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val view = ItemAnalysisCategoryBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(
            parent.context,
            view
        )
    }

    /**
     * Keeps the context so onBindViewHolder can resolve color resources.
     */
    class CategoryViewHolder(val context: Context, val binding: ItemAnalysisCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
