/*
 * Fetches a break point synchronously: world practice when a task id is given, otherwise confirm
 * test if flagged, otherwise null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint

internal fun StudyContentsBaseActivity.preloadedBreakPoint(
    worldPracticeIdTask: String?,
    isConfirmTestIntent: Boolean
): ConfirmTestBreakPoint? = when {
    worldPracticeIdTask != null -> mPresenter.syncGetWorldPracticeBreakPoint(worldPracticeIdTask)
    isConfirmTestIntent -> mPresenter.syncGetConfirmTestBreakPoint()
    else -> null
}
