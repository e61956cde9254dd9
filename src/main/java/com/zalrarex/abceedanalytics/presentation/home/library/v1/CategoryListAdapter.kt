/*
 * Shows categories in a RecyclerView, with one trailing add row appended outside edit mode and
 * with checkboxes and a sort row on editable items in edit mode. New data goes through submitList,
 * which diffs the old and new lists with ItemDiffCallback, drops checked ids that are no longer
 * present and then dispatches the updates. Checkbox toggles update checkedIdSet and are reported
 * through Listener. TouchHelper drags call moveItem, which reorders itemList and reports the whole
 * new order. Position itemList.size maps to the add row, so code that indexes itemList must first
 * rule that position out.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemBookmarkAddBinding
import com.zalrarex.abceedanalytics.databinding.ItemBookmarkListBinding

class CategoryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class ViewType {
        Item,
        AddFolder
    }

    interface Listener {
        fun onClickAdd()
        fun onClickItem(item: ItemData)

        fun onCheckChanged(item: ItemData, isChecked: Boolean)

        fun onItemMoved(itemList: List<ItemData>)
    }

    data class ItemData(
        val idCategory: String,
        val nameCategory: String,
        val contentCount: Int,
        val numSort: Int,
        val isEditable: Boolean,
    )

    /**
     * Every callback is invoked with a safe call, so while this is null, clicks, checks and moves
     * still change adapter state but nobody is told.
     */
    internal var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Toggling changes the item count by one and every row's visibility, so the whole list is
     * rebound; assigning the current value returns early and skips that rebind.
     */
    var isEdit: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    var itemList: List<ItemData> = listOf()
        private set

    /**
     * Replaced by a new set on each change rather than mutated, so checkedIdList hands out a
     * snapshot that later toggles do not alter.
     */
    private var checkedIdSet: Set<String> = setOf()

    fun hasCheckedItem(): Boolean = checkedIdSet.isNotEmpty()

    val checkedIdList: List<String>
        get() = checkedIdSet.toList()

    /**
     * The diff reads the current itemList as the old list and uses the current isEdit for both old
     * and new sizes, so it must run before itemList is reassigned, and an isEdit change is never
     * diffed here.
     */
    fun submitList(newItemList: List<ItemData>) {
        val diffResult = DiffUtil.calculateDiff(
            ItemDiffCallback(
                oldList = itemList,
                newList = newItemList,
                isEdit = isEdit
            )
        )
        itemList = newItemList

        // Keeps only checked ids still present, e.g. checked {a, b} with new ids [a, c] becomes
        // {a}, so hasCheckedItem and checkedIdList never report removed categories.
        checkedIdSet = checkedIdSet
            .toMutableSet()
            .also { it ->
                val idSet = newItemList.map { it.idCategory }.toSet()
                it.removeAll { !idSet.contains(it) }
            }
            .toSet()

        // Dispatched after itemList and checkedIdSet are updated, so rows rebound by the diff read
        // the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    fun clearChecked() {
        checkedIdSet = setOf()
        notifyDataSetChanged()
    }

    /**
     * Removing then inserting leaves the item at toPosition, e.g. [A, B, C] moving 0 to 2 gives
     * [B, C] then [B, C, A], which matches notifyItemMoved. Each drag step calls onItemMoved with
     * the full list.
     */
    internal fun moveItem(fromPosition: Int, toPosition: Int) {
        itemList = itemList.toMutableList()
            .apply {
                val item = removeAt(fromPosition)

                add(toPosition, item)
            }

        notifyItemMoved(fromPosition, toPosition)
        listener?.onItemMoved(itemList)
    }

    /**
     *  - editMode시 마지막 아이템 표시안함
     */
    override fun getItemCount(): Int {
        // With 3 items outside edit mode this returns 4, and position 3 is the add row.
        val extra = if (isEdit) {
            0
        } else {
            1
        }
        return extra + itemList.size
    }

    /**
     * The ordinal is decoded with ViewType.entries in onCreateViewHolder, so both depend on the
     * enum keeping its order.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < itemList.size) {
            ViewType.Item
        } else {
            ViewType.AddFolder
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.entries[viewType]) {
            ViewType.AddFolder -> {
                val binding = ItemBookmarkAddBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
                AddViewHolder(binding)
            }
            ViewType.Item -> {
                val binding = ItemBookmarkListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so the previous click handler is cleared before a new one may be
        // set.
        holder.itemView.setOnClickListener(null)
        when (holder) {
            is AddViewHolder -> {
                holder.itemView.setOnClickListener { listener?.onClickAdd() }
            }

            is ItemViewHolder -> {
                val data = itemList[position]
                val isChecked = checkedIdSet.contains(data.idCategory)
                // Detached before bind sets isChecked, otherwise a recycled holder's listener
                // would fire for its previous item and change checkedIdSet.
                holder.binding.editCheckBox.setOnCheckedChangeListener(null)
                holder.bind(
                    item = data,
                    isEdit = isEdit,
                    isChecked = isChecked
                )

                // The lambda captures this bind's data, so a toggle updates the id of the item
                // currently shown.
                holder.binding.editCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    checkedIdSet = if (isChecked) {
                        checkedIdSet + data.idCategory
                    } else {
                        checkedIdSet - data.idCategory
                    }
                    listener?.onCheckChanged(data, isChecked)
                }

                holder.itemView.setOnClickListener {
                    listener?.onClickItem(data)
                }
            }
        }
    }

    class AddViewHolder(
        val binding: ItemBookmarkAddBinding
    ) : RecyclerView.ViewHolder(
        /* itemView = */ binding.root
    )

    class ItemViewHolder(
        val binding: ItemBookmarkListBinding
    ) : RecyclerView.ViewHolder(
        /* itemView = */ binding.root
    ) {
        fun bind(item: ItemData, isEdit: Boolean, isChecked: Boolean) {
            binding.itemLabel.text = item.nameCategory
            binding.itemCount.text = item.contentCount.toString()
            binding.editCheckBox.isChecked = isChecked

            // Sort row and checkbox both need edit mode and an editable item.
            binding.sortRow.visibility = if (isEdit && item.isEditable) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.editCheckBox.visibility = if (isEdit && item.isEditable) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Only in edit mode do non-editable items render a disabled label.
            binding.itemLabel.isEnabled = if (isEdit) {
                item.isEditable
            } else {
                true
            }
        }
    }

    /**
     * Allows dragging in all four directions and passes 0 as swipe directions, so onSwiped has
     * nothing to handle.
     */
    class TouchHelper(
        private val adapter: CategoryListAdapter,
    ) : ItemTouchHelper.SimpleCallback(
        /* dragDirs = */ ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        /* swipeDirs = */ 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition

            // Rejects the move when either position is unknown, either holder is the add row,
            // either position is outside itemList or either item is not editable, so locked items
            // neither move nor get displaced.
            fun isVoid(): Boolean {
                if (fromPosition == RecyclerView.NO_POSITION) return true
                if (toPosition == RecyclerView.NO_POSITION) return true

                if (viewHolder !is ItemViewHolder) return true
                if (target !is ItemViewHolder) return true

                val owner = adapter.itemList
                    .getOrNull(fromPosition)
                    ?: return true
                val other = adapter.itemList
                    .getOrNull(toPosition)
                    ?: return true

                return !owner.isEditable || !other.isEditable
            }

            if (isVoid()) return false

            adapter.moveItem(fromPosition, toPosition)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Only drag or swipe states go on to highlight, and other states return here.
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG,
                ItemTouchHelper.ACTION_STATE_SWIPE -> {}
                else -> return
            }

            viewHolder.let {
                if (it !is ItemViewHolder) {
                    return
                }

                // 드래그 중인 아이템 강조 표시
                it.itemView.isSelected = true
            }
        }

        /**
         * Undoes the highlight set in onSelectedChanged once the drag ends.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

            if (viewHolder !is ItemViewHolder) return

            viewHolder.itemView.isSelected = false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // do nothing
        }
    }

    /**
     * Sizes count the add row when not editing, so the diff can tell the trailing row apart from
     * real items.
     */
    private class ItemDiffCallback(
        private val oldList: List<ItemData>,
        private val newList: List<ItemData>,
        private val isEdit: Boolean,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            val extra = if (isEdit) {
                0
            } else {
                1
            }
            return extra + oldList.size
        }

        override fun getNewListSize(): Int {
            val extra = if (isEdit) {
                0
            } else {
                1
            }
            return extra + newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val isOldExtra = oldItemPosition >= oldList.size
            val isNewExtra = newItemPosition >= newList.size
            // Two add rows match each other, while an add row never matches a real item.
            return if (isOldExtra && isNewExtra) {
                true
            } else if (isOldExtra || isNewExtra) {
                false
            } else {
                oldList[oldItemPosition].idCategory == newList[newItemPosition].idCategory
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val isOldExtra = oldItemPosition >= oldList.size
            val isNewExtra = newItemPosition >= newList.size
            return if (isOldExtra && isNewExtra) {
                true
            } else if (isOldExtra || isNewExtra) {
                false
            } else {
                // Data class equality compares all five fields, so a changed count, sort number or
                // editable flag makes the row rebind.
                oldList[oldItemPosition] == newList[newItemPosition]
            }
        }
    }
}
