/*
 * Forwards a tapped row's record from the list given at construction to the fragment, ignoring
 * rapid repeat taps.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import android.os.SystemClock

import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailRecyclerViewAdapter

class AcquireRecordClickListener internal constructor(
    private val fragment: TaskDetailFragment,
    private val records: List<TestRecordEntity>
) : BookDetailRecyclerViewAdapter.Listener {
    override fun onClickRecordItem(position: Int) {
        // 500ms以内的连续点击将被忽略
        SystemClock.elapsedRealtime().also {
            // The last time is kept on the fragment and updated only on accepted taps: if a tap is
            // accepted at 1000, one at 1300 is dropped and one at 1600 passes.
            if (it - fragment.lastRecordClickTime < 500) return
            fragment.lastRecordClickTime = it
        }
        fragment.onClickAcquireRecord(records[position])
    }
}
