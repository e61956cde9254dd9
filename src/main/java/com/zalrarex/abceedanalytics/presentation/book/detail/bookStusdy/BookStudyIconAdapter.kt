/*
 * Fills a grid with one study icon cell per BookTestType. Each cell shows the first part of
 * getDisplayText(context, paid_sound), the type's image and its pro-label flag. Taps are reported
 * only as adapter positions through onClickItemListener, and the owner maps them back to types.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.bookStusdy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.LayoutBookStudyIconCellBinding
import com.zalrarex.abceedanalytics.domain.value.BookTestType

/*
 * 책 공부 / 퀴즈 공부 아이콘
 */
class BookStudyIconAdapter(
        private val context: Context,
        private val testTypes: List<BookTestType>,
        private val paid_sound: Int = 0
) : RecyclerView.Adapter<BookStudyIconAdapter.ViewHolder>() {

    interface OnClickItemListener {
        fun onClickItem(position: Int)
    }
    /**
     * Read at tap time, so it can be set after binding, and taps are ignored while it is null.
     */
    var onClickItemListener: OnClickItemListener? = null

    inner class ViewHolder(private val binding: LayoutBookStudyIconCellBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(type: BookTestType, position: Int) {
            val richItem = type.getDisplayText(context, paid_sound)
            val thumbnailImageId = type.displayImageId
            val text = richItem.first
            val itemContent = binding
            itemContent.bottomText.text = text
            itemContent.mainImage.setImageResource(thumbnailImageId)
            itemContent.enableProLabel = type.enableProLabel

            // The click handler captures the position it was bound with, and each rebind replaces
            // it.
            itemView.setOnClickListener { _ ->
                onClickItemListener?.onClickItem(position)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(testTypes[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutBookStudyIconCellBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return testTypes.count()
    }
}
