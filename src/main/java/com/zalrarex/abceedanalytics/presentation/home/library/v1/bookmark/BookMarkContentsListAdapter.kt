/*
 * Lists bookmarked category contents in a RecyclerView, with one row per entry of mValues plus a
 * trailing invisible row. A row is marked as selected, with a checked icon and a light-blue
 * background, when its content_unique_key is in content_unique_key_list, and isEdit controls
 * whether the check icon is shown. One click listener, built in init, reads the bound item from
 * the row's tag and passes it to the optional listener. The lists and isEdit are public vars that
 * the adapter never observes, so the caller must trigger a rebind for changes to appear.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemBookmarkContentsListBinding
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel

/**
 * content_unique_key_list holds the selected keys; contains scans the list once per bound row.
 */
class BookMarkContentsListAdapter(
    val mContext: Context,
    var content_unique_key_list: List<String>,
    var mValues: List<BookMarkCategoryContentViewModel>,
    private val mListener: BookMarkContentsListListener?
) : RecyclerView.Adapter<BookMarkContentsListAdapter.ViewHolder>() {
    interface BookMarkContentsListListener {
        fun onClickItem(item: BookMarkCategoryContentViewModel)
    }

    private val mOnClickListener: View.OnClickListener

    var isEdit = false

    /**
     * Visibility, colour and icon are reset first because holders are recycled, so a reused row
     * would otherwise keep an earlier item's hidden frame or checked look.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mMainFrame.visibility = View.VISIBLE
        // Position mValues.size is the extra row: with 3 items, position 3 gives 2 < 3, so the
        // frame is hidden and the method returns before setting a tag or listener.
        if (mValues.size - 1 < position) {
            holder.mMainFrame.visibility = View.INVISIBLE
            return
        }
        val item = mValues[position]
        holder.itemLabel.text = item.name_title
        holder.itemSubLabel.text = item.name_book
        holder.mMainFrame.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        holder.editButtonImage.setImageResource(R.drawable.icon_yellow_unchecked)
        if (content_unique_key_list.contains(item.content_unique_key)) {
            holder.editButtonImage.setImageResource(R.drawable.icon_yellow_checked)
            holder.mMainFrame.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_blue))
        }
        if (isEdit) {
            holder.editButtonImage.visibility = View.VISIBLE
        } else {
            holder.editButtonImage.visibility = View.GONE
        }


        // The tag carries the item, so the shared listener knows which row was clicked without a
        // position lookup.
        with(holder.itemView) {
            tag = item
            setOnClickListener(mOnClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBookmarkContentsListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // One extra row after the last item, shown invisible
    override fun getItemCount(): Int {
        return mValues.size + 1
    }

    inner class ViewHolder(val binding: ItemBookmarkContentsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val itemLabel: TextView
        val itemSubLabel: TextView
        val border: RelativeLayout
        val editButton: RelativeLayout
        val editButtonImage: ImageView
        val mMainFrame: RelativeLayout

        override fun toString(): String {
            return super.toString() + " '" + itemLabel.text + "'"
        }

        init {
            itemLabel = binding.itemLabel
            itemSubLabel = binding.itemSubLabel
            border = binding.border
            editButton = binding.editCheckButton
            editButtonImage = binding.editCheckButtonImage
            mMainFrame = binding.mainFrame
        }
    }

    init {
        // The cast relies on onBindViewHolder having stored the item as the tag; when mListener is
        // null, clicks do nothing.
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as BookMarkCategoryContentViewModel
            mListener?.onClickItem(item)
        }
    }
}
