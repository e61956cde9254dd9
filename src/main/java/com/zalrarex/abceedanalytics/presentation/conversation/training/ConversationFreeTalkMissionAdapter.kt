/*
 * Shows free-talk missions in a RecyclerView, one row per mission with its text and a result icon.
 * setData replaces the whole list and redraws every row. onBindViewHolder hands each
 * MissionViewHolder the item at its position, and bind then sets the row's text, margins and icon
 * tint.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationMissionItemBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils

class ConversationFreeTalkMissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<ConversationFreeTalkOptionItem.FreeTalkMissionData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MissionViewHolder(
            ItemConversationMissionItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    override fun getItemCount() = data.size

    /**
     * The item id equals the position, so ids are not tied to the mission itself.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MissionViewHolder -> {
                holder.bind(data[position])
            }
        }
    }

    fun setData(data: List<ConversationFreeTalkOptionItem.FreeTalkMissionData>) {
        // Clearing before adding leaves the adapter holding exactly the given list in its order;
        // later changes to the caller's list are not seen.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class MissionViewHolder(val view: ItemConversationMissionItemBinding) :
        RecyclerView.ViewHolder(
            view.root
        ) {

        fun bind(data: ConversationFreeTalkOptionItem.FreeTalkMissionData) {
            val context = view.root.context
            view.itemConversationMissionBoardItemMission.text = data.missionText
            (view.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                CommonUtils.convertDpToPixel(context, 8f),
                CommonUtils.convertDpToPixel(context, 12f),
                CommonUtils.convertDpToPixel(context, 8f),
                CommonUtils.convertDpToPixel(context, 12f))
            view.itemConversationMissionBoardItemIcon.imageTintList = ResourcesCompat.getColorStateList(
                context.resources,
                when(data.missionResult) {
                    true -> R.color.passedTint
                    false -> R.color.failedTint
                    else -> R.color.unattemptedTint
                }, null
            )
        }
    }
}
