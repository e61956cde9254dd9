/*
 * Shows a fixed list of BookDictSearchTopWord entries, one row per entry, and reports a tapped row
 * as its position through an optional listener. The list is taken at construction and never
 * changed here, so new search results need a new adapter. The listener field is read when the row
 * is tapped rather than when it is bound, so a listener set after binding still receives clicks,
 * and a null listener makes taps do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemDictTopListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord

class DictTopListAdapter(private val mWords: List<BookDictSearchTopWord>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnClickItemListener? = null
    fun getListener(): OnClickItemListener? = listener

    fun setListener(listener: OnClickItemListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDictTopListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
        // The lambda captures the bind-time position; because the list never changes, that
        // position stays equal to the item's index in mWords.
        holder.itemView.setOnClickListener {
            listener?.onClickItem(position)
        }
    }

    override fun getItemCount(): Int {
        return mWords.size
    }

    /**
     * Inner, so that bind can read mWords from the enclosing adapter.
     */
    inner class ViewHolder(val main: ItemDictTopListBinding) : RecyclerView.ViewHolder(main.root) {

        val wordTextView: TextView = main.tvWord
        val pronounceTextView: TextView = main.tvPronounce
        val meaningTextView: TextView = main.tvMeaning
        /**
         * Declared nullable, so bind writes the book name only when this view is present.
         */
        val bookNameTextView: TextView? = main.tvBookName

        fun bind(position: Int) {
            val word = mWords[position]
            wordTextView.text = word.keyword
            bookNameTextView?.text = word.name_book
            pronounceTextView.text = word.pronunciation
            meaningTextView.text = word.simple_meaning_text

            // 発音記号は非表示に
            pronounceTextView.visibility = View.GONE
        }
    }

    /**
     * The position is the index of the tapped entry in the list passed to the constructor.
     */
    interface OnClickItemListener {
        fun onClickItem(position: Int)
    }

}
