/*
 * Forwards a tapped row to the fragment, reading the record from the fragment's current list at
 * tap time and sharing the fragment's 500 ms repeat-tap guard.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import android.os.SystemClock

import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailRecyclerViewAdapter

class FwTaskRecordClickListener internal constructor(
    private val fragment: TaskDetailFragment
) : BookDetailRecyclerViewAdapter.Listener {
    override fun onClickRecordItem(position: Int) {
        // 500ms以内的连续点击将被忽略
        SystemClock.elapsedRealtime().also {
            if (it - fragment.lastRecordClickTime < 500) return
            fragment.lastRecordClickTime = it
        }
        // The position is used as an index into mAcquireRecords.
        fragment.onClickAcquireRecord(fragment.mAcquireRecords[position])
    }
}
