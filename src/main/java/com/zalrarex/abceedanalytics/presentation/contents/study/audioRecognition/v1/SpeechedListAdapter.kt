/*
 * Shows a list of finished sentences followed by one always-present last row for the sentence
 * still being recognized. Finished sentences live in itemList, and the realtime row sits at index
 * itemList.size, so the item count is one more than the list. addFixedSentence appends a row and
 * blanks the realtime text, updateRealtimeSentence repaints only the last row, and resetSentence
 * returns to the lone realtime row.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemAudioRecognitionSpeechedBinding
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import java.util.Date
import java.util.concurrent.TimeUnit

class SpeechedListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ItemData {}
    class FixedItemData(val fixedAt: Date, val sec: Int, val sentence: String): ItemData {}
    class RealtimeItemData(val sentence: String): ItemData {}

    class SpeechedItemViewHolder(val binding: ItemAudioRecognitionSpeechedBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SpeechedItemViewHolder {
                return SpeechedItemViewHolder(ItemAudioRecognitionSpeechedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    enum class ViewType {
        Fixed,
        Realtime,
    }

    private val itemList = ArrayList<FixedItemData>()
    private var realtimeSentence: RealtimeItemData = RealtimeItemData("")

    /**
     * With payloads, only RealtimeItemData entries are applied, clearing the time label; other
     * payloads are ignored and an empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            return super.onBindViewHolder(holder, position, payloads)
        }

        if (holder !is SpeechedItemViewHolder) {
            return
        }
        payloads.forEach {
            if (it !is RealtimeItemData) {
                return@forEach
            }
            holder.binding.speechedStartSecLbl.text = null
            holder.binding.speechedSentenceLbl.text = it.sentence
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is SpeechedItemViewHolder) {
            return
        }

        // getItemViewType returns enum ordinals, so the order of ViewType must stay in step with
        // this lookup.
        val viewType = ViewType.values()[getItemViewType(position)]
        when (viewType) {
            ViewType.Fixed -> {
                val itemData = itemList.getOrNull(position) ?: return
                holder.binding.speechedStartSecLbl.text = DateTimeUtils.Seconds.toFormattedString(itemData.sec.toLong(), TimeUnit.MINUTES)
                holder.binding.speechedSentenceLbl.text = itemData.sentence
            }
            ViewType.Realtime -> {
                holder.binding.speechedStartSecLbl.text = null
                holder.binding.speechedSentenceLbl.text = realtimeSentence.sentence
            }
        }
    }

    fun addFixedSentence(sentence: String) {
        val currentTime = Date()
        // sec counts whole seconds since the previous fixed sentence, not since the first one;
        // e.g. 2900 ms apart gives 2900 / 1000 = 2. The first sentence gets 0.
        val sec = if(itemList.isEmpty()) 0 else itemList.lastOrNull()?.let {
            val diff = currentTime.time - it.fixedAt.time
            (diff / 1000).toInt()
        } ?: 0
        itemList.add(FixedItemData(currentTime, sec, sentence))
        realtimeSentence = RealtimeItemData("")

        // The new row takes the old realtime index, pushing the realtime row down to
        // itemList.size, which is then refreshed to show its cleared text.
        notifyItemInserted(itemList.size - 1)
        notifyItemChanged(itemList.size)
    }

    override fun getItemCount(): Int {
        return itemList.size + 1 // +1 for realtime item
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == itemList.size) {
            ViewType.Realtime.ordinal
        } else {
            ViewType.Fixed.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpeechedItemViewHolder.create(parent)
    }

    fun resetSentence() {
        val oldItemCount = itemCount
        itemList.clear()
        realtimeSentence = RealtimeItemData("")

        // Removes every fixed row, leaving the realtime row alone at position 0, which is redrawn
        // empty.
        notifyItemRangeRemoved(0, oldItemCount - 1)
        notifyItemChanged(0)
    }

    fun updateRealtimeSentence(sentence: String) {
        realtimeSentence = RealtimeItemData(sentence)
        // Sending the data as a payload routes this through the partial-bind path, so only the
        // labels change.
        notifyItemChanged(itemList.size, realtimeSentence)
    }
}
