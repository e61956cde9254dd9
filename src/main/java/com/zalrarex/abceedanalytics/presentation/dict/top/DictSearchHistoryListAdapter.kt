/*
 * Renders the search history in a RecyclerView with a fixed title row, one row per past word and a
 * bottom row. Word taps, single removals and remove-all go to the listener passed in.
 * getItemViewType and onBindViewHolder both work out the row kind from the position alone, so they
 * must agree on the layout: title at 0, words from 1 to mHistory.size, and bottom at mHistory.size
 * + 1.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemDictSearchHistoryBinding

class DictSearchHistoryListAdapter(
    private val mListener: DictSearchHistoryListListener,
    var mHistory: List<String>,
    private val mContext: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These view type codes are returned by getItemViewType and switched on in
         * onCreateViewHolder, and within this adapter only their being distinct matters.
         */
        const val TITLE = 100
        const val MAIN = 200
        const val BOTTOM = 300
    }

    // One title row before the history and one bottom row after it
    override fun getItemCount(): Int {
        // With three words the count is 5. With an empty history it is 2, so the title and bottom
        // rows still show.
        return mHistory.size + 2
    }


    inner class ViewHolder(binding: ItemDictSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val wordTextView: TextView = binding.tvWord
        val deleteButton: RelativeLayout = binding.deleteButton
        val main: RelativeLayout = binding.wordArea
        /**
         * Both listeners receive the word string rather than a position.
         */
        fun bind(word: String) {
            main.setOnClickListener { mListener.onClickHistoryWord(word) }
            wordTextView.text = word
            deleteButton.setOnClickListener { mListener.onClickRemove(word) }
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class BottomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val main = view
        fun bind() {
            // The bottom row works as the remove-all control, while the title row gets no binding
            // at all.
            main.setOnClickListener { mListener.onClickRemoveAll() }
        }
    }


    interface DictSearchHistoryListListener {
        fun onClickHistoryWord(word: String)
        fun onClickRemove(word: String)
        fun onClickRemoveAll()
    }


    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TITLE
        // With three words the bottom row is at position 4, and every position between 0 and that
        // is a word row.
        if (position == mHistory.size + 1) return BOTTOM

        return MAIN
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) return

        if (position == mHistory.size + 1) {
            holder as BottomViewHolder
            holder.bind()
            return
        }
        holder as ViewHolder
        // Shifts by one for the title row, so position 1 shows mHistory[0].
        holder.bind(mHistory[position - 1])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // MAIN falls into else, so any type other than TITLE or BOTTOM gets a word row.
        when (viewType) {
            TITLE -> {
                val view = LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.con_dict_search_history_title, parent, false)
                return TitleViewHolder(view)
            }

            BOTTOM -> {
                val view = LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.con_dict_search_history_bottom, parent, false)
                return BottomViewHolder(view)
            }

            else -> {
                val binding = ItemDictSearchHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }

    }
}
