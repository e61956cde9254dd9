/*
 * Defers advancing to the next word. First it suspends in awaitResumedOrCancel on the fragment's
 * view lifecycle. Then it passes the result and the item to moveNext.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.extension.awaitResumedOrCancel

internal suspend fun WordTestFragment.moveNextWhenResumed(
    contentResult: AcquiredStatusType,
    itemVm: ContentsStatusViewModel,
) {
    viewLifecycleOwner.lifecycle.awaitResumedOrCancel()
    // Reached only after the wait returns normally; a cancelled wait never advances.
    moveNext(contentResult, itemVm)
}
