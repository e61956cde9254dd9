/*
 * Shows dictionary search results as rows, drawing from either the phrase list or the meaning list
 * according to a flag that is fixed when the adapter is built. The same flag picks the list in
 * both onBindViewHolder and getItemCount, so every position indexes only the active list. Phrase
 * rows show the phrase, its Japanese text and the book name. Meaning rows hide the sub text and
 * show the meaning and the book name. Tapping a row passes the bound item to the optional
 * listener.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.LayoutFindDictResultListItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaning
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhrase

/**
 * [RecyclerView.Adapter] that can display a [BookDictSearchMeaning] or a [BookDictSearchMeaningPhrase].
 */
class FindDictResultAdapter(
    private val mMeaningList: List<BookDictSearchMeaning>,
    private val mPhraseList: List<BookDictSearchMeaningPhrase>,
    private val mIsPhrase: Boolean = false,
    private val mListener: FindDictResultFragment.FindDictResultFragmentInteractionListener?
) : RecyclerView.Adapter<FindDictResultAdapter.ViewHolder>()  {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 熟語表示
        if (mIsPhrase) {
            val item = mPhraseList[position]
            holder.main.text = item.phrase
            holder.sub.text = item.phrase_ja
            holder.bookName.text = item.name_book
            // The listener is captured when the adapter is built; if it is null, taps do nothing.
            holder.itemView.setOnClickListener {
                mListener?.onClickDictResultRow(item)
            }
        }
        // 単語表示
        else {
            val item = mMeaningList[position]
            holder.main.text = item.meaning
            // Because mIsPhrase cannot change, a recycled holder in this adapter never needs the
            // sub text shown again, so nothing sets it back to visible.
            holder.sub.visibility = View.GONE
            holder.bookName.text = item.name_book
            holder.itemView.setOnClickListener {
                // This calls the BookDictSearchMeaning overload of onClickDictResultRow, chosen by
                // the item's static type.
                mListener?.onClickDictResultRow(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FindDictResultAdapter.ViewHolder {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView itself.
        return ViewHolder(LayoutFindDictResultListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The count has to follow the same flag as onBindViewHolder, or positions would run past the
     * end of the other list.
     */
    override fun getItemCount(): Int {
        // 熟語表示
        if (mIsPhrase) {
            return mPhraseList.size
        }
        // 単語表示
        else {
            return mMeaningList.size
        }
    }

    inner class ViewHolder(val binding: LayoutFindDictResultListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val main: TextView = binding.mainText
        val sub: TextView = binding.subText
        val bookName: TextView = binding.bookNameText
    }
}
