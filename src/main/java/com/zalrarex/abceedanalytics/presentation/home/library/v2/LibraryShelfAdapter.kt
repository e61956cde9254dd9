/*
 * Base RecyclerView adapter for library shelves. It holds the item list, one book id and a
 * full-access flag, and uses them to decide which items are usable. Each setter signals that every
 * row was removed and then inserted, so all rows are bound again. Subclasses provide the view
 * holders, the item count and the reordering.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent

abstract class LibraryShelfAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onClickItem(book: LibraryContent)
        fun onClickDisabledItem(book: LibraryContent)
        fun onClickRemoveBtn(book: LibraryContent)
    }

    enum class ItemViewType {
        MyVocab,
        Content,
        Empty,
    }

    var listener: Listener? = null

    var firstIdBook: String = ""
        set(value) {
            // The count is read before and after the change, so both notifications match the
            // list's actual size.
            notifyItemRangeRemoved(0, getItemCount())
            field = value
            notifyItemRangeInserted(0, getItemCount())
        }

    var hasFullAccess: Boolean = true
        set(value) {
            notifyItemRangeRemoved(0, getItemCount())
            field = value
            notifyItemRangeInserted(0, getItemCount())
        }

    var itemList: MutableList<LibraryContent> = ArrayList()

    /**
     * The list instance is kept and only its contents are replaced, so outside references to
     * itemList see the new data.
     */
    fun setData(itemList: List<LibraryContent>) {
        notifyItemRangeRemoved(0, getItemCount())
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyItemRangeInserted(0, getItemCount())
    }

    abstract fun moveItemPosition(from: Int, to: Int)

    /**
     * The checks run in order. For example, with hasFullAccess false, an item whose id_book equals
     * firstIdBook is usable even when all its flags are false.
     */
    fun isUseableItem(item: LibraryContent) = when {
        hasFullAccess -> true
        firstIdBook == item.id_book -> true
        item.is_my_word -> true
        item.is_class_my_book -> true
        item.is_original_book -> true
        else -> false
    }
}
