/*
 * Shows tasks in a RecyclerView in one of three modes: three skeleton rows while loading, one
 * message row when the list is empty, otherwise one row per task. Loading takes precedence over
 * emptiness in both getItemCount and getItemViewType, so the two always agree. Both the loading
 * setter and updateItemList replace every row by announcing removal of the old count before the
 * change and insertion of the new count after it. Clicks on task rows go to listener with the task
 * and its position.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutTaskListEmptyItemBinding
import com.zalrarex.abceedanalytics.databinding.LayoutTaskListListItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo

class TaskListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data; only updateItemList changes it, so every change goes through the full
     * remove-then-insert notification.
     */
    private val itemList = arrayListOf<TaskInfo>()
    /**
     * Passed to each task row's bind and upper-cased for the empty-row message.
     */
    var listType = TaskListListFragment.ListType.ToDo

    private enum class ViewType {
        Item,
        Empty,
        Placeholder;

        companion object {
            /**
             * Reverses getItemViewType, which returns ordinal, so the enum order can change
             * without breaking the mapping.
             */
            fun get(idx: Int): ViewType = values()[idx]
        }
    }

    var loading = false
        set(value) {
            // itemCount is read before and after field changes, so the removal covers the old row
            // count and the insertion covers the new one (e.g. 3 skeletons removed, then 5 tasks
            // inserted).
            notifyItemRangeRemoved(0, itemCount)
            field = value
            notifyItemRangeInserted(0, itemCount)
        }

    override fun getItemCount(): Int = when {
        loading -> 3 // 読み込み中の場合には、要素３つを固定で表示する
        // Not loading and no tasks gives a single row for the empty message.
        itemList.isEmpty() -> 1
        else -> itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            loading -> ViewType.Placeholder
            itemList.isEmpty() -> ViewType.Empty
            else -> ViewType.Item
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TaskListListItemViewHolder -> {
                // getOrNull returns null for a position past the end of the list, and the row is
                // then left unbound.
                itemList.getOrNull(position)?.let {
                    holder.bind(it, listType)
                    // The listener reports the position captured when this row was bound.
                    holder.binding.root.setOnClickListener { _ ->
                        listener?.onClick(it, position)
                    }
                }
            }
            is TaskListEmptyViewHolder -> {
                holder.bind(listType.name.uppercase())
            }
            is PlaceholderViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(ViewType.get(viewType)) {
            ViewType.Item -> {
                LayoutTaskListListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .run {
                        TaskListListItemViewHolder(this)
                    }
            }
            ViewType.Empty -> {
                LayoutTaskListEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .run {
                        TaskListEmptyViewHolder(this)
                    }
            }
            ViewType.Placeholder -> {
                // Skeleton rows reuse the task row layout, so they take the same shape as real
                // rows.
                LayoutTaskListListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .run {
                        PlaceholderViewHolder(this)
                    }
            }
        }
    }

    fun updateItemList(list: List<TaskInfo>) {
        // Uses the count before clearing, which is 3 if placeholders are still shown.
        notifyItemRangeRemoved(0, itemCount)
        itemList.clear()
        itemList.addAll(list)
        notifyItemRangeInserted(0, itemCount)
    }

    interface OnClickListener {
        fun onClick(item: TaskInfo, index: Int)
    }

    var listener: OnClickListener? = null

    private class PlaceholderViewHolder(val binding: LayoutTaskListListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.listItemTitleLbl.setBackgroundColor(binding.root.resources.getColor(R.color.skeletonColor, null))
            // Blank text is set in place of a title while the label shows the skeleton colour.
            binding.listItemTitleLbl.text = "       "
            binding.listItemSubTitleLbl.setBackgroundColor(binding.root.resources.getColor(R.color.skeletonColor, null))
            binding.listItemSubTitleLbl.text = "       "
        }
    }
}
