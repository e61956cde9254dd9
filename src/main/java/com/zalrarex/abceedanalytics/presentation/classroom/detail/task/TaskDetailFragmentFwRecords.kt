/*
 * Renders a free-writing task's submission records in the fragment's record list. It converts each
 * record resource into a TestRecordEntity and stores the result on the fragment. It then installs
 * a new adapter whose click listener reads that stored list, and hides the loading shimmer.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrarex.abceedanalytics.domain.entity.api.record.FreeWritingRecordResource
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailRecyclerViewAdapter
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration

/**
 * 显示FW课题的提出记录.
 */
internal fun TaskDetailFragment.showFwTaskRecords(
    records: List<FreeWritingRecordResource>,
    localContext: Context
) {
    binding.lvRecord.visibility = View.VISIBLE
    binding.taskDetailHistoryNoHistory.visibility = View.GONE
    binding.taskDetailHistoryErrorFrame.visibility = View.GONE
    // Task info comes from the ViewModel's current task detail, falling back to mTaskDetail when
    // that LiveData holds no value; its AI correction and evaluation flags are copied into every
    // entry.
    with(vm.taskDetail.value ?: mTaskDetail) {
        mAcquireRecords = records.map {
            TestRecordEntity(
                1,
                it.rewrite_source_id_record,
                it.word_count,
                it.correction_state,
                it.evaluation,
                it.is_achieved,
                it.submit,
                it.end_at,
                it.id_task,
                it.id_book,
                it.id_record,
                task_info.ai_corrections,
                task_info.ai_evaluation
            )
        }
    }
    // A new adapter is built on every call; its listener indexes mAcquireRecords, so that list
    // must be assigned first.
    mAcquireRecordListAdapter = BookDetailRecyclerViewAdapter(localContext).apply {
        listener = FwTaskRecordClickListener(this@showFwTaskRecords)
    }
    binding.lvRecord.adapter = mAcquireRecordListAdapter
    binding.lvRecord.layoutManager = LinearLayoutManager(context)
    // Stops another divider from being added when this runs again on the same list.
    if (binding.lvRecord.itemDecorationCount == 0) {
        binding.lvRecord.addItemDecoration(MiddleDividerItemDecoration(context, 0))
    }
    mAcquireRecordListAdapter.setRecords(
        records = mAcquireRecords,
        testType = "FreeWriting"
    )
    binding.taskDetailHistoryShimmer.visibility = View.GONE
    binding.taskDetailHistoryShimmer.stopShimmer()
}
