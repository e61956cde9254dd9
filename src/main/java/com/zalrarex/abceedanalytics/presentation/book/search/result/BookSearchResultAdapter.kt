/*
 * Binds each SearchBookInfo to a result row with a title, author, publisher and date labels, and a
 * cover image loaded by Picasso. The adapter keeps the list reference it is given. The fragment
 * passes its own mBooks, mutates it and calls notifyDataSetChanged, so this adapter never holds
 * its own copy of the data. Row taps go out through an AdapterView.OnItemClickListener with a null
 * parent.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemSearchBookResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class BookSearchResultAdapter(
    private val itemList: List<SearchBookInfo>
) : RecyclerView.Adapter<BookSearchResultAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemSearchBookResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Stays null until set, and taps on rows bound before then are dropped.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Lambda overload for Kotlin callers; it wraps the lambda in the listener interface, so both
     * overloads end up in the same field.
     */
    fun setOnItemClickListener(callback: (AdapterView<*>?, View, Int, Long) -> Unit) {
        setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            callback(parent, view, position, id)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemSearchBookResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A position past the end of the list returns early and leaves the row as it was last
        // bound.
        val book = itemList.getOrNull(position) ?: return

        holder.binding.tvBookName.text = book.name_book
        // Each label comes from a localized template with one placeholder filled by the book
        // field.
        holder.binding.tvAuthor.text = String.format(holder.binding.tvAuthor.context.getString(R.string.common_label_author_with_colon), book.author)
        holder.binding.tvPublisher.text = String.format(holder.binding.tvPublisher.context.getString(R.string.common_label_press_with_colon), book.publisher)
        holder.binding.tvDate.text = String.format(holder.binding.tvDate.context.getString(R.string.common_label_session_with_colon), book.create_at)

        with(holder.binding.imgBook) {
            // noFade turns off Picasso's own fade so the manual fade in onSuccess is the only one.
            // The placeholder follows the current night mode setting.
            Picasso.get().load(book.img_url)
                .noFade()
                .resize(0, CommonUtils.convertDpToPixel(context, 100.toFloat()))
                .centerInside()
                .placeholder(if (resources.configuration.isNightUiActive()) R.drawable.default_image_dark else R.drawable.default_image_light)
                .into(this, object : Callback {
                    // Fades the view in from fully transparent to opaque over 300 ms, and only
                    // after a successful load.
                    override fun onSuccess() {
                        val fadeIn = AlphaAnimation(0.0f, 1.0f)
                        fadeIn.interpolator = AccelerateInterpolator()
                        fadeIn.duration = 300
                        startAnimation(fadeIn)
                    }

                    // This callback ignores load failures.
                    override fun onError(e: Exception) {}
                })
        }

        holder.binding.root.setOnClickListener {
            // Reports the position captured when the row was bound, with a null parent and the
            // holder's itemId as id.
            onItemClickListener?.onItemClick(null, it, position, holder.itemId)
        }
    }
}
