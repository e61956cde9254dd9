/*
 * Forwards row events from the test list adapter to the fragment's presenter, showing the loading
 * indicator before a row tap is handled.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

class AdapterEventListener(private val fragment: StudyTopModeReviewFragment) :
    StudyTopModeReviewTestListAdapter.TestListEventListener {
    override fun onItemClick(position: Int, item: TestListItem) {
        fragment.loadingIndicator.show()
        // An unset isQuestionMode counts as question mode (true).
        fragment.presenter.clickTestListRow(item.uniqueKey, fragment.viewModel.isQuestionMode.value ?: true)
    }

    override fun onAcquiredStatusChange(
        position: Int,
        item: TestListItem,
        status: AcquiredStatusType
    ) {
        fragment.presenter.changeAcquireStatus(item, status)
    }
}
