/*
 * Shows memo categories in a RecyclerView, marks the row at selectedPosition with a check mark and
 * reports row taps by position to an optional listener. Each bind reads mValues and
 * selectedPosition as they are at that moment. Changing either value does not redraw rows here, so
 * the caller has to notify the adapter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.ItemAddBookmarkListBinding
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel

class AddMemoCategoryAdapter(
    var mValues: List<MemoCategoryViewModel>,
    private val mListener: AddMemoCategoryListener?
) :
    RecyclerView.Adapter<AddMemoCategoryAdapter.ViewHolder>() {

    /**
     * Row that shows the check mark. It starts at the first row, and a value outside 0 until
     * mValues.size marks no row.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = mValues[position]
        holder.itemLabel.text = item.name_category
        // Cleared before the check because holders are recycled: a holder that showed the mark for
        // another row would otherwise keep it.
        holder.checkMark.visibility = View.GONE

        if (selectedPosition == position) {
            holder.checkMark.visibility = View.VISIBLE
        }

        holder.mMainFrame.setOnClickListener {
            // Sends the position captured at bind time, which can be stale if items move without a
            // rebind.
            mListener?.onClickItem(position)
        }

        // Stores the bound category on the row view, so code holding only the view can reach its
        // item.
        with(holder.itemView) { tag = item }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemAddBookmarkListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }


    inner class ViewHolder(val binding: ItemAddBookmarkListBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemLabel: TextView = binding.itemLabel
        val checkMark: RelativeLayout = binding.checkMark
        val mMainFrame: RelativeLayout = binding.mainFrame

        override fun toString(): String {
            return super.toString() + " '" + itemLabel.text
        }
    }

    interface AddMemoCategoryListener {
        fun  onClickItem(position: Int)
    }

}
