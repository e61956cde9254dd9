/*
 * Compares an old and a new list of FilterAdapter.HeaderOrCellModel entries for DiffUtil. Entries
 * are matched by the text of their nested word, and a matched entry counts as unchanged only when
 * the two whole models are equal.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import androidx.recyclerview.widget.DiffUtil

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word

class FilterWordListDiffCallback(
    private val old: List<FilterAdapter.HeaderOrCellModel>,
    private val newList: List<FilterAdapter.HeaderOrCellModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the word text alone, so two entries that both have a null word are treated
        // as the same item.
        return old[oldItemPosition].word?.word == newList[newItemPosition].word?.word
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition] == newList[newItemPosition]
    }
}
