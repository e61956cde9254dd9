/*
 * Drives a RecyclerView of answer-history rows that is in one display mode at a time: loading
 * placeholders, an error row with retry, a single no-data row, or one row per item. getItemCount
 * and getItemViewType both pick the mode from isLoading, isError and itemList, checked in that
 * order, so count and type agree. showLoading and showError switch modes with a full refresh.
 * setData and addData leave the placeholder modes and either refresh fully or dispatch a DiffUtil
 * result. Paging and retry go out through the owner-assigned onReachedEnd and onNetworkErrorRetry
 * callbacks.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemStudyHistoryBinding
import com.zalrarex.abceedanalytics.databinding.ItemStudyHistoryLoadingBinding
import com.zalrarex.abceedanalytics.databinding.LayoutErrorWithRetryBinding
import com.zalrarex.abceedanalytics.databinding.LayoutLearningRecordNoDataBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningRecordHistory
import com.zalrarex.abceedanalytics.utils.CommonUtils

class AnswerHistoryAdapter(
    private val itemClickListener: (LearningRecordHistory) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called from onBindViewHolder whenever the last item row is bound while hasMore is true. It
     * fires again if that row is rebound, so the owner must tolerate repeats.
     */
    var onReachedEnd: (() -> Unit)? = null
    var onNetworkErrorRetry: (() -> Unit)? = null

    companion object {
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_ERROR = 2
        const val VIEW_TYPE_NO_DATA = 3

        const val LOADING_ITEM_COUNT = 3
        const val ERROR_ITEM_COUNT = 1
        const val EMPTY_ITEM_COUNT = 1
    }

    /**
     * Starts true, so a newly attached adapter shows LOADING_ITEM_COUNT placeholder rows until
     * setData or showError runs.
     */
    var isLoading = true
    private var isError = false
    private var hasMore = false

    var itemList = mutableListOf<LearningRecordHistory>()

    override fun getItemCount(): Int {
        return when {
            isLoading -> LOADING_ITEM_COUNT
            isError -> ERROR_ITEM_COUNT
            itemList.isEmpty() -> EMPTY_ITEM_COUNT
            else -> itemList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isLoading -> VIEW_TYPE_LOADING
            isError -> VIEW_TYPE_ERROR
            itemList.isEmpty() -> VIEW_TYPE_NO_DATA
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * Placeholder, error and no-data rows have nothing to bind. Only in item mode is position a
     * valid index into itemList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = itemList[position]
            holder.bind(item)

            // 最後のアイテムに到達したときに次ページをロード
            if (position == itemList.size - 1 && hasMore) {
                onReachedEnd?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val binding = ItemStudyHistoryLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadingViewHolder(binding.root)
            }

            VIEW_TYPE_ITEM -> {
                val binding = ItemStudyHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding) { item ->
                    itemClickListener(item)
                }
            }

            VIEW_TYPE_ERROR -> {
                val binding = LayoutErrorWithRetryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.errorRetryBtn.setOnClickListener {
                    onNetworkErrorRetry?.invoke()
                }
                // The cast holds because a view inflated against the RecyclerView parent gets
                // RecyclerView.LayoutParams, which extends MarginLayoutParams. The 16dp margin is
                // converted to pixels for this context.
                binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = CommonUtils.convertDpToPixel(parent.context, 16f)
                }
                ErrorViewHolder(binding.root)
            }

            VIEW_TYPE_NO_DATA -> {
                val binding = LayoutLearningRecordNoDataBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding.root)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun setData(
        list: List<LearningRecordHistory>,
        hasMore: Boolean
    ) {
        // Computed before the flags are reset, because in placeholder, error or no-data mode the
        // displayed rows don't match itemList and a diff would dispatch wrong positions. Example:
        // the no-data row is shown and 5 items arrive; skipDiff is true, so a full refresh swaps
        // one row for five.
        val skipDiff = isLoading || isError || itemList.isEmpty()
        isLoading = false
        isError = false
        this.hasMore = hasMore

        // An empty new list also refreshes fully, since the no-data row it brings is not in
        // itemList and the diff can't express it.
        if (skipDiff || list.isEmpty()) {
            itemList.clear()
            itemList.addAll(list)
            notifyDataSetChanged()
            return
        }

        // diffUtilを使って部分的に更新
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = itemList.size
            override fun getNewListSize() = list.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = itemList.getOrNull(oldItemPosition)
                val newItem = list.getOrNull(newItemPosition)

                return oldItem?.id_record == newItem?.id_record
            }

            // Contents count as equal when id_record matches, so a kept id is never reported as
            // changed and its row is not rebound by this diff.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = itemList.getOrNull(oldItemPosition)
                val newItem = list.getOrNull(newItemPosition)

                return oldItem?.id_record == newItem?.id_record
            }
        }

        val diffResult = DiffUtil.calculateDiff(diffCallback)
        itemList.clear()
        itemList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Passes old plus new items to setData, which diffs in item mode. With 20 rows shown and 20
     * added, the diff reports insertions at positions 20 to 39 and leaves existing rows untouched.
     */
    fun addData(list: List<LearningRecordHistory>, hasMore: Boolean) {
        setData(mutableListOf<LearningRecordHistory>().also {
            it.addAll(itemList)
            it.addAll(list)
        }, hasMore)
    }

    /**
     * itemList is kept, so the next setData sees isLoading and refreshes fully instead of diffing.
     */
    fun showLoading() {
        isLoading = true
        isError = false
        notifyDataSetChanged()
    }

    fun showError() {
        isError = true
        isLoading = false
        notifyDataSetChanged()
    }

    // ViewHolder for loading indicator
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ItemViewHolder(
        val binding: ItemStudyHistoryBinding,
        private val onItemClickListener: (LearningRecordHistory) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is reset on each bind, so a recycled holder reports the item it
         * currently shows.
         */
        fun bind(item: LearningRecordHistory) {
            binding.apply {
                historyTitleLbl.text = buildAnswerHistoryTitle(
                    item.question_number, item.score, item.full_score
                )
                historySubtitleLbl.text = item.contents
                historyDescriptionLbl.text = item.name
                historyDatetimeLbl.text = CommonUtils.convertDateToDaySlashString(item.date)
                root.setOnClickListener { onItemClickListener(item) }
            }
        }
    }

    class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
