/*
 * Binds bookmark categories to RecyclerView rows that show each category name, and reports taps to
 * a SelectCategoryListListener. Each bound row stores its item in the view tag, and one shared
 * click listener reads that tag back, so a recycled row reports the item it was last bound to.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemDefaultBinding
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel

class SelectCategoryListAdapter(
    var mValues: List<BookMarkCategoryViewModel>,
    private val mListener: SelectCategoryListListener?
) :
    RecyclerView.Adapter<SelectCategoryListAdapter.ViewHolder>() {

    /**
     * One listener is shared by all rows, and the cast relies on onBindViewHolder having tagged
     * the clicked view. When no listener was given, taps do nothing.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->

        val item = v.tag as BookMarkCategoryViewModel
        mListener?.onClickItem(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.itemLabel.text = item.name_category

        with(holder.itemView) {
            tag = item
            setOnClickListener(mOnClickListener)
        }


    }


    /**
     * Reads mValues on each call, but assigning a new list to mValues does not by itself notify
     * the RecyclerView to redraw.
     */
    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val binding: ItemDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemLabel: TextView = binding.itemLabel
    }

    interface SelectCategoryListListener {
        fun onClickItem(item: BookMarkCategoryViewModel)
    }

}
