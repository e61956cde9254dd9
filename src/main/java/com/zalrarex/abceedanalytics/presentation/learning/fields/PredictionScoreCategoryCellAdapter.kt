/*
 * Binds a list of sub-category points to rows that show the sub-category name and a rank label.
 * The rank text is coloured by whether its points reach a target. updateData supplies both the
 * list and the target and then redraws every row. Until it is called, the list is null and
 * getItemCount reports zero rows, so the !! in onBindViewHolder is never reached.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemPredictionScoreSubCategoryItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.SubCategoryPoint
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import androidx.core.content.ContextCompat

class PredictionScoreCategoryCellAdapter() :
    RecyclerView.Adapter<PredictionScoreCategoryCellAdapter.CategoryViewHolder>() {

    /**
     * Null until updateData runs; getItemCount treats null as an empty list.
     */
    private var subCategories: List<SubCategoryPoint>? = null
    /**
     * Pass threshold for the rank colour. With the default of 0, every row with null or
     * non-negative points counts as reaching it.
     */
    private var targetPoint: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemPredictionScoreSubCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val point = subCategories!![position]
        holder.binding.itemPredictionScoreSubCategoryMainText.text = point.name
        // Null points count as 0 here. With a target of 60, points of 60 give turquoise and 59
        // give brown.
        if ((point.points ?: 0) >= targetPoint) {
            holder.binding.itemPredictionScoreSubCategoryRank.setTextColor(
                ContextCompat.getColor(holder.binding.root.context, R.color.v4DarkTurquoise)
            )
        } else {
            holder.binding.itemPredictionScoreSubCategoryRank.setTextColor(
                ContextCompat.getColor(holder.binding.root.context, R.color.greyish_brown)
            )
        }

         holder.binding.itemPredictionScoreSubCategoryRank.setText(getRankByPoint(point.points))
    }

    /**
     * Null points produce an empty rank label, while the colour check above still treats them as
     * 0.
     */
    private fun getRankByPoint(point: Int?): String {
        if (point != null) {
            return ConversationTrainingEvaluation.EvaluationRank.getRank(point).text
        }
        return ""
    }

    override fun getItemCount(): Int {
        return subCategories?.size ?: 0
    }

    /**
     * The list and the target are replaced together, and every row is rebound, because a new
     * target can change the colour of rows whose data did not change.
     */
    fun updateData(subCategories: List<SubCategoryPoint>, targetPoint: Int) {
        this.subCategories = subCategories
        this.targetPoint = targetPoint
        notifyDataSetChanged()
    }

    class CategoryViewHolder(val binding: ItemPredictionScoreSubCategoryItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
