/*
 * Shows expired plans in a RecyclerView, one row per plan. setPlans swaps the whole dataset and
 * redraws every row. Each row shows the plan name and its start and end dates, formatted with the
 * slash year-month-day formatter.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.ItemExpiredPlanBinding
import com.zalrarex.abceedanalytics.utils.DateTimeUtils

class ExpiredPlansAdapter : RecyclerView.Adapter<ExpiredPlansAdapter.ItemViewHolder>() {

    /**
     * Private and separate from the caller's list, so later changes to that list do not alter the
     * rows until setPlans runs again.
     */
    private val plans: MutableList<PlanInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemExpiredPlanBinding.inflate(LayoutInflater.from(parent.context),
                                                      parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(planInfo = plans[position])
    }

    override fun getItemCount(): Int = plans.size

    /**
     * Clears first so the new list replaces the old one rather than being appended. An empty list
     * leaves no rows.
     */
    fun setPlans(plans: List<PlanInfo>) {
        this.plans.clear()
        this.plans.addAll(plans)
        // The whole list is redrawn because no per-item change ranges are worked out.
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemExpiredPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(planInfo: PlanInfo) {
            binding.itemExpiredPlanName.text = planInfo.name
            binding.itemExpiredPlanStartDateText.text =
                DateTimeUtils.getSlashYearMonthDayFormatter().format(planInfo.startDate)
            binding.itemExpiredPlanEndDateText.text =
                DateTimeUtils.getSlashYearMonthDayFormatter().format(planInfo.endDate)
        }
    }
}
