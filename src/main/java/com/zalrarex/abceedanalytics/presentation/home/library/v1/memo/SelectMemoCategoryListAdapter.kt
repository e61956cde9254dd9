/*
 * Binds each MemoCategoryViewModel to a row showing its name_category and forwards row taps to an
 * optional listener. The tapped item travels through the row view's tag: onBindViewHolder stores
 * it there, and the one shared click listener reads it back.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemDefaultBinding
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel

class SelectMemoCategoryListAdapter(
    var mValues: List<MemoCategoryViewModel>,
    private val mListener: SelectCategoryListListener?
) : RecyclerView.Adapter<SelectMemoCategoryListAdapter.ViewHolder>() {

    private val mOnClickListener: View.OnClickListener

    /**
     * One listener serves every row, reading the item from the clicked view's tag instead of
     * capturing a position; with a null mListener, taps do nothing.
     */
    init {
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as MemoCategoryViewModel
            mListener?.onClickItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.itemLabel.text = item.name_category

        // Tag and listener are set on every bind because recycled views would otherwise still hold
        // the previous row's item.
        with(holder.itemView) {
            tag = item
            setOnClickListener(mOnClickListener)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    interface SelectCategoryListListener {
        fun onClickItem(item: MemoCategoryViewModel)
    }

    inner class ViewHolder(val binding: ItemDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemLabel: TextView = binding.itemLabel
    }
}
