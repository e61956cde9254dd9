/*
 * On true, finishes the download on the activity and stops. On false, clears
 * mIsShowingExplanation, shows the loading indicator, and then requests question URLs for
 * nextContents, passing the first item's id_task, or null when there is none.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class StudyNextCollector(
    private val activity: ContentsStudyTopBaseActivity,
    private val nextContents: List<ContentsStatusViewModel>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.finishDownload(true)
            return
        }

        activity.mIsShowingExplanation = false
        activity.loading.show()

        activity.mPresenter.findContentsQuestionsUrl(nextContents, nextContents.firstOrNull()?.detail?.id_task)
    }
}
