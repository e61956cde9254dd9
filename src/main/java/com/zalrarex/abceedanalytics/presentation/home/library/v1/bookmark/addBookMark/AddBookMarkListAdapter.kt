/*
 * Shows bookmark categories as rows, with a check mark on the row at selectedPosition, and
 * forwards row taps to the listener. The adapter never changes selectedPosition itself; the
 * selection moves only when the listener sets it and triggers a refresh.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemAddBookmarkListBinding
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel

class AddBookMarkListAdapter(var mValues: List<BookMarkCategoryViewModel>,
                             private val mListener: AddBookMarkListListener?)
    : RecyclerView.Adapter<AddBookMarkListAdapter.ViewHolder>() {
    /**
     * Index of the checked row; a change affects only rows bound afterwards, so callers refresh
     * the list after setting it.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddBookmarkListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.itemLabel.text = item.name_category
        // Hidden first because holders are recycled; otherwise a row reused from the selected
        // position would keep its mark.
        holder.checkMark.visibility = View.GONE
        if (selectedPosition == position) { holder.checkMark.visibility = View.VISIBLE }

        holder.mMainFrame.setOnClickListener {
            // Reports the position bound here; with a null listener, taps do nothing.
            mListener?.onClickItem(position)
        }

        with(holder.itemView) { tag = item }
    }

    override fun getItemCount(): Int { return mValues.size}

    inner class ViewHolder(val binding: ItemAddBookmarkListBinding): RecyclerView.ViewHolder(binding.root) {
        val itemLabel: TextView = binding.itemLabel
        val checkMark: RelativeLayout = binding.checkMark
        val mMainFrame: RelativeLayout = binding.mainFrame
        override fun toString(): String { return super.toString() + " '" + itemLabel.text }
    }

    interface AddBookMarkListListener {
        fun onClickItem(position: Int)
    }
}
