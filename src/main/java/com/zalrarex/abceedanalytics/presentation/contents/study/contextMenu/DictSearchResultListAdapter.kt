/*
 * Shows a fixed list of DictSearchResult rows in a RecyclerView, binding the keyword, meaning and
 * dictionary name to each row, and reports row taps by position to an optional Listener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.ItemContextMenuDictListBinding

class DictSearchResultListAdapter(private val dictSearchResultList: List<DictSearchResult>): RecyclerView.Adapter<DictSearchResultListAdapter.ViewHolder>() {

    interface Listener {
        fun onClickItem(position: Int)
    }
    /**
     * Optional, and taps are ignored while it is null; it can be set or swapped at any time
     * because it is read on each click.
     */
    var listener: Listener? = null

    inner class ViewHolder(private val binding: ItemContextMenuDictListBinding):
        RecyclerView.ViewHolder(binding.root) {
            fun bind(dictSearchResult: DictSearchResult) {
                binding.tvWord.text = dictSearchResult.keyword
                binding.tvMeaning.text = dictSearchResult.meaning
                binding.tvBookName.text = dictSearchResult.dictName
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemContextMenuDictListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dictSearchResultList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dictSearchResultList[position])

        // The click listener is reattached on every bind, replacing the one left from the holder's
        // previous row, and passes the position captured at bind time.
        holder.itemView.setOnClickListener {
            listener?.onClickItem(position)
        }
    }

}
