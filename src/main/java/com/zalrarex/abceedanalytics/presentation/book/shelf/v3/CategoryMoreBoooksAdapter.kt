/*
 * Binds a list of SearchBookInfo results into RecyclerView rows, each showing a cover image,
 * title, author, publisher and creation date. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder fills it from mBooks at the given position, loading the cover with Picasso.
 * When isRanking is set, each row also shows its 1-based rank with a medal image for the first
 * three places. Row taps are passed to the optional listener's goBookDetail with that row's book.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemCategoryMoreBooksBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso

/**
 * isRanking defaults to false, so the rank badge stays hidden unless a caller asks for it.
 */
class CategoryMoreBoooksAdapter(
    private val mContext: Context,
    private var mBooks: ArrayList<SearchBookInfo>,
    private val mListener: CategoryMoreBooksFragment.CategoryMoreBooksFragmentListener?,
    private val isRanking: Boolean = false
    ) : RecyclerView.Adapter<CategoryMoreBoooksAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCategoryMoreBooksBinding) : RecyclerView.ViewHolder(binding.root) {
        var imgBook: ImageView = binding.imageBook
        var tvBookName: TextView = binding.bookTitle
        var tvAuthor: TextView = binding.bookAuthor
        var tvPublisherLabel: TextView = binding.bookPriceLabel
        var tvPublisher: TextView = binding.bookPrice
        var tvCreatedAtLabel: TextView = binding.abceedPriceLabel
        var tvCreatedAt: TextView = binding.abceedPrice
        var rlRankLayout: RelativeLayout = binding.rankLayout
        var ivRank: ImageView = binding.rankImage
        var tvRank: TextView = binding.rankText

        override fun toString(): String {
            return super.toString() + " '" + tvBookName.text + "'"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCategoryMoreBooksBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bookInfo = mBooks[position]
        // A target height of 0 lets Picasso keep the aspect ratio at an 80dp width; centerCrop
        // needs resize to be set first.
        Picasso.get().load(bookInfo.img_url)
            .resize(CommonUtils.convertDpToPixel(holder.imgBook.context, 80f), 0)
            .centerCrop()
            .into(holder.imgBook)
        holder.tvBookName.text = bookInfo.name_book
        holder.tvAuthor.text = String.format(mContext.getString(R.string.author_content), bookInfo.author)
        holder.tvPublisherLabel.text = String.format(mContext.getString(R.string.publisher_content), bookInfo.publisher)
        holder.tvCreatedAtLabel.text = String.format(mContext.getString(R.string.create_at_content), bookInfo.create_at)
        // The label views carry the full formatted text, so the separate value views are hidden.
        holder.tvPublisher.visibility = View.GONE
        holder.tvCreatedAt.visibility = View.GONE
        // The lambda captures this row's bookInfo; with a null listener a tap does nothing.
        holder.binding.root.setOnClickListener {
            mListener?.goBookDetail(bookInfo)
        }

        if (isRanking) {
            // Positions are 0-based, so position 0 shows "1".
            holder.tvRank.text = (position+1).toString()
            // Positions 0, 1 and 2 get gold, silver and bronze; position 5, for example, shows "6"
            // with the gray image.
            when (position) {
                0 -> {
                    holder.ivRank.setImageResource(R.drawable.shelf_bookmarkgold)
                }
                1 -> {
                    holder.ivRank.setImageResource(R.drawable.shelf_bookmarksilver)
                }
                2 -> {
                    holder.ivRank.setImageResource(R.drawable.shelf_bookmarkbronze)
                }
                else -> {
                    holder.ivRank.setImageResource(R.drawable.shelf_bookmarkgray)
                }
            }
            holder.rlRankLayout.visibility = View.VISIBLE
        } else {
            // Set explicitly because a recycled holder may still show a badge from an earlier
            // bind.
            holder.rlRankLayout.visibility = View.GONE
        }

        with(holder.binding.root) {
            // The row view's tag holds the bound book, so code given only the view can read it
            // back.
            tag = bookInfo
        }
    }

    override fun getItemCount(): Int {
        return mBooks.size
    }

}
