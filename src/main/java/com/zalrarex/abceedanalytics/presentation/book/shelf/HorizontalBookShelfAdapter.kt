/*
 * Shows one category's books as horizontal cover cells. Each cover is loaded with Picasso at a
 * fixed 120dp height, with a day or night placeholder, and fades in once the load succeeds. In
 * ranking categories the cell also shows a medal and a 1-based rank number. Book taps go to the
 * Listener, which HorizontalBookCategoryAdapter also uses for category detail taps, so one
 * implementation handles both.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemHorizontalBookShelfBookBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookCategory
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.squareup.picasso.Picasso
import com.squareup.picasso.Callback

class HorizontalBookShelfAdapter(
        private val mContext: Context,
        private val items: List<BookInfo>,
        private val mCategory: BookCategory,
        private val mListener: Listener
) : RecyclerView.Adapter<HorizontalBookShelfAdapter.ViewHolder>() {

    /**
     * Callbacks shared by both shelf adapters: book taps come from this adapter and category
     * detail taps from HorizontalBookCategoryAdapter.
     */
    interface Listener {
        fun onClickBook(book: BookInfo)
        fun onClickDetail(category: BookCategory)
    }

    inner class ViewHolder(val binding: ItemHorizontalBookShelfBookBinding) : RecyclerView.ViewHolder(binding.root) {
        var imageView = binding.imageBook
        var rankLayout = binding.rankLayout
        var rankImageView = binding.rankImage
        var rankTextView = binding.rankText

        var imageFrameView = binding.itemHorizontalBookShelfBook

        /**
         * left is the cover's left margin in pixels, and position is the item index, used for the
         * rank badge.
         */
        fun bind(book: BookInfo, left: Int, position: Int) {
            // The parent frame's layout params are replaced on every bind. The left and right
            // (8dp) margins are converted to pixels, while top 5 and bottom 25 are raw pixel
            // values.
            val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(left, 5, CommonUtils.convertDpToPixel(mContext, 8.0f), 25)
            (imageView.parent as FrameLayout).layoutParams = params

            // resize with a width of 0 fixes only the height at 120dp, so Picasso scales the width
            // to keep the cover's aspect ratio.
            Picasso.get()
                    .load(book.img_url)
                    .resize(0, CommonUtils.convertDpToPixel(imageView.context, 120.0f))
                    .centerCrop()
                    .placeholder(if (imageView.resources.configuration.isNightUiActive()) R.drawable.placeholder_book_night else R.drawable.placeholder_book).into(imageView, object : Callback {
                        // Fade the cover in once it has loaded
                        override fun onSuccess() {
                            // Fades from fully transparent to opaque over 300ms, speeding up as it
                            // goes.
                            AlphaAnimation(0.0f, 1.0f).apply {
                                interpolator = AccelerateInterpolator()
                                duration = 300L
                                imageView.startAnimation(this)
                            }
                        }

                        // Errors are ignored, so no fade runs and nothing is reported to the
                        // listener.
                        override fun onError(e: Exception?) {}
                    })
            // Medals one to three go to positions 0 to 2 and every later position gets the normal
            // medal. The text is 1-based, so position 4 shows "5".
            if (mCategory.is_ranking) {
                rankImageView.setImageResource(when (position) {
                    0 -> R.drawable.icon_medal_one
                    1 -> R.drawable.icon_medal_two
                    2 -> R.drawable.icon_medal_three
                    else -> R.drawable.icon_medal_normal
                })
                rankTextView.text = (position + 1).toString()
                rankLayout.visibility = View.VISIBLE
            } else rankLayout.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHorizontalBookShelfBookBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first cell gets an 8dp left inset. Later cells rely on the previous cell's 8dp
        // right margin for spacing.
        if (position == 0) {
            holder.bind(items[position], CommonUtils.convertDpToPixel(mContext, 8.0f),position)
        } else holder.bind(items[position], 0, position)
        // The click listener is replaced on each bind and captures this bind's position to look up
        // the book.
        holder.imageFrameView.setOnClickListener() {
            mListener.onClickBook(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}
