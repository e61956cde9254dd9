/*
 * Shows a sectioned word list in a RecyclerView, with header rows and word rows kept together in
 * one flat list of HeaderOrCellModel. Calling update diffs the old list against the new one and
 * then replaces current, so getItemCount, getItemViewType and onBindViewHolder all read the same
 * list. The view type numbers come from RecyclerType, and onCreateViewHolder maps them back to a
 * header holder or a word holder. Taps are not handled here: the holders post TapArrow or Tap on
 * the default EventBus for subscribers to handle.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.WordCellBinding
import com.zalrarex.abceedanalytics.databinding.WordPosHeaderBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Pos
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word

class FilterAdapter(var context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class RecyclerType(val int: Int) {
        HEADER(0),
        BODY(1);

        companion object {
            // Unknown view types fall back to BODY
            fun fromInt(value: Int): RecyclerType {
                return values().find { it.int == value } ?: BODY
            }
        }
    }

    /**
     * One model serves both row kinds: the header factory fills pos and isSectionOpened, and the
     * word factory fills word.
     */
    data class HeaderOrCellModel (
        var indexPath: IndexPath,
        var type: RecyclerType = RecyclerType.BODY,
        var text: String = "",
        var isSectionOpened: Boolean = true,
        var word: Word? = null,
        var pos: String? = null
    ): Comparable<HeaderOrCellModel> {

        companion object {
            fun header(indexPath: IndexPath, isSectionOpened: Boolean, text: String, pos: Pos): HeaderOrCellModel {
                return HeaderOrCellModel(indexPath =  indexPath,type = RecyclerType.HEADER, text =  text, isSectionOpened =  isSectionOpened, pos = pos.pos)
            }

            fun word(indexPath: IndexPath, text: String, word: Word): HeaderOrCellModel {
                return HeaderOrCellModel(indexPath =  indexPath,type = RecyclerType.BODY, text =  text, word = word)
            }
        }

        /**
         * Body rows compare by text in string order, so "apple" against "bank" gives -1. The call
         * throws when this row is a header, but the type of other is not checked.
         */
        override fun compareTo(other: HeaderOrCellModel): Int {
            if (type != RecyclerType.HEADER) {
                if (text < other.text) return -1
                else if (text > other.text) return 1
                else return 0
            } else {
                throw IllegalArgumentException("cannot sort headers")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return current[position].type.int
    }

    override fun getItemCount(): Int {
        return current.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is WordViewHolder -> {
                viewHolder.update(current.get(position))
            }
            is HeaderHolder -> {
                viewHolder.update(current.get(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (RecyclerType.fromInt(viewType)) {
            RecyclerType.HEADER -> {
                val binding = WordPosHeaderBinding.inflate(layoutInflater, parent, false)
                HeaderHolder(binding)
            }
            RecyclerType.BODY -> {
                val binding = WordCellBinding.inflate(layoutInflater, parent, false)
                WordViewHolder(binding)
            }
        }
    }

    class HeaderHolder(private val binding: WordPosHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun update(state: HeaderOrCellModel) {
            binding.pos.text = state.text
            // The arrow rotates 0 degrees for an open section and 180 for a closed one.
            if (state.isSectionOpened) {
                binding.arrow.rotation = 0.toFloat()
            } else {
                binding.arrow.rotation = 180.toFloat()
            }

            binding.arrowTapArea.setOnClickListener {
                // Only the section number is sent, so subscribers must find the section's rows
                // themselves.
                EventBus.getDefault().post(TapArrow(state.indexPath.section))
            }

        }

        data class TapArrow(val section: Int)
    }

    class WordViewHolder(private val binding: WordCellBinding) : RecyclerView.ViewHolder(binding.root) {

        fun update(state: HeaderOrCellModel) {
            binding.textView.text = state.text

            // Shows the first meaning, or an empty string when the word, its list or the first
            // entry is missing.
            binding.textView2.text = state.word?.meaning_list?.firstOrNull()?.meaning ?: ""

            binding.root.setOnClickListener {
                // Rows without a word post nothing.
                val word = state.word ?: return@setOnClickListener
                EventBus.getDefault().post(Tap(word, state.indexPath))
            }
        }

        data class Tap(val word: Word, val indexPath: IndexPath)
    }

    private var current: List<HeaderOrCellModel> = emptyList()

    fun update(new: List<HeaderOrCellModel>) {
        // The diff must be computed while current still holds the old list, and dispatched only
        // after the swap, so the rebinds read the new rows.
        val diffResult = DiffUtil.calculateDiff(FilterWordListDiffCallback(current, new))
        this.current = new
        diffResult.dispatchUpdatesTo(this)
    }

}
