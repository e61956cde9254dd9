/*
 * Shows autocomplete suggestion strings in a RecyclerView, one slim text row each, and reports
 * taps by position through an optional listener the owner assigns after construction. The owner
 * maps that position back to its own list of suggestions.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemSimpleSlimListBinding

class AutoCompleteListAdapter(
    private val mRows: List<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mRows.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder.
        holder as ViewHolder
        holder.bind(mRows[position])
        // The position is captured at bind time, and while listener is null taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onClickItem(position)
        }
    }

    inner class ViewHolder(binding: ItemSimpleSlimListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val mainText: TextView = binding.text

        fun bind(text: String) {
            mainText.text = text
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSimpleSlimListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Read on each tap, so it can be assigned after rows are already bound.
     */
    var listener: OnClickItemListener? = null

    interface AutoCompleteListener {
        fun onclickAutoCompleteItem(w: String)
    }

    interface OnClickItemListener {
        fun onClickItem(position: Int)
    }
}
