/*
 * Collects a Boolean flow and, for each value, either asks the presenter for the question URLs of
 * the next contents or has the download presenter fetch the activity's other download list.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class DrawContentsCollector(
    private val activity: StudyContentsBaseActivity,
    private val nextContents: List<ContentsStatusViewModel>
) : FlowCollector<Boolean> {
    // false: look up the question URLs; true: download the remaining content files first
    override suspend fun emit(value: Boolean) {
        if (!value) {
            // The task id comes from the first entry, so an empty list passes null.
            activity.mPresenter.findContentsQuestionsUrl(
                nextContents,
                nextContents.firstOrNull()?.detail?.id_task
            )
        } else {
            activity.mDownloadablePresenter.downloadContentsFileIfRequired(
                activity.other_download_list,
                true
            )
        }
    }
}
