/*
 * Binds one row per FeatureRow. Each row shows a title computed from its feature and the current
 * constants, plus a check image in each plan column where the feature is available. The row list
 * is fixed at construction. Only the constants change, through updateConstants, which rebinds
 * every row.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemPlanFeatureRowBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse

class PlanComparisonAdapter(
    private val features: List<FeatureRow>
) : RecyclerView.Adapter<PlanComparisonAdapter.FeatureViewHolder>() {

    /**
     * Used until updateConstants supplies a response, so titles can render before any constants
     * arrive.
     */
    private val defaultConstants = ConstantsResponse(
        500,
        100,
        0,
        0,
        8,
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList()
    )
    var constants: ConstantsResponse = defaultConstants


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val binding = ItemPlanFeatureRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(
            item = features[position],
            constants
        )
    }

    override fun getItemCount(): Int = features.size

    fun updateConstants(constants: ConstantsResponse) {
        this.constants = constants
        // Every title may depend on the constants, so all rows are invalidated rather than any
        // single position.
        notifyDataSetChanged()
    }

    class FeatureViewHolder(
        private val binding: ItemPlanFeatureRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FeatureRow, constants: ConstantsResponse) {
            // The title is text the feature computes from the current constants.
            binding.planComparisonFeatureTitle.text = item.feature.title(binding.root.context, constants)

            val checks = listOf(
                binding.planComparisonFeatureCheckPlan1,
                binding.planComparisonFeatureCheckPlan2,
                binding.planComparisonFeatureCheckPlan3,
                binding.planComparisonFeatureCheckPlanPro,
            )

            // Flag i drives the i-th check view, e.g. false, true gives an empty first column and
            // a check in the second. A false flag clears the image, so a recycled view never keeps
            // a check from an earlier row.
            item.availability.forEachIndexed { index, available ->
                if (available) {
                    checks[index].setImageResource(R.drawable.ic_comparison_yellow_check)
                } else {
                    checks[index].setImageDrawable(null)
                }
            }
        }
    }
}
