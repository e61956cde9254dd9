/*
 * On true, finishes the download on the activity. On false, requests question URLs for the whole
 * list, passing the first item's detail id_task, or null when the list is empty or that value is
 * absent.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class PartListStudyCollector(
    private val activity: ContentsStudyTopBaseActivity,
    private val contents: List<ContentsStatusViewModel>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.finishDownload(true)
        } else {
            activity.mPresenter.findContentsQuestionsUrl(contents, contents.firstOrNull()?.detail?.id_task)
        }
    }
}
