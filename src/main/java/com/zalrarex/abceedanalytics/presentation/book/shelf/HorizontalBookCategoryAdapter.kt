/*
 * Shows a list of book categories. Each row shows the category name and its own horizontal
 * RecyclerView of that category's books, filled by a new HorizontalBookShelfAdapter. The one
 * listener passed in is handed down to every book adapter, so book taps from any row and detail
 * taps from this adapter reach the same callback. A row's arrow and detail button only respond
 * when its category reports more books to load.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemHorizontalBookshelfCategoryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookCategory

class HorizontalBookCategoryAdapter(
        private val context: Context,
        private val mValues: List<BookCategory>,
        private val mListener: HorizontalBookShelfAdapter.Listener
) : RecyclerView.Adapter<HorizontalBookCategoryAdapter.ViewHolder>() {
    /**
     * Holds only the adapter built by the most recent bind, since every bind overwrites it. It
     * does not keep one adapter per row.
     */
    private var mBookAdapter: HorizontalBookShelfAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemHorizontalBookshelfCategoryBinding.inflate(
                inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]

        holder.mHeaderTextView.text = mValues[position].name_category
        val book_list = mValues[position].book_list
        // A new book adapter is built on every bind, so a recycled row drops the previous
        // category's books instead of updating them.
        mBookAdapter = HorizontalBookShelfAdapter(context, book_list, mValues[position], mListener)

        holder.mBookRecycleView.apply {
            // The horizontal layout manager is also replaced on each bind, using the row's own
            // context.
            layoutManager = LinearLayoutManager(holder.binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = mBookAdapter
            isFocusable = false
        }

        // When need_load_more is false, the click listener is cleared as well as the arrow hidden,
        // so a recycled row cannot keep the detail handler of the category it showed before.
        if (mValues[position].need_load_more) {
            holder.arrowIcon.visibility = View.VISIBLE
            holder.mDetailButton?.setOnClickListener(View.OnClickListener {
                // Reads mValues with the position captured at bind time, not the holder's current
                // adapter position.
                mListener.onClickDetail(mValues[position])
            })
        } else {
            holder.arrowIcon.visibility = View.GONE
            holder.mDetailButton?.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val binding: ItemHorizontalBookshelfCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        var mItem: BookCategory? = null
        val mHeaderTextView = binding.headerText
        val mBookRecycleView = binding.bookList
        var mDetailButton = binding.detailButton
        var arrowIcon = binding.arrowIcon

        override fun toString(): String {
            return super.toString() + " ''"
        }
    }
}
