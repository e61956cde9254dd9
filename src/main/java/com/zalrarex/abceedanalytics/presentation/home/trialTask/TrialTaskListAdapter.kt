/*
 * Shows TrialTask rows in a RecyclerView. onCreateViewHolder inflates an item binding, and
 * onBindViewHolder fills it from the fixed items list. Taps are reported to the Listener by
 * position only, so the receiver must look the task up itself.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemTrialTaskBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.TrialTask

class TrialTaskListAdapter(private val items: List<TrialTask>, private val listener: Listener): RecyclerView.Adapter<TrialTaskListAdapter.TrialTaskViewHolder>() {


    interface Listener {
        fun onClickItem(position: Int)
    }

    override fun onBindViewHolder(holder: TrialTaskViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The click reports the position this holder was last bound at, and each rebind replaces
        // the listener with the new position.
        holder.itemView.setOnClickListener {
            listener.onClickItem(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrialTaskViewHolder {
        val binding = ItemTrialTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrialTaskViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }


   inner class TrialTaskViewHolder(val binding: ItemTrialTaskBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TrialTask) {
            // has_done only toggles the icon's selected state, so the done look depends on how the
            // icon view styles selection.
            binding.icon.isSelected = item.has_done
            binding.tvName.text = item.name_info
            binding.tvDescription.text = item.description
        }
    }
}
