/*
 * Drives a RecyclerView list of review tests with three row kinds: one content row per item, three
 * placeholder rows while the updating flag is set, or a single no-contents row when the list is
 * empty. The flag and items decide both the count and the view type. startUpdating, endUpdating
 * and setItems each announce removal of the current rows, change that state, then announce
 * insertion of the new rows. Content rows flip their item's acquiredStatus in place and report it
 * to the listener. onViewRecycled clears the rows again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.LayoutStudyTopModeReviewTestRowBinding
import com.zalrarex.abceedanalytics.databinding.LayoutStudyTopModeReviewTestRowNoContentsBinding
import com.zalrarex.abceedanalytics.databinding.LayoutStudyTopModeReviewTestRowPlaceholderBinding
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * setItems clears and refills this same list object, so a caller still holding the list passed in
 * sees those changes too.
 */
class StudyTopModeReviewTestListAdapter(
    val items: MutableList<TestListItem>,
    private val listener: TestListEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps its binding for onBindViewHolder and onViewRecycled; the placeholder and no-contents
     * holders keep none because nothing is bound into them.
     */
    class TestListViewHolder(val binding: LayoutStudyTopModeReviewTestRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PlaceholderViewHolder(binding: LayoutStudyTopModeReviewTestRowPlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NoContentsViewHolder(binding: LayoutStudyTopModeReviewTestRowNoContentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * position is the adapter position captured when the row was bound, not re-read at click time.
     */
    interface TestListEventListener {
        fun onItemClick(position: Int, item: TestListItem)
        fun onAcquiredStatusChange(
            position: Int,
            item: TestListItem,
            newStatus: AcquiredStatusType
        )
    }

    private enum class ViewType {
        Content,
        Placeholder,
        NoContents;

        companion object {
            /**
             * Maps each constant to its declaration index: Content 0, Placeholder 1, NoContents 2;
             * get reverses this, and an index outside 0..2 throws.
             */
            private val typeToIndex: Map<ViewType, Int> =
                values().mapIndexed { index, viewType -> viewType to index }.toMap()

            fun get(idx: Int): ViewType {
                return values()[idx]
            }
        }

        val index: Int
            get() = typeToIndex.getValue(this)
    }

    // region Functions
    override fun getItemCount(): Int {
        // Updating takes precedence over the data: with 10 items or none, three placeholder rows
        // are shown.
        if (updating) {
            return 3
        }
        // An empty list still yields one row, which getItemViewType marks as NoContents.
        if (items.isEmpty()) {
            return 1
        }

        return items.size
    }

    /**
     * Same precedence as getItemCount, so all rows in one state share one type and Content appears
     * only when items is non-empty.
     */
    override fun getItemViewType(position: Int): Int {
        if (updating) {
            return ViewType.Placeholder.index
        }
        if (items.isEmpty()) {
            return ViewType.NoContents.index
        }

        return ViewType.Content.index
    }

    private var updating = false
    fun startUpdating() {
        // Removal is announced with the old count before the flag flips, and insertion with the
        // new one after; with 5 items, rows 0..4 are removed, then 3 placeholders are inserted.
        notifyItemRangeRemoved(0, itemCount)
        updating = true
        notifyItemRangeInserted(0, itemCount)
    }

    fun endUpdating() {
        // With an empty list this removes the 3 placeholders and inserts the single no-contents
        // row.
        notifyItemRangeRemoved(0, itemCount)
        updating = false
        notifyItemRangeInserted(0, itemCount)
    }

    fun setItems(items: List<TestListItem>) {
        // While updating, both counts are 3, so the placeholders stay in place and the new items
        // appear only after endUpdating.
        notifyItemRangeRemoved(0, itemCount)
        this.items.clear()
        this.items.addAll(items)
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (ViewType.get(viewType)) {
            ViewType.Content -> {
                val binding = LayoutStudyTopModeReviewTestRowBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return TestListViewHolder(binding)
            }
            ViewType.Placeholder -> {
                val binding = LayoutStudyTopModeReviewTestRowPlaceholderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return PlaceholderViewHolder(binding)
            }
            ViewType.NoContents -> {
                val binding =
                    LayoutStudyTopModeReviewTestRowNoContentsBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return NoContentsViewHolder(binding)
            }
        }
    }

    /**
     * Only content holders are bound; the other two layouts are shown as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TestListViewHolder)?.let {
            val binding = it.binding ?: return
            // Index is in range because Content rows exist only when not updating, where the count
            // equals items.size.
            val item = items[position]
            binding.apply {
                studyTopModeReviewMainTitleLbl.text = item.mainTitle
                studyTopModeReviewSubTitleLbl.text = item.subTitle

                setAcquiredStatus(item.acquiredStatus, binding)

                studyTopModeReviewDownloadedIcon.visibility =
                    if (item.isDownloaded) View.VISIBLE else View.GONE

                // Looks the item up at click time, while the status buttons below act on the item
                // captured at bind time.
                root.setOnClickListener {
                    listener.onItemClick(position, items[position])
                }
                studyTopModeReviewAcquireBtn.setOnClickListener {
                    // Acquire toggles: ACQUIRED goes back to UNANSWERED, and any other status
                    // becomes ACQUIRED. The item is changed in place, the buttons are redrawn, and
                    // then the listener is told.
                    item.acquiredStatus = when (item.acquiredStatus) {
                        AcquiredStatusType.ACQUIRED ->
                            AcquiredStatusType.UNANSWERED
                        else ->
                            AcquiredStatusType.ACQUIRED
                    }
                    setAcquiredStatus(item.acquiredStatus, binding)
                    listener.onAcquiredStatusChange(position, item, item.acquiredStatus)
                }
                studyTopModeReviewNeedReviewBtn.setOnClickListener {
                    // Mirrors the acquire button: NEED_REVIEW goes back to UNANSWERED, and any
                    // other status becomes NEED_REVIEW, which replaces ACQUIRED.
                    item.acquiredStatus = when (item.acquiredStatus) {
                        AcquiredStatusType.NEED_REVIEW ->
                            AcquiredStatusType.UNANSWERED
                        else ->
                            AcquiredStatusType.NEED_REVIEW
                    }
                    setAcquiredStatus(item.acquiredStatus, binding)
                    listener.onAcquiredStatusChange(position, item, item.acquiredStatus)
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? TestListViewHolder)?.let {
            val binding = it.binding ?: return
            // Resets text, icon, selection and listeners so a reused holder shows nothing stale
            // and old lambdas, holding an earlier item and position, cannot fire.
            binding.apply {
                studyTopModeReviewMainTitleLbl.text = ""
                studyTopModeReviewSubTitleLbl.text = ""
                studyTopModeReviewDownloadedIcon.visibility = View.GONE
                studyTopModeReviewAcquireBtn.isSelected = false
                studyTopModeReviewNeedReviewBtn.isSelected = false
                root.setOnClickListener(null)
                studyTopModeReviewAcquireBtn.setOnClickListener(null)
                studyTopModeReviewNeedReviewBtn.setOnClickListener(null)
            }
        }
    }
    // endregion
    // region Privates

    private fun setAcquiredStatus(
        status: AcquiredStatusType,
        binding: LayoutStudyTopModeReviewTestRowBinding
    ) {
        binding.apply {
            // Keeps the two buttons mutually exclusive: ACQUIRED selects only acquire, NEED_REVIEW
            // selects only need-review, and UNANSWERED selects neither.
            when (status) {
                AcquiredStatusType.ACQUIRED -> {
                    studyTopModeReviewAcquireBtn.isSelected = true
                    studyTopModeReviewNeedReviewBtn.isSelected = false
                }
                AcquiredStatusType.NEED_REVIEW -> {
                    studyTopModeReviewAcquireBtn.isSelected = false
                    studyTopModeReviewNeedReviewBtn.isSelected = true
                }
                AcquiredStatusType.UNANSWERED -> {
                    studyTopModeReviewAcquireBtn.isSelected = false
                    studyTopModeReviewNeedReviewBtn.isSelected = false
                }
            }
        }
    }
    // endregion
}
