/*
 * Lists phrase search results, showing each phrase and its translation with every occurrence of
 * the search word highlighted, plus the book name. A tap reports the row position to an optional
 * listener. Rows flagged is_alc are the exception when mNeedNext is false: they show no arrow and
 * take no taps.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemDictPhraseListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchPhrase

class DictPhraseListAdapter(
    private val mPhrases: List<BookDictSearchPhrase>,
    private val mNeedNext: Boolean,
    private val searchWord: String
) : RecyclerView.Adapter<DictPhraseListAdapter.ViewHolder>() {

    interface OnClickItemListener {
        fun onClickItem(position: Int)
    }

    inner class ViewHolder(val binding: ItemDictPhraseListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Puts a background color on every case-insensitive literal match of target
        private fun highlight(
            spannable: SpannableStringBuilder,
            target: String,
            color: Int
        ): SpannableStringBuilder {
            // LITERAL makes dots or brackets in the search word match as plain text, and
            // IGNORE_CASE lets "Take" match "take".
            Regex(
                target,
                setOf(RegexOption.IGNORE_CASE, RegexOption.LITERAL)
            ).findAll(spannable).forEach {
                // Match ranges are inclusive, so last + 1 gives the exclusive end that setSpan
                // needs. Searching "take off" for "off" matches 5..7, which is spanned from 5 to
                // 8.
                spannable.setSpan(
                    BackgroundColorSpan(color),
                    it.range.first,
                    it.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            return spannable
        }

        fun bind(position: Int) {
            // An out-of-range position returns without touching the row.
            val phrase = mPhrases.getOrNull(position) ?: return
            val highLightColor =
                ContextCompat.getColor(binding.root.context, R.color.color_dict_top_search)
            // A null text or translation clears the view, because let then yields null.
            binding.tvPhrase.text = phrase.text?.let {
                highlight(SpannableStringBuilder(it), searchWord, highLightColor)
            }

            binding.tvMeaning.text = phrase.translate?.let {
                highlight(SpannableStringBuilder(it), searchWord, highLightColor)
            }
            binding.tvBookName.text = phrase.name_book

            // An is_alc of null counts as not ALC, so that row stays clickable. The listener is
            // removed as well as the arrow hidden because recycled views may still carry a
            // listener from an earlier bind.
            if (!mNeedNext && phrase.is_alc == true) {
                binding.rightArrow.visibility = View.GONE
                binding.root.setOnClickListener(null)
            } else {
                binding.rightArrow.visibility = View.VISIBLE
                binding.root.setOnClickListener { listener?.onClickItem(position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDictPhraseListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mPhrases.size
    }

    var listener: OnClickItemListener? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
